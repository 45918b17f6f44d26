/*
 * Gson model for three string settings read from JSON keys of the same names.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class UserConf {
    @SerializedName("message")
    public String message;

    @SerializedName("app_noti")
    public String app_noti;

    @SerializedName("noti")
    public String noti;
}
