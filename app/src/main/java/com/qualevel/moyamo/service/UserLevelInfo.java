/*
 * Gson model of a user's level: badge and name strings plus an integer level.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class UserLevelInfo {
    @SerializedName("badge")
    public String badge;

    @SerializedName("name")
    public String name;

    @SerializedName("level")
    public int level;
}
