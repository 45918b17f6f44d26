/*
 * Wraps one image string as a list item that can also be written to a Parcel. writeToParcel stores
 * only img, which createFromParcel reads back.
 */
package com.qualevel.moyamo.data.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.qualevel.moyamo.util.common.ListItemViewModel

data class Images(
    val img: String
) : ListItemViewModel(), Parcelable {

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // A null string read from the parcel throws here, because img is non-null.
            return Images((parcel.readString())!!)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
    }

}
