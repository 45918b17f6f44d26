/*
 * Carries sharing data about one image through Android Parcels: two ids, an image URL, download
 * and share flags, and post text. writeToParcel and readFromParcel must keep the same order (long,
 * long, string, int, int, string), with each boolean stored as an int of 1 or 0. CREATOR rebuilds
 * an instance through the Parcel constructor.
 */
package com.qualevel.moyamo.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {
    private Long               id;
    private Long               fileId;
    private String             imgUrl;
    private boolean            download;
    private boolean            share;
    private String             postContent;

    /**
     * Leaves both ids and both strings null and both flags false until they are set.
     */
    public ShareInfo() {

    }

    public ShareInfo(Parcel in) {
        readFromParcel(in);
    }

    public ShareInfo(Long _id, Long _fileId, String _imgUrl, boolean _download, boolean _share, String _postContent) {
        super();
        id = _id;
        fileId = _fileId;
        imgUrl = _imgUrl;
        download = _download;
        share = _share;
        postContent = _postContent;
    }

    public Long get_id() {
        return id;
    }

    public void set_id(Long _id) {
        id = _id;
    }

    public Long get_file_id() { return fileId; }

    public void set_file_id(Long _fileId) { fileId = _fileId; }

    public String get_img_url() { return imgUrl; }

    public void set_img_url(String _imgUrl) { imgUrl = _imgUrl; }

    public boolean get_download() { return download; }

    public void set_download(boolean _download) { download = _download; }

    public boolean get_share() { return share; }

    public void set_share(boolean _share) { share = _share; }

    public String get_post_content() { return postContent; }

    public void set_post_content(String _postContent) { postContent = _postContent; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id and fileId must both be non-null here, because writeLong unboxes them and a null Long
        // throws NullPointerException.
        parcel.writeLong(id);
        parcel.writeLong(fileId);
        parcel.writeString(imgUrl);
        parcel.writeInt(download ? 1 : 0);
        parcel.writeInt(share ? 1 : 0);
        parcel.writeString(postContent);
    }

    private void readFromParcel(Parcel in) {
        id = in.readLong();
        fileId = in.readLong();
        imgUrl = in.readString();
        // Any nonzero int reads as true, which matches the 1 or 0 written for each flag above.
        download = in.readInt() != 0;
        share = in.readInt() != 0;
        postContent = in.readString();
    }

    /**
     * The Parcelable framework uses this to rebuild instances and to allocate typed arrays.
     */
    public static final Creator CREATOR = new Creator() {

        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }

    };

}
