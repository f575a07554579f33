/*
 * Wraps one AiModel, which Gson reads from the "ai_model" JSON key. It passes as a Parcelable by
 * handing both writing and reading to AiModel's own parcel code.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelPrice(
    @SerializedName("ai_model")
    val aiModel: AiModel
) : Parcelable {
    /**
     * Reads exactly what writeToParcel writes, so the two must change together.
     */
    constructor(parcel: Parcel) : this(
        AiModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        aiModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPrice> {
        override fun createFromParcel(parcel: Parcel): ModelPrice {
            return ModelPrice(parcel)
        }

        override fun newArray(size: Int): Array<ModelPrice?> {
            return arrayOfNulls(size)
        }
    }
}
