package com.qualevel.moyamo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Build;

import com.qualevel.moyamo.ConfDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the older generation: preferences, server dates, country names, files.
 */
public class CommonUtils {

    private static final String PREF_NAME = "moyamo_pref";
    private static final String NOTI_PREF_NAME = "moyamo_noti_pref";
    /** The format of the server's dates (AngelResponse.date, create_date …). */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    /** The part of a file name after its last dot. */
    public static class filename {
        private final String path;

        public filename(String path) {
            this.path = path;
        }

        public String getExt() {
            String name = path.substring(path.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            if (query >= 0) name = name.substring(0, query);
            int dot = name.lastIndexOf('.');
            return dot < 0 ? "" : name.substring(dot + 1);
        }
    }

    public static String getPrefValue(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, 0).getString(key, defaultValue);
    }

    public static Long getPrefValue(Context context, String key, Long defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, 0);
        return pref.contains(key) ? Long.valueOf(pref.getLong(key, 0L)) : defaultValue;
    }

    public static void setPrefValue(Context context, String key, boolean value) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(key, value).apply();
    }

    /** The preferences that keep the unread push count of each notification group. */
    public static String getNotiPrefName() {
        return NOTI_PREF_NAME;
    }

    public static void setPrefNotiValue(Context context, String groupId, int count) {
        context.getSharedPreferences(NOTI_PREF_NAME, 0).edit().putInt(groupId, count).apply();
    }

    public static void RemovePrefNotiValue(Context context, String groupId) {
        context.getSharedPreferences(NOTI_PREF_NAME, 0).edit().remove(groupId).apply();
    }

    /** A server date shown as "yyyy.MM.dd" (type 1) or "yyyy.MM.dd HH:mm" (other types). */
    public static String setDateFormat(String date, int type) {
        Date parsed = parseServerDate(date);
        if (parsed == null) return date;
        return new SimpleDateFormat(type == 1 ? "yyyy.MM.dd" : "yyyy.MM.dd HH:mm", Locale.KOREA).format(parsed);
    }

    /** How long before the server's current time a date was: "방금 전", "5분 전" … then the date. */
    public static String Time_Difference(String date, String serverTime) {
        Date then = parseServerDate(date);
        Date now = parseServerDate(serverTime);
        if (then == null) return date;
        if (now == null) now = new Date();
        long minutes = (now.getTime() - then.getTime()) / 60000L;
        if (minutes < 1) return "방금 전";
        if (minutes < 60) return minutes + "분 전";
        if (minutes < 60 * 24) return (minutes / 60) + "시간 전";
        if (minutes < 60 * 24 * 7) return (minutes / (60 * 24)) + "일 전";
        return setDateFormat(date, 1);
    }

    /** The current time as a file name: yyyyMMdd_HHmmssSSS. */
    public static String getLocationDate_extra() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.KOREA).format(new Date());
    }

    private static Date parseServerDate(String date) {
        if (date == null || date.length() == 0) return null;
        try {
            return new SimpleDateFormat(SERVER_DATE, Locale.KOREA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The name followed by its country's name, e.g. "Mina (미국)"; the name alone without a country. */
    public static String AddCountryName(Context context, String name, String countryIso) {
        if (countryIso == null || countryIso.length() == 0) return name;
        String country = new Locale("", countryIso).getDisplayCountry(Locale.KOREA);
        return name + " (" + country + ")";
    }

    public static int DeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean requireSDKInt(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The MIME type a viewer is asked for by the file's extension; "etc" when none fits. */
    public static String getFileType(String path) {
        String ext = new filename(path).getExt().toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return "image/*";
            case "mp4": case "avi": case "3gp": case "mkv":
                return "video/*";
            case "mp3": case "wav": case "ogg": case "m4a":
                return "audio/*";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            default:
                return "etc";
        }
    }

    /** Registers a downloaded image with the media store, so that galleries list it. */
    public static void addImageGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Downloads url into moyamo/download under fileName, then opens it (DownloadFileAsync). */
    public static void DownloadFile(Context context, String url, String fileName) {
        new DownloadFileAsync(context, fileName).execute(url, fileName);
    }

    /** Shows a ConfDialog of the given type; cancelable and cancelOnTouchOutside as given. */
    public static ConfDialog showConfDialog(Context context, int dialogType, String message,
                                            boolean cancelable, boolean cancelOnTouchOutside) {
        ConfDialog dialog = new ConfDialog(context, message, dialogType);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
