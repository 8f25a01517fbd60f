/*
 * Serializable holder for manufacturer, model and system version strings that the constructor
 * sets, kept as public fields that callers can change directly.
 */
package com.android.zsj.bean;

import java.io.Serializable;

public class DeviceInformationBean implements Serializable {

    public String manufacturer;
    public String model;
    public String systemVersion;

    public DeviceInformationBean(String manufacturer, String model, String systemVersion) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.systemVersion = systemVersion;
    }
}
