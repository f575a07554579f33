/*
 * Stores one search entry with its text and timestamp and implements Parcelable by hand.
 * createFromParcel reads in the same order that writeToParcel writes: int, string, long.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * searchTimeStamps defaults to the construction moment in epoch milliseconds.
 */
data class SearchHistory(
    @JvmField val id: Int = 0,
    @JvmField val searchContent: String,
    @JvmField val searchTimeStamps: Long = System.currentTimeMillis()
) : Parcelable {

    // writeToParcel 方法
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(searchContent)
        dest.writeLong(searchTimeStamps)
    }

    // describeContents 方法
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The printed label is SearchHistoryEntity, not the class name.
        return "SearchHistoryEntity(id=$id, searchContent=$searchContent, searchTimeStamps=$searchTimeStamps)"
    }

    companion object CREATOR : Parcelable.Creator<SearchHistory> {
        // 创建 Parcelable 实例
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            // searchContent is asserted non-null when read back, so a null string slot throws.
            return SearchHistory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        // 创建数组
        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
