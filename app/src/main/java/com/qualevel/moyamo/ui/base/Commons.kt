/*
 * Formatting and checking helpers for feed items: counts with grouping separators and Korean
 * labels, image URL filters, relative timestamps from UTC server text, and a connectivity check.
 * Most helpers are extensions declared inside the class, so callers need a Commons instance as
 * receiver, as in with(commons) { count.likeCount() }. The count labels all go through
 * intNumberToCommaString. String.transTime parses the text and passes the millis to timeToString.
 */
package com.qualevel.moyamo.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments
import com.qualevel.moyamo.util.ThrowStack
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class Commons(private var mContext: Context? = null) {

    /**
     * Null gives 0, and 1234567 gives 1,234,567 using the Korean locale's grouping.
     */
    fun Int?.intNumberToCommaString(): String {
        return this?.let { NumberFormat.getNumberInstance(Locale.KOREA).format(it) } ?: "0"
    }

    /**
     * Keeps the URL only when the text after the last dot is exactly jpg, png or jpeg, and the
     * match is case-sensitive. Null, other extensions and a.JPG all give an empty string.
     */
    fun String?.checkImgUrlExtension(): String? {
        val imgResult =
            when (this?.substringAfterLast(".")) {
                "jpg", "png", "jpeg" -> this
                else -> ""
            }
        return imgResult
    }

    /**
     * Checks only the first attachment's photoUrl. A null or empty list or a null URL gives an
     * empty string, so the !! is reached only when a first element exists.
     */
    fun ArrayList<HomeCommonAttachments>?.checkImgUrlExtension2(): String? {
        val imgResult =
            when (this?.firstOrNull()?.photoUrl?.substringAfterLast(".")) {
                "jpg", "png", "jpeg" -> this!![0].photoUrl
                else -> ""
            }
        return imgResult
    }

    fun Int?.readCount(): String {
        return "조회 ${intNumberToCommaString()}회"
    }

    fun Int?.commentCount(): String {
        return "댓글 ${intNumberToCommaString()}개"
    }

    fun Int?.likeCount(): String {
        return "좋아요 ${intNumberToCommaString()}개"
    }

    /**
     * Unlike the view model's version, a parse failure returns the original text instead of an
     * empty string.
     */
    fun String?.transTime(): String {
        var regTime = ""
        if (this != null) {
            try {
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                val calendar: Calendar = Calendar.getInstance().apply {
                    this.time = dateFormat.parse(this@transTime)!!
                }
                regTime = timeToString(calendar.time.time)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                return this@transTime ?: regTime
            }
        }
        return regTime
    }

    /**
     * Uses the same bucketing as the view model's timeToString, but the fallback shows only the
     * date. More than 24 whole hours, or no positive elapsed time, keeps that date.
     */
    private fun timeToString(regTime: Long): String {
        try {
            val day = 24L
            val hour = 3600L
            val min = 60L
            var resultTime: String =
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                    regTime
                )

            // elapsed seconds, split into hours, minutes and seconds
            val minute = (System.currentTimeMillis() - regTime) / 1000
            val hours = minute / hour
            val minutes = minute % hour
            val realMinutes = minutes / min
            val realSeconds = minutes % min

            if (hours > day) {
                // older than a day: keep the formatted date
            } else if (hours > 0) {
                resultTime = "${hours}시간 전"
            } else if (realMinutes > 0) {
                resultTime = "${realMinutes}분 전"
            } else if (realSeconds > 0) {
                resultTime = "${realSeconds}초 전"
            }
            return resultTime
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
        return regTime.toString()
    }

    /**
     * True only when the active network has Wi-Fi, cellular or Ethernet transport. No manager, no
     * active network or no capabilities leave the result false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return result
    }

    /**
     * Kotlin's toInt keeps only the low 32 bits, so 4294967297 becomes 1; null stays null.
     */
    fun Long?.longToInt(): Int? {
        return this?.toInt()
    }
}
