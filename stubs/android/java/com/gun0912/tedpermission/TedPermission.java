/*
 * Stand-in for TedPermission's 2.x entry point, TedPermission.with(Context), which no registry
 * serves: a thin builder over the served 3.3.0 library, whose PermissionBuilder does the work.
 * That builder reads its Context from the library's TedPermissionProvider (declared in the app's
 * manifest); with() hands it the caller's, as 2.x took it, in case the provider has not started.
 */
package com.gun0912.tedpermission;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public class TedPermission extends PermissionBuilder<TedPermission> {

    public static TedPermission with(Context context) {
        TedPermissionProvider.context = context.getApplicationContext();
        return new TedPermission();
    }

    public void check() {
        checkPermissions();
    }
}
