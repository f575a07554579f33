/*
 * Lists generated works, using one of three row layouts chosen from each work's task status:
 * finished, in progress or failed. Finished rows load the thumbnail through Fresco with animation
 * autoplay and size the cover by an aspect ratio. Failed rows show an image or video failure icon
 * with delete, and also regenerate when that callback is set. setData, addWorks and removeWork
 * each change the works list and then send the matching change notice.
 */
package app.chat.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.huoshan.MyWork
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.bean.huoshan.isImage
import com.veldavia.mateai.databinding.ItemWorkFailureBinding
import com.veldavia.mateai.databinding.ItemWorkRunningBinding
import com.veldavia.mateai.databinding.ItemWorkSuccessBinding
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions

/**
 * When itemWidth is given, it overrides the inflated root width in pixels for every layout. When
 * it is null, the layout keeps its own width.
 */
class WorkAdapter( private val useFixedAspect: Boolean = false,
                   private val itemWidth: Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable. Changing it directly skips the notify calls, so the shown
     * rows can fall out of step until a notice is sent.
     */
    val works: MutableList<MyWork> = mutableListOf()

    var onItemClick: (MyWork) -> Unit = {}
    /**
     * This callback is nullable because whether it is set also decides if the regenerate button is
     * shown. onItemClick and onDeleteClick default to no-ops instead.
     */
    var onRegenerateClick: ((MyWork) -> Unit)? = null
    var onDeleteClick: (MyWork) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (val work = works[position]) {
            else -> when (work.getStatus()) {
                TaskStatus.SUCCEEDED -> VIEW_TYPE_SUCCESS
                TaskStatus.QUEUED, TaskStatus.RUNNING -> VIEW_TYPE_RUNNING
                TaskStatus.CANCELLED, TaskStatus.FAILED, TaskStatus.DELETED -> VIEW_TYPE_FAILURE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch is reached only by a type other than the three constants, which
        // getItemViewType never returns.
        return when (viewType) {
            VIEW_TYPE_RUNNING -> {
                val binding = ItemWorkRunningBinding.inflate(inflater, parent, false)
                itemWidth?.let {
                    // The params are assigned back, not only mutated, so that the view requests a
                    // new layout pass with the changed width.
                    val lp = binding.root.layoutParams
                    lp.width = it
                    binding.root.layoutParams = lp
                }
                RunningViewHolder(binding)
            }

            VIEW_TYPE_FAILURE -> {
                val binding = ItemWorkFailureBinding.inflate(inflater, parent, false)
                itemWidth?.let {
                    val lp = binding.root.layoutParams
                    lp.width = it
                    binding.root.layoutParams = lp
                }
                FailureViewHolder(binding)
            }

            VIEW_TYPE_SUCCESS -> {
                val binding = ItemWorkSuccessBinding.inflate(inflater, parent, false)
                itemWidth?.let {
                    val lp = binding.root.layoutParams
                    lp.width = it
                    binding.root.layoutParams = lp
                }
                SuccessViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount() = works.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val work = works[position]
        when (holder) {
            is SuccessViewHolder -> {
                // With useFixedAspect, the thumbnail size sets the ratio: width 720 and height
                // 1280 give "h,720:1280", and the leading h makes the height the side computed
                // from the width. Otherwise every cover is 2:3.
                val ratio = if (useFixedAspect) {
                    // 从work获取宽度和高度
                    val width = work.thumbnail_width
                    val height = work.thumbnail_height
                    "h,$width:$height"

                } else {
                    "h,2:3"
                }
                // The cast requires the cover to sit in a ConstraintLayout. The params are set
                // back so the new ratio applies on recycled rows.
                val layoutParams = holder.binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ratio
                holder.binding.ivCover.layoutParams = layoutParams
                // Decoding all frames, together with autoplay, lets animated thumbnails play.
                // Progressive rendering shows a coarse image while a progressive JPEG loads.
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(work.thumbnail_url))
                    .setImageDecodeOptions(
                        ImageDecodeOptions.newBuilder()
                            .setDecodeAllFrames(true)
                            .build()
                    )
                    .setProgressiveRenderingEnabled(true)
                    .build()

                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .setTapToRetryEnabled(false)
                    .build()

                holder.binding.ivCover.controller = controller

                holder.binding.ivCover.setOnClickListener {
                    onItemClick(work)
                }
                holder.binding.ivDel.setOnClickListener {
                    onDeleteClick(work)
                }
            }

            is FailureViewHolder -> {
                holder.binding.ivCover.setImageResource(
                    if (work.isImage()) R.mipmap.ic_work_image_fail
                    else R.mipmap.ic_work_video_fail
                )
                holder.binding.ivDel.setOnClickListener {
                    onDeleteClick(work)
                }
                // Visibility is set on every bind because recycled rows keep their previous
                // visibility.
                holder.binding.tvRegenerate.visibility =
                    if (onRegenerateClick == null) View.GONE else View.VISIBLE

                holder.binding.tvRegenerate.setOnClickListener {
                    onRegenerateClick?.invoke(work)
                }
            }

            is RunningViewHolder -> {

            }
        }
    }

    fun removeWork(item: MyWork) {
        // indexOf depends on MyWork equality. If the item is absent, nothing changes and no notice
        // is sent.
        val index = works.indexOf(item)
        if (index != -1) {
            works.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun setData(data: List<MyWork>) {
        this.works.clear()
        this.works.addAll(data)
        notifyDataSetChanged()
    }

    fun addWorks(data: List<MyWork>) {
        // The position is taken before adding, so with 10 existing works and 5 new ones the notice
        // covers positions 10 to 14.
        val pos = works.size
        this.works.addAll(data)
        notifyItemRangeInserted(pos, data.size)
    }

    inner class SuccessViewHolder(val binding: ItemWorkSuccessBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FailureViewHolder(val binding: ItemWorkFailureBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RunningViewHolder(val binding: ItemWorkRunningBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_RUNNING = 0
        const val VIEW_TYPE_FAILURE = 1
        const val VIEW_TYPE_SUCCESS = 2
    }
}
