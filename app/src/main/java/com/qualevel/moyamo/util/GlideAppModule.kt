/*
 * Registers the app-wide Glide module for Glide's annotation processor.
 */
package com.qualevel.moyamo.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideAppModule: AppGlideModule()
