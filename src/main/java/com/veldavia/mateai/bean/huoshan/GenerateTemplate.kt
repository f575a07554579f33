/*
 * Describes a generation template and parcels it: cover images and their size, prompts, scene,
 * usage count and an optional video. Creator reads the fields back in the order they were written.
 * cover_width and cover_height have no defaults, so every constructor call must supply them.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class GenerateTemplate(var cover_thumb:String = "",var cover_url:String = "",var create_time:String = "",var id:Int = 0,var prompts:String = "",
var scene:String = "",var use_num:Int= 0,var video_url:String=  "",var cover_width:Int,var cover_height:Int):Parcelable{
    /**
     * Parcel stores no field names, so this order must stay in step with createFromParcel.
     * Swapping id and use_num, which are both ints, would read back wrong values without any
     * error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(cover_thumb)
       dest.writeString(cover_url)
       dest.writeString(create_time)
       dest.writeInt(id)
       dest.writeString(prompts)
       dest.writeString(scene)
       dest.writeInt(use_num)
       dest.writeString(video_url)
       dest.writeInt(cover_width)
       dest.writeInt(cover_height)
    }

    override fun describeContents(): Int {
        return 0
    }
    class Creator: Parcelable.Creator<GenerateTemplate>{
        override fun createFromParcel(parcel: Parcel): GenerateTemplate {
            return GenerateTemplate(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,
                parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<GenerateTemplate?> {
           return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateTemplate> = Creator()
    }

}

/**
 * An empty video_url, which is the default, marks an image template; isVideo is its exact
 * complement.
 */
fun GenerateTemplate.isImage() =  video_url.isEmpty()

fun GenerateTemplate.isVideo() = video_url.isNotEmpty()
