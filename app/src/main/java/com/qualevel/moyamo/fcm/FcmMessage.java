package com.qualevel.moyamo.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.CommonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FcmMessage implements Serializable {

    public static final int NOTI_TYPE_NORMAL = 0;
    public static final int NOTI_TYPE_CHAT   = 1;

    public static final String PUSH_TS             = "ts";
    public static final String PUSH_CREATOR_NAME   = "creatorName";
    public static final String PUSH_CREATOR_ID     = "creatorId";
    public static final String PUSH_REFID          = "refId";
    public static final String PUSH_ACTIVITY_TYPE  = "activityType";
    public static final String PUSH_CONTENT_BODY   = "contentBody";
    public static final String PUSH_IMG_URL_M      = "imgUrlM";
    public static final String PUSH_IMG_URL_O      = "imgUrlO";

    public enum ActivityType {
        newQuestion,
        newAnswer,
        newStory,
        newComment,
        newMessage,
        newEvent;
    }

    public enum NotiType {
        NormalNoti,
        ChatNoti;
    }

    private static HashMap<String, Integer> notiCounts = new HashMap<>();

    private String      creatorName;
    private Long        creatorId;
    private Long        contentId;
    private ActivityType   type;
    private String      contentText;
    private String      imgUrlM;
    private String      imgUrlO;
    private String      ts;

    private String notiType;

    private int notiId = 0;

    public FcmMessage(Map data) {
        try {
            ts          = data.get(PUSH_TS).toString();
            creatorName = data.get(PUSH_CREATOR_NAME).toString();
            creatorId   = Long.parseLong(data.get(PUSH_CREATOR_ID).toString());
            contentId   = Long.parseLong(data.get(PUSH_REFID).toString());
            type        = ActivityType.valueOf(ActivityType.class, data.get(PUSH_ACTIVITY_TYPE).toString());
            contentText = data.get(PUSH_CONTENT_BODY).toString();

            if (data.get(PUSH_IMG_URL_M) != null) imgUrlM = data.get(PUSH_IMG_URL_M).toString();
            else imgUrlM = "";

            if (data.get(PUSH_IMG_URL_O) != null) imgUrlO = data.get(PUSH_IMG_URL_O).toString();
            else imgUrlO = "";


            if (type.equals(ActivityType.newMessage)) {
                notiId = NOTI_TYPE_CHAT;
                notiType = NotiType.ChatNoti.name().toString();
            } else {
                notiId = NOTI_TYPE_NORMAL;

                notiType = NotiType.NormalNoti.name().toString();

            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static Integer setNotiCntByGroupId(Context context, String groupId) {

            Integer notiCnt = notiCounts.get(groupId);

            int nextCnt = notiCnt == null ? 0 : notiCnt;
            nextCnt += 1;

            notiCounts.put(groupId, nextCnt);
            CommonUtils.setPrefNotiValue(context, groupId, nextCnt);

            return nextCnt;
    }

    public static void clearNotiCntByGroup(Context context, String groupId) {
            notiCounts.remove(groupId);
            CommonUtils.RemovePrefNotiValue(context, groupId);
    }

    public String getContentTitle(Context context) {

        String contentTitle = "";
        String title = "";
        if (type != null) {
            if (type.name().equals(ActivityType.newQuestion.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newqna);
            } else if (type.name().equals(ActivityType.newAnswer.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newanswer);
            } else if (type.name().equals(ActivityType.newStory.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newstory);
            } else if (type.name().equals(ActivityType.newEvent.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newevent);
            } else if (type.name().equals(ActivityType.newComment.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newcomment);
            } else if (type.name().equals(ActivityType.newMessage.toString())) {
                title = context.getResources().getString(R.string.txt_noti_newmessage);
            }

            contentTitle = String.format("%s", title);
        }

        return contentTitle;
    }

    public String getContentText(Context context) {
        String contentText = "";

        String contentMsg = context.getResources().getString(R.string.txt_noti_content_h);

        if (this.contentText.length() > 0) {
            contentText = String.format("%s : %s", contentMsg, this.contentText);

        } else if ((imgUrlM.length() > 0) || (imgUrlO.length() > 0)) {
            contentText = String.format("%s : %s", contentMsg, context.getResources().getString(R.string.chat_new_photo));
        }

        return contentText;
    }

    public String getSummaryText(Context context) {
        String summaryText = "";

        String summary = context.getResources().getString(R.string.txt_noti_creator);

        summaryText = String.format("%s : %s", summary, creatorName);

        return summaryText;
    }

    public String getBigText(Context context) {
        String text = "";

        String contentMsg = context.getResources().getString(R.string.txt_noti_content_h);

        if (this.contentText.length() > 0) {
            text = String.format("%s : %s", contentMsg, this.contentText);

        } else if ((imgUrlM.length() > 0) || (imgUrlO.length() > 0)) {
            text = String.format("%s : %s", contentMsg, context.getResources().getString(R.string.chat_new_photo));
        }

        return text;
    }


    public ActivityType getType() {
        return type;
    }

    public int getNotiId() {
        return this.notiId;
    }

    public String getNotiType() { return this.notiType; }

    public Long getContentId() {
        return contentId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getContentText() {
        return contentText;
    }

    public String getImgUrlM() {
        return this.imgUrlM;
    }

    public String getImgUrlO() {
        return this.imgUrlO;
    }

    public String getTS() {
        return ts;
    }

    public static void initialize(Context context) {
        SharedPreferences pref
                = context.getSharedPreferences(CommonUtils.getNotiPrefName(), 0);

        Map<String,?> keys = pref.getAll();

        for(Map.Entry<String,?> entry : keys.entrySet()){

            String groupId  = entry.getKey();
            int notiCnt     = (int) entry.getValue();

            notiCounts.put(groupId, notiCnt);
        }
    }

    public static int getNotiCount(Context context)
    {
        int totalNotiCnt = 0;

        String prefName = CommonUtils.getNotiPrefName();

        SharedPreferences pref = context.getSharedPreferences(prefName, 0);

        Map<String,?> keys = pref.getAll();

        for(Map.Entry<String,?> entry : keys.entrySet()){

           totalNotiCnt = totalNotiCnt + (int) entry.getValue();
        }

        return totalNotiCnt;
    }

    public static void clearAllNotiCount(Context context)
    {
        SharedPreferences pref
                = context.getSharedPreferences(CommonUtils.getNotiPrefName(), 0);

        Map<String,?> keys = pref.getAll();

        for(Map.Entry<String,?> entry : keys.entrySet()){

            String groupId  = entry.getKey();

            CommonUtils.RemovePrefNotiValue(context, groupId);

            notiCounts.clear();
        }
    }
}
