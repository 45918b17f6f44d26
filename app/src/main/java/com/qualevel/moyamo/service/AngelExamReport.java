/*
 * Holds a titled report with a summed point score, parsed by Gson into AngelResult.exam_report.
 */
package com.qualevel.moyamo.service;

import com.google.gson.annotations.SerializedName;

public class AngelExamReport {

    @SerializedName("id")
    public Long id;
    @SerializedName("title")
    public String title;
    @SerializedName("sum_points")
    public Double sum_points;
}
