/*
 * Declares the bind-device contract: the model side returns Observables of raw String responses
 * for binding, unbinding and fetching device data. The view side has a success and a failure
 * callback for each of those three operations.
 */
package com.android.zsj.ui.binddevice;

import com.android.zsj.base.BaseModel;
import com.android.zsj.base.BaseView;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;

import rx.Observable;

public interface BindDeviceContract {
    /**
     * The abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class IBindDeviceModel extends BaseModel {
        /**
         * 绑定设备
         */
        abstract Observable<String> bindDevices(String userId, String custId, String deviceSn);

        /**
         * 解绑设备
         */
        abstract Observable<String> unBindDevices();

        /**
         * 获取设备数据
         */
        abstract Observable<String> getDevicesData(String custId);

    }


    interface IBindDeviceView extends BaseView {

        /**
         * 绑定设备
         */
        void bindDevicesSuccess(ComonBean comonBean);

        void bindDevicesFail(String msg);

        /**
         * 解绑设备
         */
        void unBindDevicesSuccess(ComonBean bean);

        void unBindDevicesFail(String msg);

        /**
         * 获取设备数据
         */
        void getDevicesDataSuccess(DevicesDataBean bean);

        void getDevicesDataFail(String msg);


    }
}
