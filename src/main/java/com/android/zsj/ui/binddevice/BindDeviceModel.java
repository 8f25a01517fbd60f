/*
 * Implements the contract's model calls as Retrofit requests. Each call builds its parameters,
 * sends a "Bearer " authorization header built from the stored "token" preference, and wraps the
 * service Observable with BaseModel's io_main.
 */
package com.android.zsj.ui.binddevice;

import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BindDeviceModel extends BindDeviceContract.IBindDeviceModel {

    /**
     * 绑定设备
     */
    @Override
    Observable<String> bindDevices(String userId, String custId, String deviceSn) {
        // The map keys are the parameter names sent to the bind endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("custId", custId);
        map.put("deviceSn", deviceSn);
        return io_main(RetrofitUtils.getService().bindDevices("Bearer " + PreUtils.get("token", ""), map));
    }

    /**
     * 解绑设备
     */
    @Override
    Observable<String> unBindDevices() {
        // Sends only the authorization header, with no device serial.
        return io_main(RetrofitUtils.getService().unBindDevices("Bearer " + PreUtils.get("token", "")));
    }

    /**
     * 获取设备数据
     */
    @Override
    Observable<String> getDevicesData(String custId) {
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        // The customer id is the only parameter sent for the device-data lookup.
        return io_main(RetrofitUtils.getService().getDevicesData("Bearer " + PreUtils.get("token", ""), map));
    }
}
