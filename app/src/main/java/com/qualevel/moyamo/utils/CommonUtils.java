package com.qualevel.moyamo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.qualevel.moyamo.ConfDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    public static boolean getPrefValue(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(key, defaultValue);
    }

    public static void setPrefValue(Context context, String key, boolean value) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(key, value).apply();
    }

    public static void setPrefValue(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putString(key, value).apply();
    }

    /** Forgets everything the old layer saved (on leaving the service). */
    public static void RemoveAllPref(Context context) {
        context.getSharedPreferences(PREF_NAME, 0).edit().clear().apply();
    }

    /** Keeps what a sign-in answers: the token, the user, the server's settings. */
    public static void saveConfValtoPreference(Context context, String authToken, Long uid, String latestVersion,
                                               String apiUrl, String authId, String role, String countryCode,
                                               boolean isNewUser) {
        context.getSharedPreferences(PREF_NAME, 0).edit()
                .putString("auth_token", authToken)
                .putLong("uid", uid == null ? -1L : uid)
                .putString("latest_ver", latestVersion)
                .putString("api_url", apiUrl)
                .putString("auth_id", authId)
                .putString("my_role", role)
                .putString("country_code", countryCode)
                .putBoolean("is_new_user", isNewUser)
                .apply();
    }

    /** Which terms the user accepted: service, privacy and location. */
    public static void saveTermsPrefValue(Context context, boolean service, boolean privacy, boolean location) {
        context.getSharedPreferences(PREF_NAME, 0).edit()
                .putBoolean("terms_svc", service)
                .putBoolean("terms_privacy", privacy)
                .putBoolean("terms_lbs", location)
                .apply();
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

    /** The current time in the server's date format. */
    public static String getLocationDate() {
        return new SimpleDateFormat(SERVER_DATE, Locale.KOREA).format(new Date());
    }

    /** A pushed time (milliseconds since 1970) in the server's date format; other text as it is. */
    public static String makeServerDate(String time) {
        try {
            return new SimpleDateFormat(SERVER_DATE, Locale.KOREA).format(new Date(Long.parseLong(time.trim())));
        } catch (NumberFormatException e) {
            return time;
        }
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

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int valueDip(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /** A length in which each Korean (or other wide) character counts twice. */
    public static int getStrLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) length += text.charAt(i) < 0x80 ? 1 : 2;
        return length;
    }

    public static void Keyboard_Close(Context context, Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void Keyboard_Open(Context context, Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // country and phone

    /** The device's country (ISO code, upper case), from the network, the SIM or the locale. */
    public static String getCountrylso(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getNetworkCountryIso();
        if (iso == null || iso.length() == 0) iso = tm == null ? null : tm.getSimCountryIso();
        if (iso == null || iso.length() == 0) iso = Locale.getDefault().getCountry();
        return iso.toUpperCase(Locale.ROOT);
    }

    /** The device's own number, or "" where the device does not tell it. */
    @SuppressWarnings("MissingPermission")
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getCountryCodeRmPlus(String dialCode) {
        return dialCode.startsWith("+") ? dialCode.substring(1) : dialCode;
    }

    /** A mobile number of the country: digits only, 9 to 11 of them in Korea, 6 to 15 elsewhere. */
    public static Boolean ValidatePhoneNumber(String phoneNumber, String countryIso) {
        String digits = phoneNumber.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d+")) return false;
        if ("KR".equalsIgnoreCase(countryIso)) return digits.length() >= 9 && digits.length() <= 11 && digits.startsWith("01");
        return digits.length() >= 6 && digits.length() <= 15;
    }

    // images and files

    private static File moyamoDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "moyamo/" + name);
        dir.mkdirs();
        return dir;
    }

    /** A new file for the camera to write, with its content Uri. */
    public static ExternalFileInfo createSaveCameraImg3(Context context) {
        File file = new File(moyamoDir("camera"), "camera_" + getLocationDate_extra() + ".jpg");
        ExternalFileInfo info = new ExternalFileInfo();
        info.filePath = file.getAbsolutePath();
        info.fileUri = FileProvider.getUriForFile(context, "com.qualevel.moyamo.fileprovider", file);
        return info;
    }

    /** A new file for a cropped picture. */
    public static Uri createSaveCropFile() {
        return Uri.fromFile(new File(moyamoDir("crop"), "crop_" + getLocationDate_extra() + ".jpg"));
    }

    /** Saves a picture as a JPEG file to upload; its path, or "" when it cannot be written. */
    public static String BitmapSaveToFile(Bitmap bitmap) {
        File file = new File(moyamoDir("temp"), "upload_" + getLocationDate_extra() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static void Bitmap_recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a picture this app made and tells the galleries. */
    public static void Delete_Local_Pic(Context context, String path) {
        if (path == null || path.length() == 0) return;
        File file = new File(path);
        if (file.delete()) refreshGallerynew(context, path);
    }

    /** Makes the galleries list (or drop) the file at path. */
    public static void refreshGallerynew(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** The file path of a picked picture. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) return path;
            }
        } catch (RuntimeException e) {
            // not a media store Uri
        }
        return uri.getPath();
    }

    public static String getBitmapPath(Uri uri, Activity activity) {
        return getRealPathFromURI(activity, uri);
    }

    /**
     * The picture at path, read at a size near width x height; with fit 1 it is then scaled to fit
     * inside width x height, keeping its proportions.
     */
    public static Bitmap getScaledBitmap(Context context, String path, int width, int height, int fit) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds, width, height);
        return fit(BitmapFactory.decodeFile(path, options), width, height, fit);
    }

    public static Bitmap getScaledBitmapUri(Context context, Uri uri, int width, int height, int fit) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds, width, height);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return fit(BitmapFactory.decodeStream(in, null, options), width, height, fit);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        return sample;
    }

    private static Bitmap fit(Bitmap bitmap, int width, int height, int fit) {
        if (bitmap == null || fit != 1 || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) return bitmap;
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** The picture turned upright, as the EXIF orientation of the file at path says. */
    public static Bitmap RotateImage(String path, Bitmap bitmap) {
        try {
            return rotate(bitmap, new ExifInterface(path));
        } catch (IOException e) {
            return bitmap;
        }
    }

    public static Bitmap RotateImageUri(Context context, Uri uri, Bitmap bitmap) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return rotate(bitmap, new ExifInterface(in));
        } catch (IOException | NullPointerException e) {
            return bitmap;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, ExifInterface exif) {
        int degrees;
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static final String[] EXIF_TAGS = {ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF};

    /** Copies the date, camera and place of the original picture to the file made from it. */
    public static void setExifAttribute(String sourcePath, String targetPath) {
        try {
            copyExif(new ExifInterface(sourcePath), targetPath, null, null);
        } catch (IOException e) {
            // the target keeps no EXIF data
        }
    }

    public static void setExifAttributeUri(Context context, Uri source, String targetPath) {
        setExifAttributeUri(context, source, targetPath, null, null);
    }

    /** As setExifAttribute, with the place where the picture was taken when it is given. */
    public static void setExifAttributeUri(Context context, Uri source, String targetPath, Double latitude, Double longitude) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            copyExif(new ExifInterface(in), targetPath, latitude, longitude);
        } catch (IOException | NullPointerException e) {
            // the target keeps no EXIF data
        }
    }

    private static void copyExif(ExifInterface source, String targetPath, Double latitude, Double longitude) throws IOException {
        ExifInterface target = new ExifInterface(targetPath);
        for (String tag : EXIF_TAGS) {
            String value = source.getAttribute(tag);
            if (value != null) target.setAttribute(tag, value);
        }
        if (latitude != null && longitude != null) {
            target.setAttribute(ExifInterface.TAG_GPS_LATITUDE, exifDegrees(latitude));
            target.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude < 0 ? "S" : "N");
            target.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, exifDegrees(longitude));
            target.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude < 0 ? "W" : "E");
        }
        target.saveAttributes();
    }

    /** A coordinate as EXIF writes it: degrees, minutes and seconds as rationals. */
    private static String exifDegrees(double value) {
        value = Math.abs(value);
        int degrees = (int) value;
        int minutes = (int) ((value - degrees) * 60);
        long seconds = Math.round(((value - degrees) * 60 - minutes) * 60 * 1000);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }
}
