/*
 * Holds the values one push message supplies to the notification and to the extras of the Intent
 * that opens MainActivity.
 */
package com.qualevel.moyamo.util.fcm

import android.content.Context

data class NotificationEntity(
    var context: Context,
    var title: String?,
    var body: String?,
    var id: String,
    var type: String,
    var notiId: String,
    var resourceType: String,
    var resourceId: String,
    var imageUrlPath: String
)
