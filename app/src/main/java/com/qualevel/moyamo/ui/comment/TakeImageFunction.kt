/*
 * Wraps fragment.takeImage in a lambda to be run later.
 */
package com.qualevel.moyamo.ui.comment

@Suppress("FunctionName")
internal fun takeImageWrapper(fragment: CommentsFragment): () -> Unit {
    return { fragment.takeImage() }
}
