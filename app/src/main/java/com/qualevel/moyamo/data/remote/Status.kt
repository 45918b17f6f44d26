/*
 * The states a Resource can report; only SUCCESS and ERROR have factory methods in Resource.
 */
package com.qualevel.moyamo.data.remote

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
