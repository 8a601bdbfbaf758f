/*
 * Fills one my-school assignment card and, on a tap, passes the screen a bundle for its details.
 * Each bind rewrites every view it touches and resets the click listener, so a recycled card shows
 * and opens its current item.
 */
package home.cards

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding9.AbstractAssignmentCardBinding
import com.google.gson.Gson
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import com.zalnonia.jioembibe.stylekit.util.Utils

/** An assignment card of my school: its name, due date and progress; a tap opens its details. */
class ContentViewHolder(
    val binding: AbstractAssignmentCardBinding,
    val onItemClick: (String, Bundle) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MySchoolData, carouselTitle: String) {
        val context = binding.root.context
        binding.tvAssignmentName.text = item.assignmentName ?: ""
        // A null due date leaves the text empty. Otherwise the date's string form and the
        // progress, with null taken as 0, go to Utils.getDueStatusDate.
        binding.tvDueDate.text = item.dueDate?.let { Utils.getDueStatusDate(context, it.toString(), item.progress ?: 0) } ?: ""
        binding.progress.progress = item.progress ?: 0
        // A count of null or 0 hides its label, but the text is still set, to 0 when the count is
        // null.
        binding.tvQuestions.visibility = if ((item.questionCount ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvQuestions.text = (item.questionCount ?: 0).toString()
        binding.tvVideosCount.visibility = if ((item.videoCount ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvVideosCount.text = (item.videoCount ?: 0).toString()
        binding.cardAssignment.setOnClickListener {
            val assignment = Bundle()
            assignment.putString("assignment_id", item.id)
            // The whole item is serialised with Gson, so the receiver can read every field, not
            // just the id.
            assignment.putString("assignment_data", Gson().toJson(item))
            assignment.putString("carousel_title", carouselTitle)
            onItemClick("assignment_detail", assignment)
        }
    }
}
