/*
 * Adapts a nullable permission result into an action. True runs the wrapped body. False still runs
 * it if RxPermissions reports the camera permission as held, and otherwise shows the camera
 * permission toast. Null does nothing.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.Manifest
import com.qualevel.moyamo.R
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 카메라 권한 체크 콜백
 */

class CheckCameraPermissionCallback(
    private val body: () -> Unit,
    private val rxPermission: RxPermissions,
    private val activity: PostActivity
) : (Boolean?) -> Unit {

    override fun invoke(isGranted: Boolean?) {
        if (isGranted == true) {
            body.invoke()
        } else if (isGranted == false) {
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                activity.showToast(activity.resources.getString(R.string.permission_camera))
            } else {
                body.invoke()
            }
        }
    }
}
