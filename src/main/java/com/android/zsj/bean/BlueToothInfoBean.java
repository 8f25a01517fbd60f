/*
 * Holds one Bluetooth device's name, alias, MAC address, UUID, an int sign value and a selection
 * flag as plain mutable fields behind getters and setters. Nothing is validated or derived, so
 * each value reads back exactly as it was last set.
 */
package com.android.zsj.bean;

public class BlueToothInfoBean {
    private String blueToothName;
    private String blueToothAlias;
    /**
     * Defaults to 0 until setBlueToothSign is called, so a stored 0 cannot be told apart from a
     * value that was never set.
     */
    private int blueToothSign;
    private String blueToothMac;
    private String blueToothUuid;
    /**
     * Starts as false, and its accessor pair is named isSelect and setSelect.
     */
    private boolean isSelect;

    public String getBlueToothUuid() {
        return blueToothUuid;
    }

    public void setBlueToothUuid(String blueToothUuid) {
        this.blueToothUuid = blueToothUuid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBlueToothName() {
        return blueToothName;
    }

    public void setBlueToothName(String blueToothName) {
        this.blueToothName = blueToothName;
    }

    public String getBlueToothAlias() {
        return blueToothAlias;
    }

    public void setBlueToothAlias(String blueToothAlias) {
        this.blueToothAlias = blueToothAlias;
    }

    public String getBlueToothMac() {
        return blueToothMac;
    }

    public void setBlueToothMac(String blueToothMac) {
        this.blueToothMac = blueToothMac;
    }

    public int getBlueToothSign() {
        return blueToothSign;
    }

    public void setBlueToothSign(int blueToothSign) {
        this.blueToothSign = blueToothSign;
    }
}
