/*
 * Lists languages in one of two row styles, chosen per item by its type. Items of type
 * "GoalLangOld" use a card row that is recoloured when selected. All other items use a radio row
 * in which position 0 acts as a non-clickable heading. The list must be assigned before the
 * adapter is queried, because it is lateinit. selectedIndex drives the highlight. selectByCode
 * sets it together with originalIndex and notifies onSelectionChanged. Clicks go to
 * ActionClickListener or ClickHandler, each of which is handed this adapter and the holder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHandler
import app.databinding8.LanguageItemBaseBinding2 as LanguageItemBaseBinding
import app.databinding8.LanguageItemBinding4 as LanguageItemBinding
import app.learn.summary.ActionClickListener
import app.util2.setSafeOnClickListener
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.homework.R

class LanguageAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both typefaces are loaded once from the context. Semibold marks the heading and the selected
     * radio row, and medium is used for the other radio rows.
     */
    private val semiBoldTypeface =
        ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    private val mediumTypeface =
        ResourcesCompat.getFont(context, R.font.gilroy_medium)

    /**
     * View type for every item that is not "GoalLangOld"; card rows use
     * LanguageViewHolder.ITEM_TYPE, which is 0.
     */
    private val newViewType = 1
    lateinit var list: ArrayList<LanguageModel>
    var selectedIndex = -1
    /**
     * Set only by selectByCode, always to the same index as selectedIndex.
     */
    var originalIndex = -1
    /**
     * Called with true when selectByCode finds a match. It is not called when no code matches.
     */
    var onSelectionChanged: ((selected: Boolean) -> Unit)? = null

    /**
     * Null when nothing is selected or the list is unset or empty; otherwise list[selectedIndex].
     */
    val selectedModel: LanguageModel?
        get() = if (selectedIndex == -1 || !this::list.isInitialized || list.isEmpty()) null else list[selectedIndex]

    class LanguageViewHolder(val binding: LanguageItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val ITEM_TYPE = 0
        }
    }

    class NewLanguageViewHolder(val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val ITEM_TYPE = 0
        }
    }

    /**
     * Picks the first language whose languageCode equals code, and a null code matches only a
     * language whose code is null. For the codes [en, hi, ta] and code "hi", both indices become
     * 1. With no match, both indices stay as they were.
     */
    fun selectByCode(code: String?) {
        list.firstOrNull { it.languageCode == code }?.let { lang ->
            originalIndex = list.indexOf(lang)
            selectedIndex = list.indexOf(lang)
            onSelectionChanged?.invoke(true)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Only the exact type "GoalLangOld" gives the card row (type 0). Any other type, including
        // null, gives the radio row (type 1).
        return if (list[position].type == "GoalLangOld")
            LanguageViewHolder.ITEM_TYPE
        else
            newViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list[position].apply {
            if (holder is LanguageViewHolder) {
                // Both branches set the background and both text colours, so a recycled card never
                // keeps another row's highlight.
                if (selectedIndex == position) {
                    holder.binding.subtitleView.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_selected_goal_with_rounded_corners_lang
                        )
                    holder.binding.subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.design_default_color_primary_dark
                        )
                    )
                    holder.binding.titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.design_default_color_primary_dark
                        )
                    )
                } else {
                    holder.binding.subtitleView.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_goal_focused_with_white_stroke
                    )
                    holder.binding.subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.binding.titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                // The layout gets the model through setLanguage, and the click listener is handed
                // this adapter and this holder.
                holder.binding.setLanguage(this)
                holder.itemView.setSafeOnClickListener(
                    ActionClickListener(
                        this@LanguageAdapter,
                        holder
                    )
                )
            } else if (holder is NewLanguageViewHolder) {
                holder.binding.setLanguage(this)
                // Applies the binding now rather than on the next frame, so it runs before the
                // manual visibility and typeface settings that follow.
                holder.binding.executePendingBindings()
                holder.itemView.setSafeOnClickListener(ClickHandler(holder, this@LanguageAdapter))
                // All three views are first made visible again, because a recycled holder may have
                // been the heading row with them hidden.
                holder.binding.radioButton.visibility = View.VISIBLE
                holder.binding.separator.visibility = View.VISIBLE
                holder.binding.titleText.visibility = View.VISIBLE
                // Row 0 is a heading with no radio button, separator or title. It has a semibold
                // subtitle and is made non-clickable, and its check state is left untouched.
                if (position == 0) {
                    holder.binding.radioButton.visibility = View.GONE
                    holder.binding.separator.visibility = View.GONE
                    holder.binding.titleText.visibility = View.GONE
                    holder.binding.subtitleText.typeface = semiBoldTypeface
                    holder.binding.root.isClickable = false
                } else if (selectedIndex == position) {
                    holder.binding.radioButton.isChecked = true
                    holder.binding.subtitleText.typeface = semiBoldTypeface
                } else {
                    holder.binding.subtitleText.typeface = mediumTypeface
                    holder.binding.radioButton.isChecked = false
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType only returns 0 or 1; any other value throws ClassCastException.
        return when (viewType) {
            LanguageViewHolder.ITEM_TYPE -> DataBindingUtil.inflate<LanguageItemBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_choose_language,
                parent,
                false
            ).let { LanguageViewHolder((it)) }

            newViewType -> DataBindingUtil.inflate<LanguageItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_choose_language_new,
                parent,
                false
            ).let { NewLanguageViewHolder((it)) }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
}
