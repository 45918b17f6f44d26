/*
 * Sends nine care-related text fields through a Parcel as a flat run of strings, with no count or
 * per-field flags. The writer and reader rely only on position, so they must list the fields in
 * the same order. PostDetailBrag writes these strings right after its presence flag.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class PostDetailCondition(
    var place: String,
    var light: String,
    var water: String,
    var repotting: String,
    var fertilizer: String,
    var pruning: String,
    var hardinessZone: String,
    var insectDamage: String,
    var withered: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 객체 데이터를 Parcel에 쓰기
        parcel.writeString(place)
        parcel.writeString(light)
        parcel.writeString(water)
        parcel.writeString(repotting)
        parcel.writeString(fertilizer)
        parcel.writeString(pruning)
        parcel.writeString(hardinessZone)
        parcel.writeString(insectDamage)
        parcel.writeString(withered)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDetailCondition> {
        override fun createFromParcel(parcel: Parcel): PostDetailCondition {
            // Arguments run top to bottom, so reordering these named arguments changes which
            // string fills which property even though the names still match.
            return PostDetailCondition(
                place = parcel.readString()!!,
                light = parcel.readString()!!,
                water = parcel.readString()!!,
                repotting = parcel.readString()!!,
                fertilizer = parcel.readString()!!,
                pruning = parcel.readString()!!,
                hardinessZone = parcel.readString()!!,
                insectDamage = parcel.readString()!!,
                withered = parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<PostDetailCondition?> {
            return arrayOfNulls(size)
        }
    }
}
