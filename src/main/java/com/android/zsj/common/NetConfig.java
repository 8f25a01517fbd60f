package com.android.zsj.common;

public interface NetConfig {

    /**
     * The codes run from 1001 to 1005 and must stay distinct.
     */
    int CONNECT_ERROR = 1001;//网络连接异常
    int CONNECT_TIMEOUT = 1002;//连接超时
    int PARSE_ERROR = 1003;//请求解析错误
    int UNKNOWN_ERROR = 1004;//未知错误
    int REQUEST_TIMEOUT = 1005;//请求超时

}
