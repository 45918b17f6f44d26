/*
 * Wraps a value as a SUCCESS Resource, or an exception as an ERROR Resource with null data, using
 * its message or, failing that, toString().
 */
package com.qualevel.moyamo.data.remote

class ResponseHandler {
    fun <T : Any> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }

    fun <T : Any> handleException(e: Exception): Resource<T> {
        return Resource.error(e.message ?: e.toString(), null)
    }
}
