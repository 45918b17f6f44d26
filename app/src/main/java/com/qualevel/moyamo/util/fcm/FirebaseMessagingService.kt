/*
 * Turns each incoming push message into a system notification. The message's "value" data entry
 * holds a JSON object, and its "resource" field is itself JSON text. Both are parsed off the main
 * thread through the async helpers, and the fields are packed into a NotificationEntity that
 * sendNotification shows. The stored sound and vibration preferences choose the notification
 * channel. After the notification is posted, the stored unread count goes up and a local broadcast
 * tells listeners in the app.
 */
package com.qualevel.moyamo.util.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualevel.moyamo.MyApplication.Companion.prefs
import com.qualevel.moyamo.R
import com.qualevel.moyamo.ui.main.MainActivity
import com.qualevel.moyamo.util.ThrowStack
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Only prints the new registration token, which is neither stored nor sent anywhere.
     */
    override fun onNewToken(token: String) {
        println("FirebaseMessagingService $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data

        try {
            // The coroutine runs on the main thread and suspends on each await while the parsing
            // and notification work run in GlobalScope. The steps therefore happen strictly in
            // order: parse the message, parse the resource, post the notification, then update the
            // count and broadcast.
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                // A message without a "value" entry ends the coroutine with no notification.
                val value = map["value"] ?: return@launch

                val newJsonObject = convertJsonObjectAsync(value).await()

                if(newJsonObject != null) {
                    // Fields are read as text, so a JSON null or a missing key arrives as the text
                    // "null". That is why the parse and image helpers treat "null" as
                    // absent.
                    val title = newJsonObject.optString("title", "null")
                    val description = newJsonObject.optString("description", "null")
                    val id = newJsonObject.optString("id", "null")
                    val resource = newJsonObject.optString("resource", "null")
                    val notiPhotoUrl = newJsonObject.optString("photoUrl", "null")

                    // The resource is JSON text nested inside the outer object. If it is absent
                    // ("null") or cannot be parsed, there is no notification, no count change and
                    // no broadcast.
                    val newResource = convertJsonObjectAsync(resource).await()

                    if(newResource != null) {
                        val referenceId = newResource.optString("referenceId", "null")
                        val referenceType = newResource.optString("referenceType", "null")
                        val resourceType = newResource.optString("resourceType", "null")
                        val resourceId = newResource.optString("resourceId", "null")

                        // The argument order remaps fields: referenceId becomes the entity's id,
                        // referenceType becomes its type, and the message's own id becomes notiId.
                        // MainActivity receives these as extras.
                        sendNotificationAsync(
                            NotificationEntity(
                                applicationContext,
                                title,
                                description,
                                referenceId,
                                referenceType,
                                id,
                                resourceType,
                                resourceId,
                                notiPhotoUrl
                            )
                        ).await()

                        // This runs only after the notification work has finished, so listeners of
                        // the broadcast below read the already increased count.
                        prefs.notiCount = prefs.notiCount + 1

                        val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
                        localBroadcastManager.sendBroadcast(Intent("broad_cast_noti"))
                    }
                }
            }
        } catch (e: Exception) {
            println("FireBaseMessageService $e")
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Runs the parse in GlobalScope on its default dispatcher. Callers await the Deferred, which
     * yields null for bad JSON instead of throwing.
     */
    fun convertJsonObjectAsync(data: String) = GlobalScope.async { convertJsonObject(data) }

    private fun convertJsonObject(data: String): JSONObject? {
        var resultJson: JSONObject? = null

        try {
            // The text "null", or text that is no JSON object, gives a null result, which makes
            // the caller skip the message.
            if(data != "null") resultJson = JSONObject(data)
        } catch(e: MalformedURLException) {
            ThrowStack().throwStackLog(e.stackTrace)
        } catch(e: IOException) {
            ThrowStack().throwStackLog(e.stackTrace)
        } catch(e: JSONException) {
            ThrowStack().throwStackLog(e.stackTrace)
        }

        return resultJson
    }

    /**
     * Runs on the default dispatcher, off the main thread, which the blocking image download
     * inside sendNotification needs.
     */
    fun sendNotificationAsync(newInstance: NotificationEntity) = GlobalScope.async { sendNotification(newInstance) }

    private fun sendNotification(newInstance: NotificationEntity) {
        val bitmap: Bitmap? = getNotificationBitmap(newInstance.imageUrlPath)
        val isSoundAndVib: Boolean = prefs.isSoundAndVib
        val prefsSoundAndVibPrev: Boolean = prefs.isSoundAndVibPrev
        // num is one past the suffix of the channel in use, so the live channel is
        // moyamo_id_(num-1).
        var num: Int = prefs.isSoundAndVibNum

        var channelId = ""
        var androidOImportant = getImportantAndroidO()

        val intent = Intent(newInstance.context, MainActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("id", newInstance.id)
                putExtra("postingType", newInstance.type)
                putExtra("notiId", newInstance.notiId)
                putExtra("resourceType", newInstance.resourceType)
                putExtra("resourceId", newInstance.resourceId)
            }

        // Request code 0 with FLAG_UPDATE_CURRENT gives one shared PendingIntent, whose extras are
        // replaced by those of the latest message.
        val pendingIntent = PendingIntent.getActivity(newInstance.context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager: NotificationManager =
            newInstance.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var enableVibration = false
        var priority = NotificationCompat.PRIORITY_DEFAULT

        // A changed sound/vibration setting needs a fresh channel, since channel settings are fixed once created
        if(isSoundAndVib != prefsSoundAndVibPrev) {
            // Example: with num 3 and the setting just changed, moyamo_id_2 is deleted,
            // moyamo_id_3 is used, and 4 is saved. Later messages with an unchanged setting reuse
            // moyamo_id_3 through the else branch.
            channelId = "moyamo_id_" + (num - 1)
            notificationManager.deleteNotificationChannel(channelId)

            channelId = "moyamo_id_${num++}"

            prefs.isSoundAndVibPrev = isSoundAndVib
            prefs.isSoundAndVibNum = num
            androidOImportant = getImportantAndroidO(isSoundAndVib)

            // Only a switch to off lowers the priority and the importance. On the unchanged path
            // the defaults stay, and vibration stays disabled.
            if(!isSoundAndVib) {
                enableVibration = true
                priority = NotificationCompat.PRIORITY_LOW
            }
        }else{
            channelId = "moyamo_id_${num - 1}"
        }

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(newInstance.context, channelId)
                .setSmallIcon(getNotificationIcon())
                .setColor(ContextCompat.getColor(newInstance.context, R.color.colorPrimary))
                .setContentText(newInstance.body)
                .setContentTitle(newInstance.title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        // The one-second buzz is played directly here whenever the setting is on, apart from any
        // channel vibration.
        if(isSoundAndVib) {
            val vibrator = newInstance.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 50))
        }

        // A skipped or failed download leaves the notification text-only.
        if(bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap).setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        val importance: Int = androidOImportant

        val channel = NotificationChannel(channelId, "모야모 알림", importance)
        channel.enableVibration(enableVibration)
        channel.enableLights(true)

        // For an id that already exists, this call keeps the importance and vibration the channel
        // was first created with. Only a new id picks up the values set above.
        notificationManager.createNotificationChannel(channel)

        notificationBuilder.setChannelId(channelId)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.priority = priority

        // The fixed id 0 makes each new notification replace the one before it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Blocking download: it opens the URL, decodes the whole response stream and always
     * disconnects. A "null" path, a malformed URL, an I/O error or undecodable data all give null.
     */
    private fun getNotificationBitmap(imageUrlPath: String): Bitmap? {
        var bitmap: Bitmap? = null

        try{
            if(imageUrlPath != "null") {
                val connection = URL(imageUrlPath).openConnection() as HttpURLConnection
                try {
                    connection.run {
                        doInput = true
                        connect()
                        bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    }
                } finally {
                    connection.disconnect()
                }
            }
        } catch(e: MalformedURLException) {
            e.printStackTrace()
        } catch(e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }

    private fun getNotificationIcon(): Int {
        return R.drawable.ic_stat_name
    }

    private fun getImportantAndroidO() = NotificationManager.IMPORTANCE_DEFAULT

    /**
     * Maps the sound and vibration setting to channel importance: on gives DEFAULT, off gives LOW.
     */
    private fun getImportantAndroidO(prefSoundAndVib: Boolean):Int {
        return if(prefSoundAndVib) {
            NotificationManager.IMPORTANCE_DEFAULT
        }else{
            NotificationManager.IMPORTANCE_LOW
        }
    }
}
