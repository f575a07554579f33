/*
 * Shows purchasable diamond packages as a single-choice list, each row pairing a Play Billing
 * product with its server package. setData replaces the whole list; a tap selects that row and
 * deselects the rest.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.databinding.ItemDiamondsPackageBinding

class PackageAdapter : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private val items = ArrayList<PackageItem>()

    var onItemClick: ((PackageItem) -> Unit)? = null

    /**
     * Null while no row is selected; if several arrive selected, the first wins.
     */
    val selectedItem: PackageItem? get() = items.firstOrNull { it.isSelected }

    fun setData(data: List<PackageItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(ItemDiamondsPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = items[position]
        holder.binding.root.isSelected = item.isSelected
        holder.binding.tvDiamonds.text = item.vipPackage.goldNum.toString()
        // Empty when the product has no one-time offer.
        holder.binding.tvPrice.text = item.productDetails.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()
        holder.binding.root.setOnClickListener {
            // Identity comparison, so an equal but separate PackageItem copy stays unselected.
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            // Runs after the flags change, so a listener reading selectedItem already sees this
            // item.
            onItemClick?.invoke(item)
        }
    }

    class PackageViewHolder(val binding: ItemDiamondsPackageBinding) : RecyclerView.ViewHolder(binding.root)
}
