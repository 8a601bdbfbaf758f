/*
 * Binds each Data entry into a homework card showing the percent score, question text, marks,
 * duration, thumbnail, optional custom-test title, completed badge and coloured subject label.
 * Clicks go through ClickHandler2 with the item and its holder. listener must be assigned before
 * the RecyclerView creates holders, because onCreateViewHolder passes it to every
 * TestsTakenViewHolder and an unset lateinit throws.
 */
package app.observers2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.setSubjectColor
import extensions.setSubjectGradient
import app.databinding4.HomeworkCardBinding
import app.cardholder.ClickHandler2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import app.progress.PercentTextFormatter
import assignment.ui._inflaterProvider
import app.webbridge.NavigationListener
import android.widget.TextView
import app.util2.setSafeOnClickListener

class TestsTakenAdapter(context: Context, val items: ArrayList<Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    lateinit var listener: NavigationListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TestsTakenViewHolder) {
            val model: Data? = items[position]
            with(binding) {
                PercentTextFormatter.setPercent(StringBuilder(), model?.testQualityScore, '%', statusText)
                detailText.text = model?.questions
                // Marks are truncated, so 7.9 shows 7; null marks show the text null, because
                // toString is applied to the null result.
                countText.text = model?.marks?.toDouble()?.toInt().toString()
                // Divides by 60 with a floor of 1: 0 shows 0, 30 or 90 show 1, and 125 shows 2; a
                // null duration sets the text to null.
                footerText.text =
                    model?.duration?.toDouble()?.toInt()?.let { if (it == 0) "0" else ((it / 60).let { if (it <= 1) "1" else "$it" }) }


                Utils.loadImage(
                    binding.root.context, model?.thumbUrl, ivImg,
                    R.drawable.video_placeholder
                )

                // Both spellings of the custom test type show the title.
                if (model?.testType == "custom_test" || model?.testType == "CustomTest") {
                    scoreText.text = model?.title
                    scoreText.visibility = View.VISIBLE
                } else {
                    scoreText.visibility = View.GONE
                }

                //Completed
                if (model != null) {
                    // Only status finished shows the completed badge, and other statuses hide it;
                    // a null model leaves the badge as the recycled card had it.
                    if (model.status == "finished") {
                        cardView.visibility = View.VISIBLE
                        root.setTextFromResource(
                            (R.string.completed),
                            titleText
                        )
                    } else {
                        cardView.visibility = View.GONE
                    }
                }

                layout.setSafeOnClickListener(
                    ClickHandler2(
                        model,
                        holder
                    )
                )

                val subjectDisplayName = model?.subjectDisplayName
                if (subjectDisplayName != null) {
                    if (subjectDisplayName.isEmpty()) {
                        subjectName.visibility = View.GONE
                        // This return ends the whole bind, so an empty display name also skips the
                        // science background below.
                        return
                    }
                    subjectName.visibility = View.VISIBLE
                    subjectName.text = subjectDisplayName
                    val subjectId =
                        Utils.getSubjectColor(
                            binding.root.context,
                            subjectDisplayName
                        )
                    // A result of 100 switches to the gradient drawable, applied only when that
                    // drawable resolves; any other result is passed on as the colour.
                    if (subjectId == 100) {
                        if (ContextCompat.getDrawable(subjectName.context, R.drawable.science_gradient) != null) {
                            subjectName.setSubjectGradient(R.drawable.science_gradient)
                        }
                    } else {
                        subjectName.setSubjectColor(subjectId)
                    }
                }

                // Runs after the colour step and overrides it for subject science in any letter
                // case, even when no display name was set.
                if (model?.subject != null && model.subject.equals("science", true)) {
                    subjectName.setBackgroundResource(R.drawable.science_gradient)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The card is inflated without attaching, since RecyclerView adds it to parent itself.
        val inflater = _inflaterProvider(parent)
        val binding: HomeworkCardBinding = HomeworkCardBinding.inflate(inflater, parent, false)
        return TestsTakenViewHolder(binding, listener)
    }
}

// The card's thumbnail, subject label and clickable root, as the binding names them.
private val HomeworkCardBinding.ivImg get() = iconImage
private val HomeworkCardBinding.subjectName get() = subtitleText
private val HomeworkCardBinding.layout get() = rootLayout

/** Shows the string resource in the given label. */
private fun View.setTextFromResource(resId: Int, label: TextView) {
    label.text = context.getString(resId)
}
