package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VipPackageOriginal(
    @SerializedName("is_sel")
    var isSel: Int = 0,
    @SerializedName("type")
    val payType: Int = 1,
    @SerializedName("product_code")
    val productId: String = "",
    @SerializedName("base_plan_id")
    val basePlanId: String = "",
    @SerializedName("offer_list")
    val offerList: List<OfferDetail> = emptyList(),
    @SerializedName("title")
    val mainText: String = "",
    @SerializedName("subtitle")
    val bottomText: String = "",
    @SerializedName("corner_title")
    val cornerText: String = "",
    @SerializedName("vip_sub")
    var subBtnText: String = "",
    @SerializedName("hours")
    var countDownHour: Long = 0L,
    @SerializedName("minutes")
    var countDownMinute: Long = 0L,
    @SerializedName("seconds")
    var countDownSecond: Long = 0L,
    @SerializedName("conversion_type")
    var conversionType: Int = 1,
    @SerializedName("conversion_price")
    var conversionText: String = "",
    @SerializedName("gold_num")
    var goldNum: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format. createFromParcel reads the same fields in the same
     * order, so adding, removing or reordering a field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isSel)
        dest.writeInt(payType)
        dest.writeString(productId)
        dest.writeString(basePlanId)
        // The list is written as its count, followed by each entry inline with no type tag. The
        // reader needs that count first to know how many entries to read through
        // OfferDetail.CREATOR.
        dest.writeInt(offerList.size)
        offerList.forEach { detail ->
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(mainText)
        dest.writeString(bottomText)
        dest.writeString(cornerText)
        dest.writeString(subBtnText)
        dest.writeLong(countDownHour)
        dest.writeLong(countDownMinute)
        dest.writeLong(countDownSecond)
        dest.writeInt(conversionType)
        dest.writeString(conversionText)
        dest.writeInt(goldNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPackageOriginal> = object : Parcelable.Creator<VipPackageOriginal> {
            override fun createFromParcel(source: Parcel): VipPackageOriginal {
                val isSel = source.readInt()
                val payType = source.readInt()
                // Every string property is non-null, so writeToParcel never writes a null string
                // and these assertions hold for parcels it produced.
                val productId = source.readString()!!
                val basePlanId = source.readString()!!
                val offerListSize = source.readInt()
                // An empty list writes a count of 0 and reads back as an empty ArrayList.
                val offerList = ArrayList<OfferDetail>(offerListSize)
                repeat(offerListSize) { _ ->
                    offerList.add(OfferDetail.CREATOR.createFromParcel(source))
                }
                val mainText = source.readString()!!
                val bottomText = source.readString()!!
                val cornerText = source.readString()!!
                val subBtnText = source.readString()!!
                val countDownHour = source.readLong()
                val countDownMinute = source.readLong()
                val countDownSecond = source.readLong()
                val conversionType = source.readInt()
                val conversionText = source.readString()!!
                val goldNum = source.readInt()

                // Arguments are positional, so they must stay in constructor order.
                return VipPackageOriginal(
                    isSel,
                    payType,
                    productId,
                    basePlanId,
                    offerList,
                    mainText,
                    bottomText,
                    cornerText,
                    subBtnText,
                    countDownHour,
                    countDownMinute,
                    countDownSecond,
                    conversionType,
                    conversionText,
                    goldNum
                )
            }

            override fun newArray(size: Int): Array<VipPackageOriginal?> = arrayOfNulls(size)
        }
    }
}
