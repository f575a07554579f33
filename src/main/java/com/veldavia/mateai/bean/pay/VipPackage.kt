/*
 * Describes one VIP package offering, carries an optional Play Billing ProductDetails alongside
 * it, and implements Parcelable by hand. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: three ints, five strings, then the ProductDetails value;
 * changing one side without the other misaligns every later field. equals and hashCode cover all
 * nine properties, including the mutable ones, so assigning is_default, product_code or
 * productDetails changes both equality and hash.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails

@Keep
data class VipPackage(
    val id: Int,
    val days: Int,
    var is_default: Int,
    var product_code: String,
    val mark: String,
    val title: String,
    val bottom_mark: String,
    val sub_btn: String,
    var productDetails: ProductDetails? = null
) : Parcelable {
    /**
     * The five strings are read with !!; writeToParcel writes them from non-null properties, so a
     * parcel it produced never yields null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(VipPackage::class.java.classLoader) as ProductDetails?,
    )

    override fun hashCode(): Int {
        // For an Int, hashCode is the value itself; each later field is folded in as 31 * result +
        // field, so equal field values always give the same hash.
        var result = id.hashCode()
        result = 31 * result + days
        result = 31 * result + is_default
        result = 31 * result + product_code.hashCode()
        result = 31 * result + mark.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + bottom_mark.hashCode()
        result = 31 * result + sub_btn.hashCode()
        result = 31 * result + (productDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any object of another class is unequal before any field is compared.
        if (javaClass != other?.javaClass) return false

        other as VipPackage

        if (id != other.id) return false
        if (days != other.days) return false
        if (is_default != other.is_default) return false
        if (product_code != other.product_code) return false
        if (mark != other.mark) return false
        if (title != other.title) return false
        if (bottom_mark != other.bottom_mark) return false
        if (sub_btn != other.sub_btn) return false
        if (productDetails != other.productDetails) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(days)
        parcel.writeInt(is_default)
        parcel.writeString(product_code)
        parcel.writeString(mark)
        parcel.writeString(title)
        parcel.writeString(bottom_mark)
        parcel.writeString(sub_btn)
        // writeValue tags the value with its type, or writes a null marker when productDetails is
        // null, so readValue in the constructor can rebuild it.
        parcel.writeValue(productDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(parcel: Parcel): VipPackage {
            return VipPackage(parcel)
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }

}
