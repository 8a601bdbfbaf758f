/*
 * View holder over a BaseCardBinding that styles tag labels. bindTagStyle matches the tag name
 * without regard to case, then sets a background drawable, a text colour and a localised label,
 * and makes the view visible. Unknown tags get the green background with black text and show the
 * tag as given.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BaseCardBinding
import com.zalnonia.homework.R
import androidx.core.content.ContextCompat

class TagViewHolder(val binding: BaseCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    var clickListener: (() -> Unit)? = null

    /**
     * SHORT and EASY share green with black text, LENGTHY and MEDIUM share yellow with black text,
     * IMPORTANT uses important_tag with white text, and HARD uses maroon with white text.
     */
    fun bindTagStyle(tag: String, tagView: TextView) = with(tagView) {
        // The view is made visible on every call, so a view hidden earlier reappears once a tag is
        // bound.
        visibility = View.VISIBLE
        // Kotlin's uppercase() is locale-independent, so "easy" or "Easy" match EASY whatever the
        // device language.
        when (tag.uppercase()) {
            "SHORT" -> {
                setBackgroundResource(R.drawable.bg_green_filled)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = context.getString(R.string.tag_short)
            }
            "LENGTHY" -> {
                setBackgroundResource(R.drawable.bg_yellow_filled)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = context.getString(R.string.tag_lengthy)
            }
            "IMPORTANT" -> {
                setBackgroundResource(R.drawable.important_tag)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = context.getString(R.string.tag_important)
            }

            "EASY" -> {
                setBackgroundResource(R.drawable.bg_green_filled)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = context.getString(R.string.tag_easy)
            }
            "MEDIUM" -> {
                setBackgroundResource(R.drawable.bg_yellow_filled)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = context.getString(R.string.tag_medium)
            }

            "HARD" -> {
                setBackgroundResource(R.drawable.bg_maroon_filled)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = context.getString(R.string.tag_hard)
            }
            else -> {
                setBackgroundResource(R.drawable.bg_green_filled)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = tag
            }
        }
    }

}
