/*
 * Holds one chatbot's data and flattens it into an Android Parcel, and its Creator rebuilds it by
 * reading the fields back in the same order. The voice list travels as a count followed by each
 * VoiceInfo. Extension functions read and toggle the 0/1 flags for VIP, collection and voice chat.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BotBean(
    var id: Int = 0,
    var bot_id: String = "",
    var bot_name: String = "",
    var description: String = "",
    var icon_url: String = "",
    var background_image: String = "",
    var prompt: String = "",
    var prologue: String = "",
    var suggested_questions: List<String> = emptyList(),
    var create_time: String = "",
    var is_vip: Int = 1,    // 1代表是VIP， 0代表是正常
    var is_collect: Int = 0,    // 1代表已收藏， 0代表未收藏
    var voice_switch: Int = 0,
    var voice_info_list: List<VoiceInfo> = emptyList()
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in exactly this
     * order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bot_id)
        parcel.writeString(bot_name)
        parcel.writeString(description)
        parcel.writeString(icon_url)
        parcel.writeString(background_image)
        parcel.writeString(prompt)
        parcel.writeString(prologue)
        parcel.writeStringList(suggested_questions)
        parcel.writeString(create_time)
        parcel.writeInt(is_vip)
        parcel.writeInt(is_collect)
        parcel.writeInt(voice_switch)
        // The count goes first so the reader knows how many VoiceInfo entries follow; an empty
        // list writes only 0.
        parcel.writeInt(voice_info_list.size)
        voice_info_list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BotBean> {
        override fun createFromParcel(parcel: Parcel): BotBean {
            // The arguments follow the write order, and each string read is asserted non-null.
            return BotBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    val list = ArrayList<VoiceInfo>(size)
                    // With a count of 2, two VoiceInfo objects are read one after another from the
                    // current parcel position.
                    for (i in 0 until size) {
                        list.add(parcelableCreator<VoiceInfo>().createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<BotBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotBean> = Creator()
    }
}

/**
 * 切换机器人收藏状态
 */
fun BotBean.changeCollectStatus() {
    // Any value other than 1, such as 0 or 2, becomes 1; only 1 becomes 0.
    is_collect = if (is_collect == 1) {0} else {1}
}

/**
 * 取消收藏
 */
fun BotBean.cancelCollect() {
    is_collect = 0
}


/**
 * 判断机器人是否需要VIP
 */
fun BotBean.isNeedVip(): Boolean {
    // Because is_vip defaults to 1, a bean built without that value counts as needing VIP.
    return(is_vip == 1)
}

/**
 * 判断机器人是否收藏
 */
fun BotBean.isCollected(): Boolean {
    return (is_collect == 1)
}

/**
 * 判断机器人是否开启语音聊天功能
 */
fun BotBean.enableVoiceChat(): Boolean {
    // The switch alone is not enough: with an empty voice list this returns false.
    return (voice_switch == 1 && voice_info_list.isNotEmpty())
}


/**
 * 获取机器人语音id
 */
fun BotBean.getVoiceId(): String {
    // Only the first voice is used; an empty list gives an empty string.
    return voice_info_list.firstOrNull()?.voice_id ?: ""
}
