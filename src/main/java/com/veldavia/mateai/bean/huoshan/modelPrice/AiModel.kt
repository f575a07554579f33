/*
 * Maps price JSON onto four nested per-task price objects plus two flat integer prices. It parcels
 * them by writing each nested object inline and then the two ints. It reads them back through each
 * nested CREATOR in the same order.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiModel(
    @SerializedName("text2video")
    val text2video: Text2video,

    @SerializedName("image2video")
    val image2video: Image2video,

    @SerializedName("text2image")
    val text2image: Text2image,

    @SerializedName("image2image")
    val image2image: Image2image,

    @SerializedName("character_photo")
    val characterPhoto: Int = 20,

    @SerializedName("voice_chat")
    val voiceChat: Int = 10
) :Parcelable
{
    // Nested objects are read straight through their CREATOR, with no null marker or class name in
    // the stream. Each one must therefore be non-null, and this order must match writeToParcel.
    constructor(parcel: Parcel) : this(
        Text2video.CREATOR.createFromParcel(parcel),
        Image2video.CREATOR.createFromParcel(parcel),
        Text2image.CREATOR.createFromParcel(parcel),
        Image2image.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        text2video.writeToParcel(parcel, flags)
        image2video.writeToParcel(parcel, flags)
        text2image.writeToParcel(parcel, flags)
        image2image.writeToParcel(parcel, flags)
        parcel.writeInt(characterPhoto)
        parcel.writeInt(voiceChat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiModel> {
        override fun createFromParcel(parcel: Parcel): AiModel {
            return AiModel(parcel)
        }

        override fun newArray(size: Int): Array<AiModel?> {
            return arrayOfNulls(size)
        }
    }
}
