/*
 * Shows purchasable plans as selectable rows, each with an optional countdown to the plan's stop
 * time. onBindViewHolder reads a plan's subtype to pick which fields supply the labels and price,
 * then restarts the holder's timer, which ticks once a second until that time. Selection lives in
 * the isSelected flag on the items: selectPackage rewrites it and selectedPackage reads it back.
 * Every started timer is also recorded in countDownTimers, so the owner should call cancelTimers
 * when the list goes away to stop the ones still running.
 */
package app.chat.ui

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.pay.VipPackageInternal
import com.veldavia.mateai.databinding.ItemVipPackageBinding
import java.util.Locale

class VipPackageAdapter : RecyclerView.Adapter<VipPackageAdapter.VipViewHolder>() {

    val items = ArrayList<VipPackageInternal>()

    /**
     * Keyed by the hash of a row's countdown view, so rebinding a holder replaces its own entry
     * and the map holds at most one timer per holder.
     */
    private val countDownTimers = SparseArray<CountDownTimer>()

    var onItemClick: ((VipPackageInternal, Int) -> Unit)? = null

    /**
     * Null when no item is flagged. If several were flagged the first would win, though
     * selectPackage leaves at most one.
     */
    val selectedPackage: VipPackageInternal? get() {
        return items.firstOrNull { it.isSelected }
    }

    /**
     * Cancelling stops further onTick calls that would otherwise keep writing to row views, and
     * clearing afterwards drops the stored references.
     */
    fun cancelTimers() {
        for (i in 0 until countDownTimers.size()) {
            val timer = countDownTimers.get(countDownTimers.keyAt(i))
            timer?.cancel()
        }
        countDownTimers.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVipPackageBinding.inflate(inflater, parent, false)
        return VipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipViewHolder, position: Int) {
        val vipPackageInternal = items[position]
        val itemBinding = holder.binding
        // Lets the row background's selected state follow the item's flag.
        itemBinding.clSelectBg.isSelected = vipPackageInternal.isSelected

        // Assigned exactly once in every branch below, and the compiler checks that each path sets
        // it before the countdown reads it.
        val countdownTimeStamp: Long
        // Every branch sets the visibility of each view it fills, so a recycled row never keeps a
        // label shown for a different plan.
        if (vipPackageInternal is VipPackageInternal.BasePlan) {
            countdownTimeStamp = vipPackageInternal.stopTimeStamp
            itemBinding.tvMark.apply {
                text = vipPackageInternal.cornerText
                visibility = if (vipPackageInternal.cornerText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemBinding.tvMainText.text = vipPackageInternal.mainText
            itemBinding.tvBottomText.apply {
                text = vipPackageInternal.bottomText
                visibility = if (vipPackageInternal.bottomText.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Uses the last pricing phase, which in Play Billing is the recurring price that
            // follows any introductory phases.
            val price = vipPackageInternal.subscriptionOfferDetail.pricingPhases.pricingPhaseList.last().formattedPrice
            itemBinding.tvPrice.visibility = View.VISIBLE
            itemBinding.tvPrice.text = price

            itemBinding.tvConversionPrice.text = vipPackageInternal.conversionText
            itemBinding.tvConversionPrice.visibility = if (vipPackageInternal.conversionText.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (vipPackageInternal is VipPackageInternal.SubsWithFreeTrial) {
            countdownTimeStamp = vipPackageInternal.curPlan.stopTimeStamp
            itemBinding.tvMark.apply {
                text = vipPackageInternal.curPlan.cornerText
                visibility = if (vipPackageInternal.curPlan.cornerText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemBinding.tvMainText.text = vipPackageInternal.curPlan.mainText
            itemBinding.tvBottomText.apply {
                text = vipPackageInternal.bottomText
                visibility = if (vipPackageInternal.bottomText.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // With the free trial chosen, the price is hidden entirely.
            if (vipPackageInternal.selectFreeTrial) {
                itemBinding.tvPrice.visibility = View.GONE
            } else {
                itemBinding.tvPrice.visibility = View.VISIBLE
                itemBinding.tvPrice.text = vipPackageInternal.subscriptionOfferDetail.pricingPhases.pricingPhaseList.last().formattedPrice
            }
            itemBinding.tvConversionPrice.text = vipPackageInternal.conversionText
            itemBinding.tvConversionPrice.visibility =
                if (vipPackageInternal.conversionText.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (vipPackageInternal is VipPackageInternal.PromotionOffer) {
            countdownTimeStamp = vipPackageInternal.stopTimeStamp
            itemBinding.tvMark.apply {
                text = vipPackageInternal.cornerText
                visibility = if (vipPackageInternal.cornerText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemBinding.tvMainText.text = vipPackageInternal.mainText
            itemBinding.tvBottomText.apply {
                text = vipPackageInternal.bottomText
                visibility = if (vipPackageInternal.bottomText.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // A promotion shows its first phase, the offer price, and falls back to an empty
            // string when the list has no phases.
            val price =  vipPackageInternal.subscriptionOfferDetail.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice ?: ""
            itemBinding.tvPrice.visibility = View.VISIBLE
            itemBinding.tvPrice.text = price
            itemBinding.tvConversionPrice.visibility = View.GONE
        } else {
            // This cast throws if any subtype other than the four handled here reaches this
            // branch.
            vipPackageInternal as VipPackageInternal.PermanentVip
            countdownTimeStamp = vipPackageInternal.stopTimeStamp
            itemBinding.tvMark.apply {
                text = vipPackageInternal.cornerText
                visibility = if (vipPackageInternal.cornerText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemBinding.tvMainText.text = vipPackageInternal.mainText
            itemBinding.tvBottomText.apply {
                text = vipPackageInternal.bottomText
                visibility = if (vipPackageInternal.bottomText.isNotEmpty()) View.VISIBLE else View.GONE
            }

            val price = vipPackageInternal.oneTimePurchaseOfferDetails.formattedPrice
            itemBinding.tvPrice.visibility = View.VISIBLE
            itemBinding.tvPrice.text = price
            itemBinding.tvConversionPrice.visibility = View.GONE
        }

        itemBinding.tvCountDown.visibility = if (countdownTimeStamp > 0) View.VISIBLE else View.GONE

        // Stops the timer from this holder's previous bind so that two timers never write to the
        // same countdown view.
        holder.timer?.cancel()

        // With a stop time of zero or already past, the duration is zero or negative, and
        // CountDownTimer calls onFinish as soon as it starts, which hides the view. Example:
        // 3,725,000 ms left shows 01:02:05. Hours are not wrapped, so 90,000,000 ms shows
        // 25:00:00.
        holder.timer = object : CountDownTimer(countdownTimeStamp - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / (1000 * 60) % 60
                val hours = millisUntilFinished / (1000 * 60 * 60)
                itemBinding.tvCountDown.visibility = View.VISIBLE
                itemBinding.tvCountDown.text =
                    "%02d:%02d:%02d".format(Locale.getDefault(), hours, minutes, seconds)
            }

            override fun onFinish() {
                itemBinding.tvCountDown.visibility = View.GONE
            }
        }.apply {
            start()
        }
        countDownTimers.put(itemBinding.tvCountDown.hashCode(), holder.timer)

        holder.binding.root.setOnClickListener {
            // The position is read at click time so that it reflects any moves made since the
            // bind.
            onItemClick?.invoke(vipPackageInternal, holder.bindingAdapterPosition)
        }
    }

    fun setData(data: List<VipPackageInternal>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * An out-of-range index such as -1 clears every selection. The full refresh rebinds all rows,
     * which restarts their timers.
     */
    fun selectPackage(index: Int) {
        items.forEachIndexed { idx, pkg ->
            pkg.isSelected = idx == index
        }
        notifyDataSetChanged()
    }

    class VipViewHolder(val binding: ItemVipPackageBinding) : RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }
}
