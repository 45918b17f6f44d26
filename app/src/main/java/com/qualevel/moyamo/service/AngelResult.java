/*
 * Collects every possible reply field in one flat class. A given JSON reply fills only the keys it
 * contains, so other references stay null and primitives stay false or 0. The fields have no
 * @SerializedName, so Gson matches keys to the field names as written. The static final strings
 * are not instance fields, so Gson does not fill them from the JSON.
 */
package com.qualevel.moyamo.service;

import java.util.List;

public class AngelResult {

    // 64bit
    public Long uid;
    public String status;
    public String cert_key;
    public String error_code;
    public UserInfo profile;
    public String role;
    public String auth_token;
    public List<UserInfo> users;
    public String redirect_url;
    /**
     * Boxed Integer, so it is null unless the reply includes auth_number.
     */
    public Integer auth_number;
    public List<AngelBoardItem> posts;
    public List<AngelChatItem> chats;
    public AngelChatItem chat;
    public List<AngelChatMsg> messages;
    public AngelChatMsg message;
    public List<AngelComment> comments;
    public AngelFiles file;
    public List<AngelFiles> files;
    public List<Long> bookmark_ids;
    public List<Long> like_post_ids;
    public List<Long> watch_post_ids;
    public List<Long> like_comment_ids;
    public List<AngelAlarmItem> activities;
    public AlarmNotiItem activity;
    // 게시글 한개 정보
    public AngelBoardItem post;
    public List<Long> unread_ids;
    /**
     * Primitive flags such as this one read false when the key is missing, and that cannot be told
     * apart from an explicit false.
     */
    public boolean enable_message;
    public boolean notice_count;
    // 검색
    public List<AngelSearchResult> search_col;
    public List<AngelSearchResult> search_results;
    public TagInfo tag;
    public AngelServiceConf conf;
    // 차단된 사용자
    public boolean is_blocked_user;
    public BookmarkInfo bookmark_info;
    public ShopAdInfo ad;
    public AngelMetaTags metatag;
    public boolean is_new_user;
    public AngelNoticeInfo notification_info;
    public List<AngelNotice> notices;
    public boolean need_nick_check;
    public UserPostInfo post_info;
    public List<AngelAlarmItem> notifications;
    public AngelExamReport exam_report;
    public List<AngelSearchItem> search_items;
    public String type;
    /**
     * Primitive, so it reads 0 both when the key is absent and when the reply reports zero.
     */
    public int total_count;
    public List<AngelFeed> feeds;
    public UserConf user_conf;

    // 오류 타입의 코드를 정리한다.
    // 사용자
    public final static String USER_EXISTS = "USER_EXISTS";
    public final static String USER_NOT_EXISTS = "USER_NOT_EXISTS";
    public static final String USER_AUTHORIZED = "USER_AUTHORIZED";
    public static final String WRONG_PASSWORD = "WRONG_PASSWORD";
    // 인증 코드
    public static final String VERIFY_CODE_SENDED = "VERIFY_CODE_SENDED";
    public static final String VERIFY_CODE_VERIFIED = "VERIFY_CODE_VERIFIED";
    public static final String VERIFY_CODE_UNVERIFIED = "VERIFY_CODE_UNVERIFIED";
    public final static String VERIFY_CODE_TIMEOUT = "VERIFY_CODE_TIMEOUT";
    public static final String INVALID_CERT_KEY = "INVALID_CERT_KEY";
    public static final String NOT_FOUND = "NOT_FOUND";
    public static final String INVALID_TOKEN = "INVALID_TOKEN";
}
