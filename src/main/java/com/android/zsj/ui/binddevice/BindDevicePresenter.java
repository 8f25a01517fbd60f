/*
 * Sends bind, unbind and run-data requests through BindDeviceModel and turns each raw response
 * into a call on the attached view. Every request subscription is added to mRxManage. Each handler
 * first passes the response to HttpSubscriber's own onNext, then parses the response's text as
 * JSON into a bean. It reports success only when the bean's code is 200; empty text, a bean that
 * fails to parse, or any other code leads to the matching fail callback on the view.
 */
package com.android.zsj.ui.binddevice;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.GsonUtil;
import com.android.zsj.utils.PreUtils;

public class BindDevicePresenter extends RxBasePresenter<BindDeviceContract.IBindDeviceView> {

    /**
     * A single model instance per presenter; all three requests go through it.
     */
    BindDeviceModel bindDeviceModel = new BindDeviceModel();

    /**
     * 绑定设备
     *
     * @param userId
     * @param custId
     * @param deviceSn
     */
    public void bindDevices(String userId, String custId, String deviceSn) {

        mRxManage.add(bindDeviceModel.bindDevices(userId, custId, deviceSn).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                // The response is handled through its toString text, so this one check catches an
                // empty body before any parsing is tried.
                if (!TextUtils.isEmpty(s.toString())) {
                    Log.i("wxl", s.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(s.toString(), ComonBean.class);
                    if (bean != null) {
                        // Only code 200 counts as success; any other code, such as 500, reports
                        // the fixed failure message rather than anything taken from the bean.
                        if (bean.getCode() == 200) {
                            mView.bindDevicesSuccess(bean);
                        } else {
                            mView.bindDevicesFail("绑定设备失败");
                        }
                    } else {
                        mView.bindDevicesFail("绑定设备失败");
                    }
                } else {
                    mView.bindDevicesFail("绑定设备失败");
                }
            }
        }));
    }

    /**
     * 解绑设备
     */
    public void unBindDevices() {

        mRxManage.add(bindDeviceModel.unBindDevices().subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                if (!TextUtils.isEmpty(s.toString())) {
                    Log.i("wxl", s.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(s.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.unBindDevicesSuccess(bean);
                        } else {
                            mView.unBindDevicesFail("解绑设备失败");
                        }
                    } else {
                        mView.unBindDevicesFail("解绑设备失败");
                    }
                } else {
                    mView.unBindDevicesFail("解绑设备失败");
                }
            }
        }));
    }

    /**
     * 获取设备运行数据
     */
    public void getDevicesData(String custId) {
        mRxManage.add(bindDeviceModel.getDevicesData(custId).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                if (!TextUtils.isEmpty(s.toString())) {
                    Log.i("wxl", s.toString());
                    // The raw text is cached under DEVICE_RUN_DATA before parsing, so it is stored
                    // even when parsing fails or the code is not 200.
                    PreUtils.put("DEVICE_RUN_DATA",s.toString());
                    DevicesDataBean bean = GsonUtil.parseJsonToBean(s.toString(), DevicesDataBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getDevicesDataSuccess(bean);
                        } else {
                            // Unlike the bind and unbind handlers, a non-200 reply shows the
                            // bean's msg when it has one, and falls back to the fixed message only
                            // when msg is empty.
                            if(BusinessUtils.isEmpty(bean.getMsg())){
                                mView.getDevicesDataFail("获取运行数据失败");
                            }else{
                                mView.getDevicesDataFail(bean.getMsg());
                            }
                        }
                    } else {
                        mView.getDevicesDataFail("获取运行数据失败");
                    }
                } else {
                    mView.getDevicesDataFail("获取运行数据失败");
                }
            }
        }));
    }
}
