/*
 * Represents one coin change entry, with the amount changed, the balance after it, a type code and
 * text fields, and sends it through a Parcel via writeToParcel and CREATOR.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable

data class CoinLog(
    val id: Int,
    val uid: String,
    val change_num: Int,
    val balance_after: Int,
    val type: Int,
    val relate_id: String,
    val remark: String,
    val create_time: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(uid)
            writeInt(change_num)
            writeInt(balance_after)
            writeInt(type)
            writeString(relate_id)
            writeString(remark)
            writeString(create_time)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinLog> = object : Parcelable.Creator<CoinLog> {
            // Reads must follow the write sequence exactly, because a misordered read shifts every
            // later field, and each !! throws if a string comes back null.
            override fun createFromParcel(source: Parcel): CoinLog = CoinLog(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            // Returns an array of size nulls for the framework to fill.
            override fun newArray(size: Int): Array<CoinLog?> = arrayOfNulls(size)
        }
    }
}
