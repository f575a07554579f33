/*
 * Holds one banner record (an id, a banner string and a status) and makes it Parcelable. The three
 * fields are written and read back in one fixed order.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable

data class VipProBannerBean(val vip_id: Int, val pro_banner: String, val status: Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vip_id)
        parcel.writeString(pro_banner)
        parcel.writeInt(status)
    }
    companion object CREATOR : Parcelable.Creator<VipProBannerBean> {
        override fun createFromParcel(parcel: Parcel): VipProBannerBean {
            // Reads in the same order writeToParcel writes. The !! throws if the parcel held a
            // null string.
            return VipProBannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipProBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
