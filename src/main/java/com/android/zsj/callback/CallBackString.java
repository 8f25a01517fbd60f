/*
 * Callback that receives an int type code together with a String.
 */
package com.android.zsj.callback;

public interface CallBackString {
    void onClick(int type, String str);
}
