/*
 * Holds a notice's title, date, content and URL strings, each set and read through a paired
 * accessor, and supports Java serialization of all four fields.
 */
package com.qualevel.moyamo.service;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape; changing the members
 * changes that id and prevents reading forms serialized before the change.
 */
public class NotiValue implements Serializable{

    private String noticeTitle;
    private String noticeDate;
    private String noticeContent;
    private String noticeUrl;

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
    public String getNoticeTitle() {
        return this.noticeTitle;
    }
    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }
    public String getNoticeDate() {
        return this.noticeDate;
    }
    public void setNoticeCotent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
    public String getNoticeCotent() {
        return this.noticeContent;
    }
    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
    public String getNoticeUrl() {
        return this.noticeUrl;
    }

}
