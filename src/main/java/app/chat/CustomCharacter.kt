/*
 * Holds a user-defined chat character (name, prompt, session link, local image paths) and
 * implements Parcelable by hand. writeToParcel and createFromParcel must keep the same field
 * order: two ints, four strings, then a long. Changing one without the other corrupts every read.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * createTime defaults to the construction moment in epoch milliseconds; copy() keeps the existing
 * value.
 */
data class CustomCharacter(
    @JvmField val id: Int = 0,
    @JvmField var sessionId: Int = 0,
    @JvmField var name: String,
    @JvmField var prompt: String,
    @JvmField var avatarLocalPath: String,
    @JvmField var chatBgLocalPath: String,
    @JvmField var createTime: Long = System.currentTimeMillis(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(sessionId)
        dest.writeString(name)
        dest.writeString(prompt)
        dest.writeString(avatarLocalPath)
        dest.writeString(chatBgLocalPath)
        dest.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CustomCharacter(id=$id, sessionId=$sessionId, name=$name, prompt=$prompt, avatarLocalPath=$avatarLocalPath, chatBgLocalPath=$chatBgLocalPath, createTime=$createTime)"
    }

    companion object CREATOR : Parcelable.Creator<CustomCharacter> {
        override fun createFromParcel(parcel: Parcel): CustomCharacter {
            // The !! assertions throw NullPointerException if a string slot was written as null.
            return CustomCharacter(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomCharacter?> {
            return arrayOfNulls(size)
        }
    }

}
