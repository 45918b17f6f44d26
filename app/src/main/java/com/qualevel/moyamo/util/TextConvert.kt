/*
 * Callback through which a tapped hashtag passes its word to the host.
 */
package com.qualevel.moyamo.util

interface TextConvert {
    fun redirectSearchActivity(hashTagWord: String)
}
