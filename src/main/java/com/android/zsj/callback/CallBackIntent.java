/*
 * Callback that receives an int type code together with an Intent.
 */
package com.android.zsj.callback;

import android.content.Intent;

public interface CallBackIntent {
    void onClick(int type, Intent object);
}
