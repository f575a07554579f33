/*
 * Holds a user's chat preferences and carries them across Android Parcels by writing the two enums
 * by name plus the background text, then rebuilding them in that same order.
 */
package app.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.veldavia.mateai.constant.ChatLength
import com.veldavia.mateai.constant.ChatTone

data class UserChatSetting(
    var chatLength: ChatLength = ChatLength.Auto,
    var chatTone: ChatTone = ChatTone.Default,
    var conversationBackground: String = "",
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = UserChatSettingCreator()
    }

    class UserChatSettingCreator : Parcelable.Creator<UserChatSetting> {
        /**
         * Reads must follow writeToParcel's order; an unknown enum name or a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): UserChatSetting {
            return UserChatSetting(
                ChatLength.valueOf(parcel.readString()!!),
                ChatTone.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserChatSetting?> {
            return arrayOfNulls<UserChatSetting?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatLength.name)
        dest.writeString(chatTone.name)
        dest.writeString(conversationBackground)
    }
}
