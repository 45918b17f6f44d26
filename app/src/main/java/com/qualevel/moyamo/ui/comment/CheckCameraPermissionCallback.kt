/*
 * Builds a callback for a permission result: true runs body at once, and null is ignored.
 */
package com.qualevel.moyamo.ui.comment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import com.qualevel.moyamo.R
import com.tbruyelle.rxpermissions2.RxPermissions

// Handles the camera permission result and runs body once the camera may be used.
@Suppress("FunctionName")
internal fun checkCameraPermission(
    fragment: CommentsFragment,
    rxPermission: RxPermissions,
    body: () -> Unit
): (Boolean?) -> Unit = {
    when (it) {
        true -> body()
        false -> {
            // On false the camera grant is checked on its own, so body still runs when only the
            // camera was granted. Otherwise a toast with the camera permission text is shown.
            val isGrantedCamera = rxPermission.isGranted(CAMERA)
            val isGrantedGps = rxPermission.isGranted(ACCESS_FINE_LOCATION)
            if (isGrantedCamera) body()
            else fragment.showToast(
                fragment.resources.getString(
                    R.string.permission_camera
                )
            )
        }
        else -> Unit
    }
}
