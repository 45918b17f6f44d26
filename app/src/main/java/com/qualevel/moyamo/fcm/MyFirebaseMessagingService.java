/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, turning data payloads into in-app
 * local broadcasts and system notifications. onMessageReceived passes a non-empty data map to
 * handleMessageData. That method drops the message unless both stored login preferences are
 * non-empty, wraps it in FcmMessage, broadcasts a badge update (plus a chat update for newMessage
 * types), and then calls showNotification. showNotification picks icons, downloads a picture for
 * newStory and newEvent types, maps the sound and vibration preferences onto notification defaults
 * or a channel, and posts the notification. onNewToken forwards a changed token through a local
 * broadcast, using the context field that onCreate sets.
 */
package com.qualevel.moyamo.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.qualevel.moyamo.MoyamoMainActivity;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;


public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set to the service itself in onCreate; updateFcmToken reads preferences and gets its
     * LocalBroadcastManager through it, so it must be assigned before onNewToken runs.
     */
    private Context context;
    /**
     * Fetched afresh in showNotification just before it is needed for channel creation and
     * posting.
     */
    private NotificationManager notificationManager;


    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are ignored here, so they produce no broadcast and no
        // notification.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data=remoteMessage.getData();

            handleMessageData(data);
        }

        remoteMessage.getNotification();
    }

    /**
     * The raw map goes straight to the FcmMessage constructor; any exception from parsing or
     * broadcasting is caught and logged, so a bad payload never escapes the service.
     */
    private void handleMessageData(Map data) {
        Context context = getApplicationContext();

        boolean isLogined = false;

        String authID   = CommonUtils.getPrefValue(context, "auth_id", "");
        String userPwd  = CommonUtils.getPrefValue(context, "my_pwd", "");

        // The user counts as logged in only when both the stored auth ID and password are
        // non-empty; otherwise the message is dropped before any broadcast or notification.
        if ((userPwd.length() > 0) && (authID.length() > 0)) {
            isLogined = true;
        }

        if (isLogined == false) {
            return;
        }

        if (data == null) {
            return;
        }
        try {
            FcmMessage msg = new FcmMessage(data);
            // A null type produces neither the broadcasts nor the notification.
            if (msg.getType() != null) {
                LocalBroadcastManager mLocalBroadcastManager;
                Intent resultIntent;
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
                // Sent for every typed message; the type travels as its enum name under the
                // Activity_type key, next to the content and creator IDs.
                resultIntent = new Intent("com.qualevel.moyamo.ACTION_UPDATE_BADGE");
                resultIntent.putExtra("post_id", msg.getContentId());
                resultIntent.putExtra("creator_id", msg.getCreatorId());
                resultIntent.putExtra("Activity_type", msg.getType().name());

                mLocalBroadcastManager.sendBroadcast(resultIntent);

                // Chat messages get a second broadcast carrying the sender, text, both image URLs
                // and timestamp, sent after the badge broadcast.
                if (msg.getType().name().equals(FcmMessage.ActivityType.newMessage.name().toString())) {

                    LocalBroadcastManager mNewMessageLBM = LocalBroadcastManager.getInstance(this);
                    Intent chItent = new Intent("com.qualevel.moyamo.ACTION_NEW_MESSAGE");

                    chItent.putExtra("chat_id", msg.getContentId());
                    chItent.putExtra("chat_member_id", msg.getCreatorId());
                    chItent.putExtra("chat_member_name", msg.getCreatorName());
                    chItent.putExtra("chat_text_content", msg.getContentText());
                    chItent.putExtra("chat_img_content_m", msg.getImgUrlM());
                    chItent.putExtra("chat_img_content_O", msg.getImgUrlO());
                    chItent.putExtra("chat_received_time", msg.getTS());

                    mNewMessageLBM.sendBroadcast(chItent);
                }
             }
                // Runs after the broadcasts, so in-app receivers are informed even if building the
                // notification fails later.
                if (msg.getType() != null) showNotification(msg);

        } catch (Exception ex) {
            Log.d("FirebaseMessaging", ex.getMessage());
        }
    }

    /**
     * Skips messages with a null content ID; the PendingIntent request code comes from the clock,
     * while the notification itself is posted under msg.getNotiId().
     */
    private void showNotification(FcmMessage msg) {
        Context context = getApplicationContext();

        // The cast keeps only the low 32 bits of the millisecond clock and can be negative; it
        // serves to make each PendingIntent request code differ between calls.
        int notiId = (int) System.currentTimeMillis();

        if (msg.getContentId() == null) return;

        Intent intent = new Intent(context, MoyamoMainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        // The whole FcmMessage travels as an extra; with CLEAR_TOP and SINGLE_TOP, an already
        // running MoyamoMainActivity is brought forward and receives it instead of a new instance
        // being created.
        intent.putExtra("FcmMessage", msg);

        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
        // already exists.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notiId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = msg.getContentTitle(getApplicationContext());
        String contentText  = msg.getContentText(getApplicationContext());
        String summaryText  = msg.getSummaryText(getApplicationContext());
        String bigText      = msg.getBigText(getApplicationContext());

        Bitmap bitMap = null;
        int iconId = R.drawable.icon_status_moyamo;
        // Chat messages use the message icon for both the small icon and the large bitmap, while
        // all others use the default status icon; the bitmap is attached only below Lollipop.
        if (msg.getType().equals(FcmMessage.ActivityType.newMessage)) {
            bitMap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_status_message);
            iconId = (R.drawable.icon_status_message);
        } else {
            bitMap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_status_moyamo);
        }

        // Called before the try block, so it runs even if the image download or the notification
        // build later throws.
        FcmMessage.setNotiCntByGroupId(context, msg.getNotiType());

        try {
            String imgUrlM = msg.getImgUrlM();

            // Only story and event images are used; a URL not starting with MOYAMO_HTTP is treated
            // as a path and gets MOYAMO_DOMAIN prepended.
            if ( (msg.getType().name().equals(FcmMessage.ActivityType.newStory.name().toString())) ||
                 (msg.getType().name().equals(FcmMessage.ActivityType.newEvent.name().toString())) ) {
                if ( (imgUrlM != null) && (imgUrlM.length() > 0) ) {
                    if (!imgUrlM.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                        imgUrlM = AngelServiceHelper.MOYAMO_DOMAIN + imgUrlM;
                    }
                }
            }
            Bitmap bitmap = null;

            if ( (msg.getType().name().equals(FcmMessage.ActivityType.newStory.name().toString())) ||
                 (msg.getType().name().equals(FcmMessage.ActivityType.newEvent.name().toString())) ) {

                if ( (imgUrlM != null) && (imgUrlM.length()>0) ) {

                    // Blocking download; if decoding fails, bitmap stays null, and a network error
                    // jumps to the catch at the end, so no notification is posted.
                    URL url = new URL(imgUrlM);

                    URLConnection conn = url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    bitmap = BitmapFactory.decodeStream(bis);
                    bis.close();
                }
            }

            // When the preferences are unset, sound defaults to off and vibration to on.
            boolean isSound = CommonUtils.getPrefValue(context, "alarm_sound", false);
            boolean isVib = CommonUtils.getPrefValue(context, "alarm_vib", true);
            int alarmdDefaults =  0;

            // Builds the pre-Oreo defaults. For example, with unset preferences (sound off,
            // vibration on) the result is DEFAULT_VIBRATE | DEFAULT_LIGHTS; with both off the
            // value stays 0, which is never passed to setDefaults.
            if( (isSound) && (isVib) ) {

                alarmdDefaults = Notification.DEFAULT_ALL;
            } else if ( (isSound) && (!isVib) ) {
                alarmdDefaults = Notification.DEFAULT_SOUND
                        | Notification.DEFAULT_LIGHTS;
            } else if ( (!isSound) && (isVib) ) {
                alarmdDefaults = Notification.DEFAULT_VIBRATE
                    | Notification.DEFAULT_LIGHTS;
            } else if ( (!isSound) && (!isVib) ) {
                alarmdDefaults = 0;
            }


            notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // No channel ID is given at construction; one is set only on Android O and later,
            // below.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);

            // On Lollipop and later a BigTextStyle is set here and the large icon is left out;
            // this style is replaced by the style chosen at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ // Lollipop
                builder.setContentTitle(contentTitle)  // required
                        .setContentText(contentText)  // required
                        .setSmallIcon(iconId) // required
                        .setTicker(contentTitle)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setColor(ContextCompat.getColor(context, R.color.pupple))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
            }else {
                builder.setContentTitle(contentTitle)  // required
                        .setContentText(contentText)  // required
                        .setSmallIcon(iconId) // required
                        .setLargeIcon(bitMap)
                        .setTicker(contentTitle)
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(context, R.color.pupple))
                        .setContentIntent(contentIntent);
            }

            // From Oreo on, sound and vibration come from the channel rather than setDefaults; the
            // channel is created on every notification, with its ID, name and description taken
            // from string resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = context.getString(R.string.fcm_channel_id);
                String channelName = context.getString(R.string.fcm_channel_name);

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(context.getString(R.string.fcm_channel_desc));

                if (isSound == true) {
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build());
                } else {
                    notificationChannel.setSound(null, null);
                }

                if (isVib == true) {
                    notificationChannel.enableVibration(true);
                } else {
                    notificationChannel.enableVibration(false);
                }

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);

                notificationManager.createNotificationChannel(notificationChannel);

                builder.setChannelId(channelId);
            } else {
                if (alarmdDefaults != 0) builder.setDefaults(alarmdDefaults);
            }

            // Category, high priority and public lock-screen visibility are added only on Lollipop
            // and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                String NOTI_CATEGORY = "msg";
                int NOTI_PRIORITY = NotificationCompat.PRIORITY_HIGH;
                int NOTI_VISIBILITY = NotificationCompat.VISIBILITY_PUBLIC;

                builder.setCategory(NOTI_CATEGORY)
                        .setPriority(NOTI_PRIORITY)
                        .setVisibility(NOTI_VISIBILITY);
            }

            // Story and event messages with an image URL use BigPictureStyle with bigText as the
            // summary. Every other case uses BigTextStyle with summaryText, built through the
            // style so it wraps this builder.
            if ( (msg.getType().name().equals(FcmMessage.ActivityType.newStory.name().toString())) ||
                 (msg.getType().name().equals(FcmMessage.ActivityType.newEvent.name().toString())) ) {

                if ((imgUrlM != null) && (imgUrlM.length() > 0)) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.setSummaryText(bigText);
                    bigPictureStyle.bigPicture(bitmap);

                    builder.setStyle(bigPictureStyle);

                    // Posting under msg.getNotiId() means a later notification with the same ID
                    // replaces this one.
                    notificationManager.notify(msg.getNotiId(), builder.build());
                } else {
                    Notification notification = null;

                    NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
                    bigStyle.bigText(bigText);
                    bigStyle.setSummaryText(summaryText);
                    notification = bigStyle.build();

                    notificationManager.notify(msg.getNotiId(), notification);
                }
            } else {

                Notification notification = null;
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
                bigStyle.bigText(bigText);
                bigStyle.setSummaryText(summaryText);
                notification = bigStyle.build();
                notificationManager.notify(msg.getNotiId(), notification);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        updateFcmToken(s);
    }

    /**
     * Broadcasts update_fcm_token when nothing is stored yet under moyamo_fcm_token or the stored
     * token differs; an identical token or a null argument sends nothing. This method does not
     * itself write the preference.
     */
    private void updateFcmToken(String s) {

        if (s != null) {

            String appToken = CommonUtils.getPrefValue(context, "moyamo_fcm_token", "");
            if (appToken.length() > 0) {
                if (!s.equals(appToken)) {
                    LocalBroadcastManager mLocalBroadcastManager_FcmToken;
                    Intent resultIntent;
                    mLocalBroadcastManager_FcmToken = LocalBroadcastManager.getInstance(context);
                    resultIntent = new Intent("update_fcm_token");
                    resultIntent.putExtra("moyamo_fcm_token", s);
                    mLocalBroadcastManager_FcmToken.sendBroadcast(resultIntent);
                }
            } else {
                LocalBroadcastManager mLocalBroadcastManager_FcmToken;
                Intent resultIntent;
                mLocalBroadcastManager_FcmToken = LocalBroadcastManager.getInstance(context);
                resultIntent = new Intent("update_fcm_token");
                resultIntent.putExtra("moyamo_fcm_token", s);
                mLocalBroadcastManager_FcmToken.sendBroadcast(resultIntent);
            }
        }
    }
}
