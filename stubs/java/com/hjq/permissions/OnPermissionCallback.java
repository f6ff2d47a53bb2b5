// Stand-in for XXPermissions (com.hjq.permissions): the answer of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted ones; allGranted when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied ones; doNotAskAgain when one of them is denied for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
