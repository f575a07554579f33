/*
 * Wraps the AiModel found under the ai_model JSON key and hands all Parcel reading and writing to
 * it, so its parcel layout is exactly AiModel's.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetModelPrice(
    @SerializedName("ai_model")
    val aiModel: AiModel
) :Parcelable{
    constructor(parcel: Parcel) : this(
        AiModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes no header of its own, which is why the Parcel constructor can call AiModel.CREATOR
     * straight away.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        aiModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetModelPrice> {
        override fun createFromParcel(parcel: Parcel): GetModelPrice {
            return GetModelPrice(parcel)
        }

        override fun newArray(size: Int): Array<GetModelPrice?> {
            return arrayOfNulls(size)
        }
    }
}
