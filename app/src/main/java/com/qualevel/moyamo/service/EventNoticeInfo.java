/*
 * Carries notice fields through Android Parcels. writeToParcel and readFromParcel must keep the
 * same field order and types (long, string, string, int, string, string), or every later value is
 * read from the wrong slot. CREATOR rebuilds an instance through the Parcel constructor. The
 * public fields can also be set directly, bypassing the get_ and set_ accessors.
 */
package com.qualevel.moyamo.service;

import android.os.Parcel;
import android.os.Parcelable;

public class EventNoticeInfo implements Parcelable {
    private Long               id;
    private String             title;
    public String         url;
    public int            closed_term;
    public String         content_url;
    public String          type;

    /**
     * Leaves the reference fields null and closed_term 0, for callers that fill them through the
     * setters.
     */
    public EventNoticeInfo() {

    }

    public EventNoticeInfo(Parcel in) {
        readFromParcel(in);
    }

    public EventNoticeInfo(Long _id, String _title,
                            String _url, int _closed_term, String _content_url, String _type) {
        super();
        id = _id;
        title = _title;
        url = _url;
        closed_term = _closed_term;
        content_url = _content_url;
        type = _type;
    }

    public Long get_id() {
        return id;
    }

    public void set_id(Long _id) {
        id = _id;
    }

    public String get_title() {
        return title;
    }

    public void set_title(String _title) {
        title = _title;
    }

    public String get_url() {
        return url;
    }

    public void set_url(String _url) {
        url = _url;
    }

    public int get_closed_term() {
        return closed_term;
    }

    public void set_closed_term(int _closed_term) {
        closed_term = _closed_term;
    }

    public String get_content_url() {
        return content_url;
    }

    public void set_content_url(String _content_url) {
        content_url = _content_url;
    }

    public String get_type() {
        return type;
    }

    public void set_type(String _type) {
        type = _type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id must be non-null here: writeLong takes a primitive, so unboxing a null Long throws
        // NullPointerException. The strings may be null, since writeString and readString carry
        // null through.
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeInt(closed_term);
        parcel.writeString(content_url);
        parcel.writeString(type);
    }

    private void readFromParcel(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote, so adding a field means adding it
        // at the same position on both sides.
        id = in.readLong();
        title = in.readString();
        url = in.readString();
        closed_term = in.readInt();
        content_url = in.readString();
        type = in.readString();
    }

    /**
     * The Parcelable framework uses this to rebuild instances; newArray supplies a typed array of
     * the requested size.
     */
    public static final Creator CREATOR = new Creator() {

        public EventNoticeInfo createFromParcel(Parcel in) {
            return new EventNoticeInfo(in);
        }

        public EventNoticeInfo[] newArray(int size) {
            return new EventNoticeInfo[size];
        }

    };
}
