/*
 * Groups a titled, typed section of search results, each one an AngelSearchResult, as parsed by
 * Gson.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AngelSearchItem {
    @SerializedName("search_results")
    public List<AngelSearchResult> search_results;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
}
