/*
 * Shows a list of tag strings as coloured cards. Each row inflates a CardTitleBinding, and binding
 * matches the tag, ignoring case, against seven known names; a match hands the card, a colour
 * resource and a label resource to TagStyler, which calls back into the holder to set the
 * background and the text. A null list shows no rows.
 */
package adapters2

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding6.CardTitleBinding
import app.liveclass.adapter.TextResourceBinder
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import java.util.Locale

/**
 * The list is kept as given, not copied, and may be null.
 */
class TagAdapter(private val tags: MutableList<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TagViewHolder(parent, inflaterFrom(parent))
    }

    override fun getItemCount(): Int = tags?.size ?: 0

    /**
     * Holds the inflated card layout; binding.card and binding.label are the views the styling
     * methods change.
     */
    class TagViewHolder(parent: ViewGroup, val binding: CardTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Turns the colour resource id into a colour int with the card's own context before
         * applying it as the card background.
         */
        fun setTagBackground(
            card: CardView,
            resId: Int
        ) {
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    card.context,
                    resId
                )
            )
        }

        /**
         * Sets binding.label's text from a string resource through TextResourceBinder, passing the
         * root view along.
         */
        fun setTagText(resId: Int) =
            TextResourceBinder.setTextFromResource(binding.root, resId, binding.label)
    }

    /**
     * Inflates with attachToParent false, as RecyclerView attaches item views itself.
     */
    private fun inflaterFrom(parent: ViewGroup) =
        _inflaterProvider(parent).let { inflater ->
            CardTitleBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as TagViewHolder
        // Only the list can be null here; an index outside it still throws from get.
        tags?.get(position)?.let {
            val card = tagHolder.binding.card
            // Lower-cases with Locale.ROOT so "Important" or "IMPORTANT" matches "important"
            // whatever the device locale is. Any other tag leaves the card's colour and label as
            // they already were.
            when (it.lowercase(Locale.ROOT)) {
                "important" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagimportant,
                    R.string.tag_important
                )
                "medium" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagMedium,
                    R.string.tag_medium

                )
                "easy" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTageasy,
                    R.string.tag_easy
                )
                "hard" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagHard,
                    R.string.tag_hard

                )
                "lengthy" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagLengthy,
                    R.string.tag_lengthy

                )
                "short" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagshort,
                    R.string.tag_short

                )
                "not_as_important" -> TagStyler.setTagStyle(
                    card,
                    "binding.tagHolder",
                    tagHolder,
                    card,
                    R.color.colorTagNotAsImportant,
                    R.string.tag_not_as_important
                )
                else -> {
                }
            }
        }
    }
}
