/*
 * Carries an optimized prompt and its original text through an Android Parcel.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class OptimizeResult(var optimize_prompt:String = "",var original_prompt:String = "") :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optimize_prompt)
        dest.writeString(original_prompt)
    }

    class Creator : Parcelable.Creator<OptimizeResult>{
        override fun createFromParcel(parcel: Parcel): OptimizeResult {
            // Reads back in write order, optimize_prompt first; reading a null string throws.
            return OptimizeResult(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OptimizeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework can find CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
