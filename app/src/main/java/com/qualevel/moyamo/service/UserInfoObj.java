/*
 * Keeps a user's profile in a Serializable form so it can go through Java serialization, which
 * UserInfo and its nested UserLevelInfo do not support as neither implements Serializable. Callers
 * fill it field by field through the setters, with setLevel_info flattening the nested level
 * object into three fields, and getProfileInfo later rebuilds a fresh UserInfo from those fields.
 * Both sides carry the same set of values, so a profile copied in through every setter comes back
 * out with the same values in new objects.
 */
package com.qualevel.moyamo.service;

import java.io.Serializable;

public class UserInfoObj implements Serializable {
    private Long id;
    private String name;
    private String small_photo_url;
    private String medium_photo_url;
    private String original_photo_url;
    private String create_date;
    private String modify_date;
    /**
     * Counts are primitive ints that start at 0 and are copied as is; nothing here checks that
     * they are non-negative.
     */
    private int post_count;
    private int story_count;
    private int comment_count;
    private int story_comment_count;
    private int bookmark_post_count;
    private int bookmark_story_count;
    private boolean enable_message;
    /**
     * Level info is held as three plain fields rather than a UserLevelInfo reference, because a
     * non-Serializable field would make serializing this object fail with
     * NotSerializableException.
     */
    private String level_info_badge;
    private String level_info_name;
    private int level_info_level;
    private String country_iso;
    private boolean is_new_user;
    private boolean is_blocked_user;

    /**
     * id is a boxed Long, so a null id is kept as null and survives the round trip through
     * getProfileInfo.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSmall_photo_url(String small_photo_url) {
        this.small_photo_url = small_photo_url;
    }

    public String getSmall_photo_url() {
        return small_photo_url;
    }

    public void setMedium_photo_url(String medium_photo_url) {
        this.medium_photo_url = medium_photo_url;
    }

    public String getMedium_photo_url() {
        return medium_photo_url;
    }

    public void setOriginal_photo_url(String original_photo_url) {
        this.original_photo_url = original_photo_url;
    }

    public String getOriginal_photo_url() {
        return original_photo_url;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getModify_date() {
        return modify_date;
    }

    public void setPost_count(int post_count) {
        this.post_count = post_count;
    }

    public int getPost_count() {
        return post_count;
    }

    public void setStory_count(int story_count) {
        this.story_count = story_count;
    }

    public int getStory_count() {
        return story_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setStory_comment_count(int story_comment_count) {
        this.story_comment_count = story_comment_count;
    }

    public int getStory_comment_count() {
        return story_comment_count;
    }

    public void setBookmark_post_count(int bookmark_post_count) {
        this.bookmark_post_count = bookmark_post_count;
    }

    public int getBookmark_post_count() {
        return bookmark_post_count;
    }

    public void setBookmark_story_count(int bookmark_story_count) {
        this.bookmark_story_count = bookmark_story_count;
    }

    public int getBookmark_story_count() {
        return bookmark_story_count;
    }

    public void setEnable_message(boolean enable_message) {
        this.enable_message = enable_message;
    }

    public boolean getEnable_message() {
        return enable_message;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public boolean getIs_new_user() {
        return is_new_user;
    }

    public void setIs_blocked_user(boolean is_blocked_user) {
        this.is_blocked_user = is_blocked_user;
    }

    public boolean getIs_blocked_user() {
        return is_blocked_user;
    }

    /**
     * Copies the three values out of the given object rather than keeping it, so later changes to
     * that object do not reach here; a null argument throws NullPointerException.
     */
    public void setLevel_info(UserLevelInfo level_info) {
        this.level_info_badge = level_info.badge;
        this.level_info_name = level_info.name;
        this.level_info_level = level_info.level;
    }

    public String getLevel_info_badge() {
        return level_info_badge;
    }

    public String getLevel_info_name() {
        return level_info_name;
    }

    /**
     * Stays 0 until setLevel_info is called.
     */
    public int getLevel_info_level() {
        return level_info_level;
    }

    public void setCountry_iso(String country_iso) {
        this.country_iso = country_iso;
    }

    public String getCountry_iso() {
        return country_iso;
    }

    /**
     * Builds a new UserInfo on every call, copying each field across; the strings and the Long id
     * are shared references to the same immutable objects.
     */
    public UserInfo getProfileInfo() {
        UserInfo userinfo = new UserInfo();
        userinfo.id = id;
        userinfo.name = name;
        userinfo.original_photo_url = original_photo_url;
        userinfo.medium_photo_url = medium_photo_url;
        userinfo.small_photo_url = small_photo_url;
        userinfo.create_date = create_date;
        userinfo.modify_date = modify_date;
        userinfo.post_count = post_count;
        userinfo.story_count = story_count;
        userinfo.comment_count = comment_count;
        userinfo.story_comment_count = story_comment_count;
        userinfo.bookmark_post_count = bookmark_post_count;
        userinfo.bookmark_story_count = bookmark_story_count;
        userinfo.enable_message = enable_message;

        // A UserLevelInfo is always created, even if setLevel_info was never called, so level_info
        // is never null in the result; in that case badge and name are null and level is 0.
        UserLevelInfo userlevel_info = new UserLevelInfo();
        userlevel_info.badge = level_info_badge;
        userlevel_info.name = level_info_name;
        userlevel_info.level = level_info_level;
        userinfo.level_info = userlevel_info;

        userinfo.country_iso = country_iso;
        userinfo.is_new_user = is_new_user;
        userinfo.is_blocked_user = is_blocked_user;

        return userinfo;
    }
}
