/*
 * Callback that receives an int type code together with any Object.
 */
package com.android.zsj.callback;

public interface CallBackObject {
    void onClick(int type, Object object);
}
