package com.qualevel.moyamo.data.model.entities

/**
 * The user a mention in a comment being written stands for; the text is sent with "@[id]".
 */
data class CommentTag(
    var id: Int
)
