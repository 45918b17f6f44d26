/*
 * Shared base for screen view models. It keeps a weakly held navigator of type N, a loading flag
 * and an error LiveData for the UI, and it collects Rx subscriptions so they end when the model is
 * cleared. It also turns UTC server timestamps into relative time labels. Subclasses register each
 * subscription with addCompositeDisposable and report errors through onMessage, while transTime
 * parses the text and passes the millis to timeToString.
 */
package com.qualevel.moyamo.ui.base

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.qualevel.moyamo.util.ThrowStack
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class BaseViewModel<N>(application: Application) : AndroidViewModel(application) {
    private var navigatorRef: WeakReference<N>? = null
    val errorLiveData: MediatorLiveData<String> = MediatorLiveData<String>()
    private val compositeDisposable = CompositeDisposable()
    val mIsLoading = ObservableField(false)
    val noDataValue = -1000000

    /**
     * Null messages are dropped. LiveData.setValue needs the main thread, and any exception it
     * throws is logged rather than passed on.
     */
    protected open fun onMessage(msg: String?) {
        try {
            if (msg != null)
                errorLiveData.value = msg
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
            println("BaseViewModel onMessage error ${e.message}")
        }
    }

    /**
     * Disposing here ends every subscription added through addCompositeDisposable before the model
     * goes away.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun addCompositeDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Held weakly so the model does not keep the navigator alive. The getter returns null once the
     * navigator has been collected or if it was never set.
     */
    var navigator: N?
        get() = navigatorRef?.get()
        set(navigator) {
            navigatorRef = WeakReference<N>(navigator)
        }

    fun intToString(number: Int): String {
        return "$number"
    }

    /**
     * Parses the text as UTC; null or unparsable input yields an empty string.
     */
    fun transTime(time: String?): String {
        var regTime = ""
        if (time != null) {
            try {
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                val calendar: Calendar = Calendar.getInstance().apply {
                    this.time = dateFormat.parse(time)!!
                }
                regTime = timeToString(calendar.time.time)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
                return regTime
            }
        }
        return regTime
    }

    private fun timeToString(regTime: Long): String {
        try {
            val day = 24L
            val hour = 3600L
            val min = 60L
            var resultTime: String =
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(
                    regTime
                )

            // elapsed seconds, split into hours, minutes and seconds
            val minute = (System.currentTimeMillis() - regTime) / 1000
            // Example: 5000 s elapsed gives hours 1, minutes 1400, realMinutes 23 and realSeconds
            // 20, so the label is 1시간 전.
            val hours = minute / hour
            val minutes = minute % hour
            val realMinutes = minutes / min
            val realSeconds = minutes % min

            // Only more than 24 whole hours keeps the date, so exactly 24 still gives 24시간 전. Zero
            // or negative elapsed time also keeps the date.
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
        // Reached only after an exception, and returns the raw millis as text.
        return regTime.toString()
    }
}
