/*
 * Lists every LANGUAGE entry as a selectable row, marks the one matching the app's current locale,
 * and reports taps through onLanguageSelected. Selection lives in the flags of languages; a tap
 * rewrites all flags, redraws the list, then calls the callback.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.constant.LANGUAGE
import com.veldavia.mateai.databinding.ItemLanguageBinding
import com.blankj.utilcode.util.LanguageUtils

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var onLanguageSelected: ((LANGUAGE) -> Unit)? = null
    val languages = LANGUAGE.entries.map { LanguageItem(it) }.toMutableList()

    init {
        // Prefers the language the app has explicitly applied and falls back to the app context's
        // language.
        val currentLocale = if (LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.getAppliedLanguage()
        } else {
            LanguageUtils.getAppContextLanguage()
        }
        // Matches on Locale.language alone, so the country part is ignored; if nothing matches, no
        // row is selected.
        languages.find { it.language.language == currentLocale.language }?.isSelected = true
    }

    private fun selectLanguage(item: LanguageItem, view: View) {
        languages.forEach { it.isSelected = it.language == item.language }
        notifyDataSetChanged()
        // Runs after the redraw; with no callback set, a tap only moves the highlight.
        onLanguageSelected?.invoke(item.language)
    }

    override fun onBindViewHolder(holder: LanguageAdapter.LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.binding.tvLanguage.setText(item.language.description)

        // The row and the check icon both take the selected state, so their selectors stay in
        // step.
        holder.binding.root.isSelected = item.isSelected
        holder.binding.ivChecked.isSelected = item.isSelected

        holder.binding.root.setOnClickListener { selectLanguage(item, it) }
    }

    override fun getItemCount(): Int = languages.size
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LanguageViewHolder {
        return LanguageViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
