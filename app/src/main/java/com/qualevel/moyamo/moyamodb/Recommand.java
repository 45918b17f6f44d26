/*
 * Holds one row of the recommand table: content and parent ids as nullable Long, the modify date
 * as text, and an unread value that RecomDBHelper writes to and reads from the is_read column.
 */
package com.qualevel.moyamo.moyamodb;

public class Recommand {
    /**
     * The ids are boxed, so a default-constructed instance has null ids, and RecomDBHelper returns
     * such an instance when no row matches.
     */
    Long contentId;
    Long parentId;
    String modifyDate;
    int unread;

    public Recommand() {

    }

    public Recommand(Long content_id
            , Long parent_id
            ,String modify_date
            ,int unread) {

        contentId = content_id;
        parentId = parent_id;
        modifyDate = modify_date;
        this.unread = unread;

    }

    public Long getContent_id() {
        return contentId;
    }

    public void setContent_id(Long content_id) {
        this.contentId = content_id;
    }

    public Long getParent_id() {
        return parentId;
    }

    public void setParent_id(Long parent_id) {
        this.parentId = parent_id;
    }

    public String getModify_date() {
        return modifyDate;
    }

    public void setModify_date(String modify_date) {
        this.modifyDate = modify_date;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

}
