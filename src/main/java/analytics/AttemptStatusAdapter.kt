/*
 * Draws one numbered cell per TestQuestion and styles it by the question's status string.
 * onBindViewHolder hands the question to the row binding, then picks a background drawable, a text
 * colour and an optional state icon through one of two helpers. The WithIcon helper shows the
 * icon; the other hides it. Each bind also attaches a fresh click dispatcher that holds this
 * adapter and the holder.
 */
package analytics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher4
import app.feedback.ui.BindingInflater2
import app.databinding7.QuestionItemBinding3
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class AttemptStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onQuestionClick: ((q: TestQuestion) -> Unit)? = null
    var section: SectionET? = null
    /**
     * Row count and bind data come straight from this list, so position i shows questions[i].
     */
    var questions = arrayListOf<TestQuestion>()
    override fun getItemCount(): Int {
        // Both branches give questions.size: 0 for an empty list, the size otherwise.
        return if (questions.isNotEmpty()) questions.size else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val testSectionViewHolder = (holder as AttemptStatusViewHolder)
        val it = questions[position]
        val binding = testSectionViewHolder.binding

        // Passes the question to the generated binding before the status styling below overrides
        // its background and colours.
        binding.setQuestion(it)


        // Statuses are matched as exact strings. A status outside these seven, or one that differs
        // only in case, matches no branch and keeps whatever style the reused holder had from its
        // last bind. "selected" and "Visited" hide the icon, while the other five show one. The
        // two marked-for-review statuses share the same circle and colour and differ only in the
        // icon.
        when (it.status) {
            "Not Visited" -> {
                this.applyStatusStyleWithIcon(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_not_visited, R.color.white, R.drawable.ic_not_visited)
            }
            "Not Answered" -> {
                this.applyStatusStyleWithIcon(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_not_answered, R.color.color_not_answered, R.drawable.ic_not_answered)
            }
            "Marked for Review" -> {
                this.applyStatusStyleWithIcon(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_mark_for_review, R.color.color_mark_for_review, R.drawable.ic_marked_for_review)

            }
            "selected" -> {
                this.applyStatusStyle(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_selected, R.color.white)

            }

            "Visited" -> {
                this.applyStatusStyle(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_not_visited, R.color.white)
            }
            "Answered" -> {
                this.applyStatusStyleWithIcon(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_answered, R.color.color_answered, R.drawable.ic_answered)
            }


            "Answered and Marked for Review" -> {
                this.applyStatusStyleWithIcon(testSectionViewHolder.itemView, testSectionViewHolder.binding, R.drawable.circle_mark_for_review, R.color.color_mark_for_review, R.drawable.ic_answered_and_mark)

            }

        }


        // Set on every bind, replacing the dispatcher from any earlier bind of this reused holder.
        testSectionViewHolder.itemView.setOnClickListener(
            ClickDispatcher4(this, testSectionViewHolder)
        )


    }

    /**
     * view only supplies Resources. view1 gets the background and text colour from the given ids,
     * and imgState is made visible and shows imgRes.
     */
    fun applyStatusStyleWithIcon(view: View, binding: QuestionItemBinding3, drawableResId: Int, textColor: Int, imgRes: Int) {
        binding.view1.background = view.resources.getDrawable(drawableResId)
        binding.view1.setTextColor(view.resources.getColor(textColor))
        binding.imgState.visibility = View.VISIBLE
        binding.imgState.setImageResource(imgRes)
    }

    /**
     * Hides imgState with GONE, so an icon left over from a previous bind of this holder does not
     * stay visible.
     */
    fun applyStatusStyle(view: View, binding: QuestionItemBinding3, drawableResId: Int, textColor: Int) {
        binding.view1.background = view.resources.getDrawable(drawableResId)
        binding.view1.setTextColor(view.resources.getColor(textColor))
        binding.imgState.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates item_attempts for parent. The cast throws if the inflated binding is not a
        // QuestionItemBinding3.
        val binding: QuestionItemBinding3 = BindingInflater2.inflate(
            parent, "parent", R.layout.item_attempts, parent, false,
            "inflate(\n            Lay\u2026, parent, false\n        )"
        ) as QuestionItemBinding3
        return AttemptStatusViewHolder(binding)
    }

    inner class AttemptStatusViewHolder(var binding: QuestionItemBinding3) : RecyclerView.ViewHolder(binding.root)
}
