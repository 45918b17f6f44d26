/*
 * Pairs a Status with optional data and a message. success sets no message, while error carries
 * the given text together with any data passed.
 */
package com.qualevel.moyamo.data.remote

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)
    }
}
