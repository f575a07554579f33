/*
 * Parcelable copy of a task's status, media link, error text and thumbnail size.
 * MyWork.toTaskDetail builds it so that it can travel in a Parcel, and writeToParcel and Creator
 * must keep one field order.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class TaskDetail(
    var task_id:String = "",
    var task_status:String = "",
    var media_type:String = "",
    var media_url:String = "",
    var error_msg:String = "",
    var thumbnail_url: String = "",
    var thumbnail_width: Int = 0,
    var thumbnail_height: Int = 0
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six strings, then the two thumbnail ints; changing this order breaks
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(task_id)
        dest.writeString(task_status)
        dest.writeString(media_type)
        dest.writeString(media_url)
        dest.writeString(error_msg)
        dest.writeString(thumbnail_url)
        dest.writeInt(thumbnail_width)
        dest.writeInt(thumbnail_height)
    }

    class Creator : Parcelable.Creator<TaskDetail> {
        override fun createFromParcel(parcel: Parcel): TaskDetail {
            // Positional reads mirror writeToParcel; reading a null string throws
            // NullPointerException.
            return TaskDetail(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static field lets the framework find CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
