/*
 * Shows a single-choice language list whose first row is a header, and tracks the chosen row by
 * its adapter position. A tap stores the position, redraws every row so only that row shows a
 * checked radio button and a semi-bold subtitle, and then calls onLanguageSelected.
 * selectedLanguage reads the stored position back from the list.
 */
package app.telnolio

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.LanguageItemBaseBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.homework.R

class LanguageAdapter(var context: Context, languageArrayList: ArrayList<LanguageModel>) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var languages: ArrayList<LanguageModel>

    /**
     * -1 means nothing is chosen; any other value is the position of the last tapped row and
     * indexes languages directly.
     */
    var selectedPosition = -1
    var lastPosition = -1
    val semiBoldTypeface: Typeface?
    val mediumTypeface: Typeface?

    var onLanguageSelected: ((Boolean) -> Unit)? = null

    inner class LanguageViewHolder(var binding: LanguageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    val selectedLanguage: LanguageModel?
        get() {
            /**
             * Returns null while nothing is chosen or the list is empty; otherwise it returns the
             * item at the stored position, so position 2 gives languages[2].
             */
            return if (selectedPosition != -1 && languages.isNotEmpty()) {
                languages[selectedPosition]
            } else {
                null
            }
        }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.setLanguage(language)
        holder.binding.executePendingBindings()

        // The listener reads holder.adapterPosition when tapped instead of capturing position, so
        // it follows the row if rows shift. notifyDataSetChanged rebinds every row to clear the
        // previous check.
        holder.itemView.setSafeOnClickListener({
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            onLanguageSelected?.invoke(selectedPosition != -1)
        })

        // The first row is a header: no radio button and not clickable
        if (position == 0) {
            holder.binding.radioButton.visibility = View.GONE
            holder.binding.separator.visibility = View.GONE
            holder.binding.tvLanguageName.visibility = View.GONE
            holder.binding.tvLanguageSubtitle.typeface = semiBoldTypeface
            holder.binding.root.isClickable = false
        } else {
            holder.binding.radioButton.visibility = View.VISIBLE
            holder.binding.separator.visibility = View.VISIBLE
            holder.binding.tvLanguageName.visibility = View.VISIBLE
            holder.binding.root.isClickable = true
            // Both branches set the check and the typeface because holders are recycled and would
            // otherwise keep another row's state.
            if (selectedPosition == position) {
                holder.binding.radioButton.isChecked = true
                holder.binding.tvLanguageSubtitle.typeface = semiBoldTypeface
            } else {
                holder.binding.tvLanguageSubtitle.typeface = mediumTypeface
                holder.binding.radioButton.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: LanguageItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_new_language, parent, false
        )
        return LanguageViewHolder(binding)
    }

    /**
     * The fonts are loaded once and shared by all rows; getFont returns a nullable Typeface, hence
     * the nullable fields.
     */
    init {
        languages = languageArrayList
        semiBoldTypeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        mediumTypeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
    }
}
