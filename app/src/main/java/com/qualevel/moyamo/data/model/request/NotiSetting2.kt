/*
 * Request body with one Boolean, sent under the key adNotiAgreement.
 */
package com.qualevel.moyamo.data.model.request

import com.google.gson.annotations.SerializedName

data class NotiSetting2(
    @SerializedName("adNotiAgreement")
    var adNotiAgreement: Boolean
)
