/*
 * Wraps one phone number string, which Gson writes under the key phone.
 */
package com.qualevel.moyamo.data.repository.user

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNum(
    @SerializedName("phone")
    var phone: String
)
