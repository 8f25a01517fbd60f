/*
 * Callback that receives only an int type code, with no payload.
 */
package com.android.zsj.callback;

public interface ClickCallBack {
    void onClick(int type);
}
