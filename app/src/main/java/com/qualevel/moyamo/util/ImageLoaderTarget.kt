/*
 * Glide target that forwards each loaded drawable to a Proteus async drawable callback. Clearing
 * the load prints a line and leaves the callback untouched.
 */
package com.qualevel.moyamo.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flipkart.android.proteus.value.DrawableValue

class ImageLoaderTarget(asyncCallback: DrawableValue.AsyncCallback) : CustomTarget<Drawable>() {

    val callback: DrawableValue.AsyncCallback

    init {
        callback = asyncCallback
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback.setDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        println("Empty")
    }
}
