/*
 * Reports a caught exception's stack trace to the server when remote configuration enables it.
 * throwStackLog initialises remote config, flattens the frames into one pipe-separated string, and
 * sends it asynchronously with user and device values read from preferences. The response or
 * failure is only printed. Any exception inside is printed and swallowed, so callers in catch
 * blocks can invoke it without further handling.
 */
package com.qualevel.moyamo.util

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.model.request.RequestThrowStack
import com.qualevel.moyamo.data.model.response.BaseResponse
import com.qualevel.moyamo.util.helpers.ConfigHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Throw Stack to the crash reporting server.
 */
class ThrowStack {
    private var helper: ConfigHelper = ConfigHelper()
    fun throwStackLog(stackTraceElements: Array<StackTraceElement>){
        try {
            RemoteConfigUtil.init()
            // Reporting happens only when the flag is present and reads as true through toBoolean;
            // null or any other value skips it.
            val useThrowStack = helper.getUseThrowStack()
            if (useThrowStack != null){
                if (useThrowStack.toBoolean()) {
                    // print marks the first frame so it gets no leading separator; two frames give
                    // "a.B.c(B.kt:10)|a.D.e(D.kt:20)".
                    var print = true
                    var stackLog = ""
                    for (stackTraceElement in stackTraceElements) {
                        val stackElement = stackTraceElement.className + "." + stackTraceElement.methodName
                        // fileName can be null, and then the text "null" is written.
                        val stackFileName = "(" + stackTraceElement.fileName + ":" + stackTraceElement.lineNumber + ")"
                        val stackTraceString = stackElement + stackFileName

                        stackLog = if (print){
                            "$stackLog$stackTraceString"
                        } else{
                            "$stackLog|$stackTraceString"
                        }
                        print = false
                    }
                    val message = "Print Throw Stack $stackLog"
                    println(message)
                    // Client time in epoch milliseconds, sent as a string.
                    val timestamp = System.currentTimeMillis()
                    val request = RequestThrowStack(MyApplication.prefs.userId, MyApplication.prefs.androidOSSdkInt,
                        MyApplication.prefs.appBuildVersion, timestamp.toString(), stackLog,
                        MyApplication.prefs.androidID, MyApplication.prefs.cellInfo)
                    // enqueue returns at once and the callbacks run later, so the caller is not
                    // blocked by the network.
                    ApiService.requestThrowStack(request).enqueue(object : Callback<BaseResponse?> {
                        override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                            // resultCode prints as null when the response has no parsed body.
                            val responseMessage = "Print Throw Stack response " + response.body()?.resultCode
                            println(responseMessage)
                        }
                        override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                            val responseMessage = "Print Throw Stack response error " + t.message
                            println(responseMessage)
                        }
                    })

                }
            }
        } catch(e:Exception){
            val error_message = e.message
            println(error_message)
        }
    }
}
