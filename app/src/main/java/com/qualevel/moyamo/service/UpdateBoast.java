/*
 * Carries a file id, a photo path and a photo description between Android components by flattening
 * them into a Parcel. writeToParcel and readFromParcel must handle the three strings in the same
 * order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.qualevel.moyamo.service;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBoast implements Parcelable  {
    private String file_id;
    private String photo_path;
    private String photo_desc;

    public UpdateBoast() {
    }

    public UpdateBoast(String file_id, String photo_path, String photo_desc) {
        this.file_id = file_id;
        this.photo_path = photo_path;
        this.photo_desc = photo_desc;
    }

    public String get_file_id() {
        return file_id;
    }

    public void set_file_id(String file_id) {
        this.file_id = file_id;
    }

    public String get_photo_path() {
        return photo_path;
    }

    public void set_photo_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String get_photo_desc() {
        return photo_desc;
    }

    public void set_photo_desc(String photo_desc) {
        this.photo_desc = photo_desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order is file_id, photo_path, photo_desc; readFromParcel reads back by position,
        // so reordering here without the same change there would swap the values.
        dest.writeString(file_id);
        dest.writeString(photo_path);
        dest.writeString(photo_desc);
    }

    private void readFromParcel(Parcel in){

        file_id = in.readString();
        photo_path = in.readString();
        photo_desc = in.readString();

    }

    /**
     * Called by CREATOR to fill the fields from a Parcel positioned at data written by
     * writeToParcel.
     */
    public UpdateBoast (Parcel in){
        readFromParcel(in);
    }

    /**
     * createFromParcel and newArray are the Parcelable.Creator methods the platform calls; each
     * delegates to a helper that builds the object or an empty array of the given size.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public UpdateBoast createBoast(Parcel in) {
            return new UpdateBoast(in);
        }

        public UpdateBoast[] createArray(int size) {
            return new UpdateBoast[size];
        }

        @Override
        public UpdateBoast createFromParcel(Parcel source) {
            return createBoast(source);
        }

        @Override
        public UpdateBoast[] newArray(int size) {
            return createArray(size);
        }
    };
}
