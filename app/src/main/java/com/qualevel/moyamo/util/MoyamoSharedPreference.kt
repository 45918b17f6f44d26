/*
 * Exposes one private SharedPreferences file named "prefs" as typed Kotlin properties, each bound
 * to its own key. Every getter reads that key with a fixed fallback for when nothing is stored,
 * and every setter opens a new editor and calls apply(). Other instances built on the same app
 * context read and write the same file, so they all see one set of values. Two helper methods
 * store a list of strings as JSON array text under a key the caller chooses and read it back,
 * turning a missing or unparsable value into an empty list.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONException

class MoyamoSharedPreference(context: Context) {

    val PREFS_FILENAME = "prefs"

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is created private to this app.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, 0)

    val PREF_KEY_CONNECT = "connectServer"

    /** 서버타입 */
    var connectServer: String
        get() = prefs.getString(PREF_KEY_CONNECT, "")!!
        set(value) {
            // apply() updates the in-memory copy at once and writes to disk in the background with
            // no success result, so a read that follows in the same process already sees the new
            // value.
            prefs.edit().putString(PREF_KEY_CONNECT, value).apply()
        }

    /**
     * The getter falls back to -1 when no id is stored, so callers see -1 until a login stores
     * one.
     */
    val PREF_KEY_USERID = "userId"

    /** 로그인 유저 고유 아이디 값 */
    var userId: Int
        get() = prefs.getInt(PREF_KEY_USERID, -1)
        set(value) {
            prefs.edit().putInt(PREF_KEY_USERID, value).apply()
        }

    val PREF_KEY_NICKNAME = "nickName"

    /** 로그인 유저 닉네임 */
    var nickname: String
        get() = prefs.getString(PREF_KEY_NICKNAME, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_NICKNAME, value).apply()
        }

    val PREF_KEY_ACCESSTOKEN = "accessToken"

    /**
     * Like the other String properties, this reads back an empty string when the key is absent,
     * and the !! holds because the fallback is non-null.
     */
    var accessToken: String
        get() = prefs.getString(PREF_KEY_ACCESSTOKEN, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_ACCESSTOKEN, value).apply()
        }


    val PREF_KEY_REFRESHTOKEN = "refreshToken"

    var refreshToken: String
        get() = prefs.getString(PREF_KEY_REFRESHTOKEN, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_REFRESHTOKEN, value).apply()
        }


    /**
     * The expiry is kept as plain text; nothing here parses or compares it, so its format is set
     * by whoever writes it.
     */
    val PREF_KEY_ACCESSTOKEN_EXPIREAT = "accessToken_expireAt"

    var accessToken_expireAt: String
        get() = prefs.getString(PREF_KEY_ACCESSTOKEN_EXPIREAT, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_ACCESSTOKEN_EXPIREAT, value).apply()
        }


    val PREF_KEY_REFRESHTOKEN_EXPIREAT = "refreshToken_expireAt"

    var refreshToken_expireAt: String
        get() = prefs.getString(PREF_KEY_REFRESHTOKEN_EXPIREAT, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_REFRESHTOKEN_EXPIREAT, value).apply()
        }


    val PREF_KEY_PROVIDER = "provider"

    var provider: String
        get() = prefs.getString(PREF_KEY_PROVIDER, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_PROVIDER, value).apply()
        }


    /**
     * Reads false until a value is written, so a fresh install counts as logged out.
     */
    val PREF_KEY_ISLOGIN = "isLogin"

    /** 로그인 유저 체크 */
    var isLogin: Boolean
        get() = prefs.getBoolean(PREF_KEY_ISLOGIN, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_ISLOGIN, value).apply()
        }


    /**
     * Uses the literal key "post_position" directly; any other code that touches this value must
     * use the same string.
     */
    var postPosition: String
        get() = prefs.getString("post_position", "")!!
        set(value) {
            prefs.edit().putString("post_position", value).apply()
        }


    val PREF_KEY_DEEPLINK = "deeplink"

    var deepLink: String
        get() = prefs.getString(PREF_KEY_DEEPLINK, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_DEEPLINK, value).apply()
        }


    val PREF_KEY_PUSHTOKEN = "pushToken"

    var pushToken: String
        get() = prefs.getString(PREF_KEY_PUSHTOKEN, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_PUSHTOKEN, value).apply()
        }


    val PREF_KEY_DEVICEID = "deviceId"

    var deviceId: String
        get() = prefs.getString(PREF_KEY_DEVICEID, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_DEVICEID, value).apply()
        }


    /**
     * The stored key is "isNoti" even though the property is isNotice; renaming either side would
     * lose values already saved.
     */
    val PREF_KEY_ISNOTI = "isNoti"
    
    /** 공지사항 뱃지 여부 */
    var isNotice: Boolean
        get() = prefs.getBoolean(PREF_KEY_ISNOTI, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_ISNOTI, value).apply()
        }


    /**
     * Stores a String under key "isSns", so the key must always be read with getString, because
     * SharedPreferences throws ClassCastException when a stored type does not match the getter.
     */
    val PREF_KEY_ISSNS = "isSns"

    var snsChangeDate: String
        get() = prefs.getString(PREF_KEY_ISSNS, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_ISSNS, value).apply()
        }

    val PREF_KEY_QUESTION_STATUS = "isQuestionSwitchButtonStatus"
    
    /** 질문관심 여부 */
    var questionSwitchStatus: Boolean
        get() = prefs.getBoolean(PREF_KEY_QUESTION_STATUS, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_QUESTION_STATUS, value).apply()
        }

    val PREF_KEY_CLINIC_STATUS = "isClinicSwitchButtonStatus"

    /** 동네관심 여부 */
    var clinicSwitchStatus: Boolean
        get() = prefs.getBoolean(PREF_KEY_CLINIC_STATUS, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_CLINIC_STATUS, value).apply()
        }

    val PREF_KEY_USE_TOAST_PAGELOADED = "useToastPageloaded"

    /** useToastPageloaded */
    var useToastPageloaded: Boolean
        get() = prefs.getBoolean(PREF_KEY_USE_TOAST_PAGELOADED, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_USE_TOAST_PAGELOADED, value).apply()
        }

    /**
     * Falls back to 0 when unset, so a missing count reads as no pending notifications.
     */
    val PREF_KEY_NOTI_COUNT = "notiCount"

    /** 푸시 뱃지 */
    var notiCount: Int
        get() = prefs.getInt(PREF_KEY_NOTI_COUNT, 0)
        set(value) {
            prefs.edit().putInt(PREF_KEY_NOTI_COUNT, value).apply()
        }

    val PREF_KEY_OLD_USER = "oldUser"

    /** 구버전 사용자 확인 */
    var isOldUser: Boolean
        get() = prefs.getBoolean(PREF_KEY_OLD_USER, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_OLD_USER, value).apply()
        }


    val PREF_KEY_POPUP_NOTICE_DATE = "popup_notice_date"
    /** 공지사항 팝업창 날짜 */
    var popupNoticeDate: String
        get() = prefs.getString(PREF_KEY_POPUP_NOTICE_DATE, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_POPUP_NOTICE_DATE, value).apply()
        }

    /**
     * Reads back 0 until an id is stored.
     */
    val PREF_KEY_POPUP_NOTICE_ID = "popup_notice_id"
    /** 공지사항 팝업창 아이디 */
    var popupNoticeId: Int
        get() = prefs.getInt(PREF_KEY_POPUP_NOTICE_ID, 0)
        set(value) {
            prefs.edit().putInt(PREF_KEY_POPUP_NOTICE_ID, value).apply()
        }


    val PREF_KEY_PROVIDER_PHONE = "provider_phone"

    var isProviderPhone: Boolean
        get() = prefs.getBoolean(PREF_KEY_PROVIDER_PHONE, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_PROVIDER_PHONE, value).apply()
        }

    val PREF_KEY_SHOP_ENDPOINT = "shop_endpoint"
    var shopEndpoint: String
        get() = prefs.getString(PREF_KEY_SHOP_ENDPOINT, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_SHOP_ENDPOINT, value).apply()
        }


    val PREF_KEY_POPUP_EVENT_DATE = "popup_event_date"
    /** 이벤트 데이터 */
    var popupEventDate: String
        get() = prefs.getString(PREF_KEY_POPUP_EVENT_DATE, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_POPUP_EVENT_DATE, value).apply()
        }

    val PREF_KEY_POPUP_EVENT_ID = "popup_event_id"
    /** 이벤트 아이디 */
    var popupEventId: Int
        get() = prefs.getInt(PREF_KEY_POPUP_EVENT_ID, 0)
        set(value) {
            prefs.edit().putInt(PREF_KEY_POPUP_EVENT_ID, value).apply()
        }

    val PREF_KEY_EVENT_TO_SHOP = "event_to_shop"
    /** 이벤트 이동 */
    var isMoveToShop: Boolean
        get() = prefs.getBoolean(PREF_KEY_EVENT_TO_SHOP, false)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_EVENT_TO_SHOP, value).apply()
        }


    /**
     * Stored as a Long with fallback 0L, so an unset value reads as the epoch start and is older
     * than any real timestamp.
     */
    val PREF_KEY_LAST_AGREEMENT_POPUP_TIMESTAMP = "lastAgreementPopupTimestamp"
    
    /** 최신 약관 동의 팝업 초기화 시간 */
    var lastAgreementPopupTimestamp: Long
        get() = prefs.getLong(PREF_KEY_LAST_AGREEMENT_POPUP_TIMESTAMP, 0L)
        set(value) {
            prefs.edit().putLong(PREF_KEY_LAST_AGREEMENT_POPUP_TIMESTAMP, value).apply()
        }

    /**
     * Copies values into a JSONArray in list order and saves the array's text under key; for
     * example ["a","b"] is saved as ["a","b"] in JSON form.
     */
    fun setStringArrayPref(key: String, values: ArrayList<String>) {
        val prefs = prefs
        val editor = prefs.edit()
        val array = JSONArray()
        for (i in 0 until values.size) {
            array.put(values[i])
        }
        // An empty list writes null instead of "[]"; getStringArrayPref returns an empty list in
        // either case.
        if (!values.isEmpty()) {
            editor.putString(key, array.toString())
        } else {
            editor.putString(key, null)
        }
        // One apply() covers the whole write, so the array text is saved in a single edit.
        editor.apply()
    }

    /**
     * Reads the JSON text saved by setStringArrayPref and rebuilds the list in the same order,
     * returning a new list each call.
     */
    fun getStringArrayPref(key: String): ArrayList<String> {
        val prefs = prefs
        val json = prefs.getString(key, "")
        val urls = ArrayList<String>()
        // A missing key yields the fallback "" here, which skips parsing and returns an empty
        // list.
        if (json != null && json.isNotEmpty()) {
            try {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    // optString turns each element into text, so numbers or nested values stored
                    // under the key come back as their string form.
                    val url = array.optString(i)
                    urls.add(url)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val stack = ThrowStack()
                stack.throwStackLog(e.stackTrace)
            }

        }
        return urls
    }


    /**
     * Unlike the other flags, this one falls back to true, so sound and vibration count as on
     * until a value is stored.
     */
    val PREF_KAY_SOUND_AND_VIB = "sound_vib"
    var isSoundAndVib: Boolean
        get() = prefs.getBoolean(PREF_KAY_SOUND_AND_VIB, true)
        set(value) {
            prefs.edit().putBoolean(PREF_KAY_SOUND_AND_VIB, value).apply()
        }

    val PREF_KEY_SOUND_AND_VIB_PREV = "sound_vib_prev"
    /**
     * Also falls back to true; it is kept under its own key, separate from isSoundAndVib.
     */
    var isSoundAndVibPrev: Boolean
        get() = prefs.getBoolean(PREF_KEY_SOUND_AND_VIB_PREV, true)
        set(value) {
            prefs.edit().putBoolean(PREF_KEY_SOUND_AND_VIB_PREV, value).apply()
        }

    val PREF_KEY_SOUND_AND_VIB_NUM = "sound_vib_num"
    /**
     * Despite the "is" prefix this holds an Int, falling back to 0 when unset.
     */
    var isSoundAndVibNum: Int
        get() = prefs.getInt(PREF_KEY_SOUND_AND_VIB_NUM, 0)
        set(value) {
            prefs.edit().putInt(PREF_KEY_SOUND_AND_VIB_NUM, value).apply()
        }

    val PREF_KEY_OS_SDK = "android_os_sdk"
    /**
     * Reads 0 until an SDK level is stored; nothing here fills it in from the device.
     */
    var androidOSSdkInt: Int
        get() = prefs.getInt(PREF_KEY_OS_SDK, 0)
        set(value) {
            prefs.edit().putInt(PREF_KEY_OS_SDK, value).apply()
        }

    val PREF_KEY_APP_BUILD_VERSION = "app_build_version"
    /** 현재 앱 버전 */
    var appBuildVersion: String
        get() = prefs.getString(PREF_KEY_APP_BUILD_VERSION, "v0.0.0")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_APP_BUILD_VERSION, value).apply()
        }

    val PREF_KEY_ANDROID_ID = "android_id"
    var androidID: String
        get() = prefs.getString(PREF_KEY_ANDROID_ID, "")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_ANDROID_ID, value).apply()
        }

    val PREF_KEY_CELL_INFO = "cell_info"
    /**
     * Falls back to the literal "ANDROID" when nothing is stored, so callers always get a
     * non-empty value.
     */
    var cellInfo: String
        get() = prefs.getString(PREF_KEY_CELL_INFO, "ANDROID")!!
        set(value) {
            prefs.edit().putString(PREF_KEY_CELL_INFO, value).apply()
        }




}
