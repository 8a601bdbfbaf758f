/*
 * Renders tag strings as coloured chips, matching each tag without regard to case to a localized
 * label, a background drawable and a text colour. onBindViewHolder upper-cases the tag for the
 * when branch, then compares it again, ignoring case, inside the shared branches to pick the
 * label. onCreateViewHolder inflates the chip binding and pairs it with the adapter's context,
 * which the bind step uses for strings and colours. Tags outside the known set are shown as
 * written.
 */
package app.achieve.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import app.databinding5.TextViewBindingBase as AchieveMasteryTagListItemBinding

/** Card specification
 * TAG_MAPPING
 * EASY,GREEN
 * HARD,MAROON
 * MEDIUM,YELLOW
 * IMPORTANT,MAROON
 * SHORT,GREEN
 * LENGTHY,YELLOW
 * */
class TagAdapter(val mContext: Context, var data: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TagViewHolder(val binding: AchieveMasteryTagListItemBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The count reads data directly, so a change to the list or a new list only shows once the
     * adapter is notified.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag: String = data.get(position)
        val viewHolder: TagViewHolder = holder as TagViewHolder
        // Kotlin's uppercase() ignores the device locale, so "easy", "Easy" and "EASY" all reach
        // the first branch.
        when (tag.uppercase()) {
            "EASY", "SHORT" -> {
                // Here the tag is already known to be EASY or SHORT in some case, so one of the
                // two checks always matches; both tags share the green shade background and black
                // text.
                if ("EASY".equals(tag, true))
                    viewHolder.binding.textView.setText(viewHolder.mContext.getResources().getString(R.string.tag_easy))
                else if ("SHORT".equals(tag, true))
                    viewHolder.binding.textView.setText(
                        viewHolder.mContext.getResources().getString(R.string.tag_short)
                    )
                viewHolder.binding.textView.setBackgroundResource(R.drawable.bg_green_shade_filled)
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.black
                    )
                )
            }
            "HARD" -> {
                // HARD gets the maroon chip with white text, the same look as IMPORTANT.
                viewHolder.binding.textView.setText(viewHolder.mContext.getResources().getString(R.string.tag_hard))
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.white
                    )
                )
                viewHolder.binding.textView.setBackgroundResource(R.drawable.bg_maroon_filled)
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.white
                    )
                )
            }
            "MEDIUM", "LENGTHY" -> {
                // LENGTHY and MEDIUM share the yellow chip with black text and differ only in
                // their label.
                if ("LENGTHY".equals(tag, true))
                    viewHolder.binding.textView.setText(
                        viewHolder.mContext.getResources().getString(R.string.tag_lengthy)
                    )
                else if ("MEDIUM".equals(tag, true))
                    viewHolder.binding.textView.setText(
                        viewHolder.mContext.getResources().getString(R.string.tag_medium)
                    )
                viewHolder.binding.textView.setBackgroundResource(R.drawable.bg_yellow_filled)
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.black
                    )
                )
            }
            "IMPORTANT" -> {
                viewHolder.binding.textView.setText(
                    viewHolder.mContext.getResources().getString(R.string.tag_important)
                )
                viewHolder.binding.textView.setBackgroundResource(R.drawable.bg_maroon_filled)
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.white
                    )
                )
            }
            else -> {
                // An unknown tag such as "Revision" keeps its raw text and gets the green filled
                // drawable; the second setTextColor call runs last, so its text ends up black.
                viewHolder.binding.textView.text = tag
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.white
                    )
                )
                viewHolder.binding.textView.setBackgroundResource(R.drawable.bg_green_filled)
                viewHolder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.mContext,
                        R.color.black
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated with the parent's context, but the holder keeps the adapter's
        // mContext, which onBindViewHolder uses to look up strings and colours.
        val binding = AchieveMasteryTagListItemBinding.inflate(inflater, parent, false)
        return TagViewHolder(binding, mContext)
    }
}
