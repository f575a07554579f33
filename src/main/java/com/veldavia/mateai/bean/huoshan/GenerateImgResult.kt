/*
 * Holds the result of a generation task and carries it across Android Parcel boundaries.
 * Creator.createFromParcel reads the fields back in the same order that writeToParcel writes them,
 * and hands the nested payload to ImagePayload's own writer and CREATOR. Extension functions
 * classify the raw task_status string.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class GenerateImgResult(var uid: String = "",var scene:String= "",
                             /**    queued 排队中
                             running 运行中
                             succeeded 成功
                             failed 失败
                             deleted 已删除 */
                             var task_status:String = "",
    var completion_tokens:Int = 0,var payload: ImagePayload = ImagePayload(),
    var media_type:String=  "",var media_url:String = ""
):Parcelable{
    /**
     * Write order must match the constructor argument order in createFromParcel. The payload is
     * written inline, so ImagePayload.CREATOR must consume exactly its own bytes before media_type
     * is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(uid)
       dest.writeString(scene)
       dest.writeString(task_status)
       dest.writeInt(completion_tokens)
       payload.writeToParcel(dest,flags)
       dest.writeString(media_type)
       dest.writeString(media_url)
    }

    override fun describeContents(): Int {
        return 0
    }
    class Creator: Parcelable.Creator<GenerateImgResult>{
        override fun createFromParcel(parcel: Parcel): GenerateImgResult {
            return GenerateImgResult(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                parcel.readInt(), ImagePayload.CREATOR.createFromParcel(parcel),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GenerateImgResult?> {
           return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateImgResult> = Creator()
    }

}

/**
 * Both "queued" and "running" count as submitted, so a running task passes both isTaskSubmitted
 * and isRunning. An empty or unlisted status passes none of these helpers.
 */
fun GenerateImgResult.isTaskSubmitted() = this.task_status == "queued" || this.task_status == "running" //状态

fun GenerateImgResult.isSuccess() = this.task_status == "succeeded"

fun GenerateImgResult.isFailed() = this.task_status == "failed"

fun GenerateImgResult.isDelete() = this.task_status == "deleted"

fun GenerateImgResult.isRunning() = this.task_status == "running"
