/*
 * Holds shared string keys for the token, customer, user, device, Bluetooth and run-log entries,
 * plus four page flags.
 */
package com.android.zsj.common;

//常量
public class Constant {

    public final static String SD_CACHE_URL = "android_base_app";
    public static final String CUST_ID = "CUST_ID";
    public static final String USER_KEY_TOKEN = "token";

    public static String IS_FIRST_SHOW_PRIVATE_RULE_DIALOG = "IS_FIRST_SHOW_PRIVATE_RULE_DIALOG";
    public static String IS_AGREE_PRIVATE_RULE = "IS_AGREE_PRIVATE_RULE";

    /**
     * These four flags are not final, so they act as process-wide shared state; each starts false,
     * and any code may change it.
     */
    public static boolean IS_SHOW_HOME_PAGE = false;
    public static boolean IS_SHOW_CZZN_PAGE = false;
    public static boolean IS_SHOW_XLDT_PAGE = false;
    public static boolean IS_SHOW_MY_PAGE = false;


    //蓝牙是否连接
    public static final String IS_CONNECTED_BLUETOOTH = "IS_CONNECTED_BLUETOOTH";

    //当前连接的设备
    public static final String DEVICE_SN = "DEVICE_SN";

    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";

    public static final String DEVICE_RUN_DATA = "DEVICE_RUN_DATA";//设备运行日志



}
