/*
 * Lets a whole list of Images pass through a Parcel as one object. writeToParcel writes the item
 * count and then each item, and CREATOR reads them back in that same order.
 */
package com.qualevel.moyamo.data.model.entities

import android.os.Parcel
import android.os.Parcelable

data class ImageViewerEntity(
    val data: List<Images>
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<ImageViewerEntity> {
        override fun createFromParcel(parcel: Parcel): ImageViewerEntity {
            val data = mutableListOf<Images>()
            // The count must be read first, and each pass lets Images consume its own fields from
            // the parcel, so a list of 3 reads one int and then 3 strings.
            repeat(parcel.readInt()) {
                data.add(Images.createFromParcel(parcel))
            }
            return ImageViewerEntity(data)
        }

        override fun newArray(size: Int): Array<ImageViewerEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
