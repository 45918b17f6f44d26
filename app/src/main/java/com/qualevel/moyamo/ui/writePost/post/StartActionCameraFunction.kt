/*
 * Callable that starts the camera flow on the given PostActivity when invoked.
 */
package com.qualevel.moyamo.ui.writePost.post

/**
 * 카메라 시작
 */

class StartActionCameraFunction(private val postActivity: PostActivity) : () -> Unit {
    override fun invoke() {
        postActivity.startActionCamera()
    }
}
