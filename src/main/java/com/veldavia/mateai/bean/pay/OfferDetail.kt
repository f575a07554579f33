/*
 * Holds one promotional offer read from JSON through Gson keys, plus an optional billing
 * subscription offer, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel handle the same twelve fields in one fixed order.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * offerCondition comes from the offer_value key; the countdown arrives as separate hour, minute
 * and second values.
 */
data class OfferDetail(
    @SerializedName("offer_id")
    val offerId: String = "",
    @SerializedName("offer_value")
    val offerCondition: Int,
    @SerializedName("title")
    val mainText: String = "",
    @SerializedName("subtitle")
    val bottomText: String = "",
    @SerializedName("corner_title")
    val cornerText: String = "",
    @SerializedName("vip_sub")
    var subBtnText: String = "",
    @SerializedName("hours")
    var countDownHour: Long = 0,
    @SerializedName("minutes")
    var countDownMinute: Long = 0,
    @SerializedName("seconds")
    var countDownSecond: Long = 0,
    @SerializedName("conversion_type")
    var conversionType: Int = 0,
    @SerializedName("conversion_price")
    var conversionText: String = "",
    var subscriptionOfferDetail: ProductDetails.SubscriptionOfferDetails? = null
) : Parcelable {

    /**
     * Parcels are read positionally, so any field added, dropped or reordered here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeInt(offerCondition)
        dest.writeString(mainText)
        dest.writeString(bottomText)
        dest.writeString(cornerText)
        dest.writeString(subBtnText)
        dest.writeLong(countDownHour)
        dest.writeLong(countDownMinute)
        dest.writeLong(countDownSecond)
        dest.writeInt(conversionType)
        dest.writeString(conversionText)
        // writeValue records the value's type for readValue; a null offer comes back as null.
        dest.writeValue(subscriptionOfferDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfferDetail> {
        override fun createFromParcel(parcel: Parcel): OfferDetail {
            // The !! assertions hold because every String field is non-null and was written as
            // such.
            return OfferDetail(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readValue(OfferDetail::class.java.classLoader) as ProductDetails.SubscriptionOfferDetails?
            )
        }

        override fun newArray(size: Int): Array<OfferDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetail> = Creator()
    }
}
