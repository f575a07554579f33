/*
 * Wraps a list of VipPackage and parcels it as an element count followed by each package written
 * inline.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipPackageResult(
    val list: ArrayList<VipPackage> = arrayListOf()
) : Parcelable {
    // Reads the element count followed by each package.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<VipPackage>(size).apply {
                // The count read first presizes the list and bounds the loop; a count of 0 gives
                // an empty list.
                repeat(size) {
                    add(VipPackage.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * No per-element class name is written: elements are read back through VipPackage.CREATOR
     * directly, so the layout matches only when every element is a VipPackage. An empty list
     * writes just the count 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipPackageResult> {
        override fun createFromParcel(parcel: Parcel): VipPackageResult {
            return VipPackageResult(parcel)
        }

        override fun newArray(size: Int): Array<VipPackageResult?> {
            return arrayOfNulls(size)
        }
    }
}
