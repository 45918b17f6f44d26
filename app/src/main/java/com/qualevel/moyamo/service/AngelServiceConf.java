/*
 * Holds configuration sent by the server: an API URL, a force-update flag and the latest version
 * string.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelServiceConf {

    @SerializedName("api_url")
    public String api_url;
    @SerializedName("force_update")
    public boolean force_update;
    @SerializedName("latest_ver")
    public String latest_ver;
}
