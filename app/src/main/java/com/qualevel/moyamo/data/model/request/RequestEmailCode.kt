/*
 * Request body whose single field Gson writes under the key "email".
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestEmailCode(
    @SerializedName("email")
    var email: String
)
