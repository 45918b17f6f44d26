/*
 * Error callback that prints each throwable's message to standard output.
 */
package com.qualevel.moyamo.ui.writePost.photoAlbum

internal object LikeErrorLogger : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		println(e.message.toString())
	}
}
