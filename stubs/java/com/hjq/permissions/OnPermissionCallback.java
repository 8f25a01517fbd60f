// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: hears how a request ended.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions now granted; all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when one of them was refused for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
