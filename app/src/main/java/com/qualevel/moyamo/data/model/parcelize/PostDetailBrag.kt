/*
 * Sends a post, its attachments and an optional growing condition through an Android Parcel by
 * hand. writeToParcel writes the id, text, title, the attachment count and each attachment, then a
 * 0/1 flag and the condition's fields. CREATOR reads the values back in exactly that order. Any
 * change to one side must be mirrored on the other, or every later value is misread.
 */
package com.qualevel.moyamo.data.model.parcelize

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PostDetailBrag(
    val id: Int,
    val text: String,
    val title: String,
    val attachments: ArrayList<PostDetailAttachmentsBrag>,
    val condition: PostDetailCondition? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeString(title)
        // The count lets the reader know how many attachment records follow; three attachments
        // give 3 and then three records.
        parcel.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(parcel, flags)
        }
        // Presence flag followed by the condition's own fields
        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDetailBrag> {
        override fun createFromParcel(parcel: Parcel): PostDetailBrag {
            // Named arguments are evaluated in the order written here, so this order is the read
            // order; the !! reads throw if a null string comes back.
            return PostDetailBrag(
                id = parcel.readInt(),
                text = parcel.readString()!!,
                title = parcel.readString()!!,
                attachments = ArrayList<PostDetailAttachmentsBrag>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(
                            parcelableCreator<PostDetailAttachmentsBrag>().createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                condition = if (parcel.readInt() == 0) null else PostDetailCondition.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostDetailBrag?> {
            return arrayOfNulls(size)
        }
    }
}
