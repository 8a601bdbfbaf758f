/*
 * Binds a list of attempt records to RecyclerView rows, each showing a badge icon and a floored
 * percentage label. onCreateViewHolder inflates a HeaderBase binding and wraps it in a
 * ContentItemViewHolder with the navigation and jar listeners, so both must be assigned before the
 * first row is created. onBindViewHolder picks the icon from the badge text, formats the
 * percentage and attaches a ClickDispatcher carrying the row's record.
 */
package app.progress

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import app.adapter.ContentItemViewHolder
import app.click.ClickDispatcher
import app.databinding6.HeaderBase
import app.webbridge.NavigationListener
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Attempts
import java.math.RoundingMode
import java.text.DecimalFormat
import listeners.JarClickListener

class AttemptsAdapter(private val attempts: List<Attempts>) :   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var  binding: HeaderBase
    lateinit  var navigationListener: NavigationListener
    lateinit  var jarClick: JarClickListener

    override fun getItemCount(): Int {
        return attempts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as ContentItemViewHolder)
        val data = attempts[position]
        // Matching is exact on the badge text, and there is no else branch. An unknown or null
        // badge leaves the icon untouched, so a recycled row keeps the previous row's icon.
        when (data.attemptBadge) {
          "Perfect Attempt" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_perfect_attempt)
          "Too Fast Correct" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_too_fast_correct)
          "Overtime Correct" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_overtime_correct)
          "Overtime Incorrect" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_overtime_incorrect)
          "Incorrect Attempt" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_incorrect_answer)
          "Wasted Attempt" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_wasted_attempt)
          "Unattempted" ->    holder.binding.leadingIcon.setImageResource( R.drawable.jar_unattempted)
        }



        holder.binding.label.text = ( percentage(data.percentage)) + "% "
        // Selection and label visibility are reset on every bind, so a recycled view does not
        // carry them over from another row.
        holder.binding.container.isSelected = false
        holder.binding.label.visibility = View.VISIBLE
        holder.binding.container.setOnClickListener(
                ClickDispatcher(holder, data)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflaterFrom = _inflaterProvider(parent)
        // The field is overwritten on each creation, so it holds only the most recently inflated
        // row binding.
        binding = HeaderBase.inflate(inflaterFrom, parent, false)
        return ContentItemViewHolder(binding,navigationListener,jarClick)
    }

    fun percentage(percentage: String?): String? {
       // Strips one trailing percent sign, parses the rest as a double and floors it to at most
       // one decimal. For example, "87.96%" gives "87.9" and "50%" gives "50". Null returns null,
       // and non-numeric text throws NumberFormatException.
       return  percentage?.removeSuffix("%")?.toDouble()?.let { DecimalFormat("#.#").apply { roundingMode = RoundingMode.FLOOR }.format(
               it
       ) }
    }
}
