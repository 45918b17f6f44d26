/*
 * Holds nine mutable values that describe a question list query: post type, count, sorting and
 * ordering, a comment count, a day value and the offset, maxId and sinceId paging cursors.
 */
package com.qualevel.moyamo.data.model.entities

/**
 * No field has a SerializedName, so Gson would use the property names as JSON keys.
 */
data class OldQuestionListEntity(
    var postType:String,
    var count:Int,
    var offset:String,
    var sortBy:String,
    var orderBy:String,
    var mostComments:Int,
    var maxId:String,
    var sinceId:String,
    var day:Int
)
