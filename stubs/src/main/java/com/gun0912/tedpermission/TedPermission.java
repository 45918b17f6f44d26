// Stand-in for TedPermission 2.x's entry point (com.gun0912.tedpermission.TedPermission.with),
// which 3.x (the served version) no longer has: the 2.x builder over 3.x's PermissionBuilder, which
// does the work.
package com.gun0912.tedpermission;

import android.content.Context;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {
        public void check() {
            checkPermissions();
        }
    }
}
