/*
 * Reads and writes a private preferences file holding two string properties and string lists
 * stored as JSON array text. A list saved with setStringArrayPref comes back in the same order
 * from getStringArrayPref.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONException

class OldSharedPreference(context: Context) {
    val OLD_PREF_NAME = "MoyamoPref"
    val PREF_OLD_AUTH_TOKEN = "auth_token"
    val OLD_USER_NAME = "my_pwd"
    val oldPrefs: SharedPreferences =
        context.getSharedPreferences(OLD_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Both getters return an empty string when the key is absent, and both setters write
     * asynchronously through apply.
     */
    var old_token: String
        get() = oldPrefs.getString(PREF_OLD_AUTH_TOKEN, "")!!
        set(value) = oldPrefs.edit().putString(PREF_OLD_AUTH_TOKEN, value).apply()
    var old_user_name: String
        get() = oldPrefs.getString(OLD_USER_NAME, "")!!
        set(value) = oldPrefs.edit().putString(OLD_USER_NAME, value).apply()

    //ArrayListをSharedPreferenceに保存するメソッド
    fun setStringArrayPref(key: String, values: ArrayList<String>) {
        val editor = oldPrefs.edit()
        val array = JSONArray()
        for (i in 0 until values.size) {
            array.put(values[i])
        }
        // An empty list is stored as null rather than as an empty JSON array.
        if (values.isNotEmpty()) {
            editor.putString(key, array.toString())
        } else {
            editor.putString(key, null)
        }
        editor.apply()
    }

    //SharedPreference内のArrayListを取得するメソッド
    fun getStringArrayPref(key: String): ArrayList<String> {
        val json = oldPrefs.getString(key, "")
        val urls = arrayListOf<String>()
        if (json != null) {
            try {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    urls.add(array.optString(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
        return urls
    }

}
