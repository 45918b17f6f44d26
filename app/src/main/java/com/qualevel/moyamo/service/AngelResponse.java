/*
 * Top-level reply envelope: an AngelResult payload plus message, code and date strings.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelResponse {

    @SerializedName("result")
    public AngelResult result;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public String code;
    public String date;

    /**
     * Gives result a non-null, empty default, which stays in place when the JSON has no result
     * key.
     */
    public AngelResponse() {
        result = new AngelResult();
    }
}
