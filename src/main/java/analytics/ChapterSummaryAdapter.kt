/*
 * Shows the chapter or concept summaries inside one chapter performance group. adapterMode comes
 * from the parent row: mode 1 picks the revise label and mode 3 hides the title, divider, time and
 * seek bar. keysList maps a chapter or concept code to its ChapterInfoResult, which decides
 * whether the two action labels are shown and given click listeners. Each bind first applies data
 * binding, then rewrites the title and time texts so the accuracy and attempted count appear in
 * bold.
 */
package analytics

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener3
import app.click.MultiClickListener2
import app.feedback.ui.FeedbackClickListener
import app.util2.setSafeOnClickListener
import app.databinding7.ChapterSummaryBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResult
import com.zalnonia.jioembibe.test_migrated.model.ChapterSummaryModel
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel
import com.google.gson.internal.LinkedTreeMap

class ChapterSummaryAdapter(
    private val adapterMode: Int,
    private val keysList: LinkedTreeMap<String, ChapterInfoResult>,
    val viewModel: FeedbackViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The parent row assigns this list and calls notifyDataSetChanged after attaching the adapter.
     */
    var adapterList = arrayListOf<ChapterSummaryModel>()

    inner class ChapterSummaryViewHolder(val binding: ChapterSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setSafeOnClickListener(FeedbackClickListener(this@ChapterSummaryAdapter,this@ChapterSummaryViewHolder))
        }
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChapterSummaryViewHolder).run {

            val item = adapterList[position]
            binding.run {
                chapterSummary = item
                executePendingBindings()
                holder.apply {
                    // Only the last row hides its indicator. With 3 items, the row at position 2
                    // hides it and rows 0 and 1 show it.
                    if (adapterPosition == adapterList.size - 1) {
                        indicator.visibility = View.GONE
                    } else {
                        indicator.visibility = View.VISIBLE
                    }
                }
                // These four views are only ever set to GONE here. Mode is fixed for this adapter,
                // so all of its rows match.
                if (adapterMode == 3) {
                    titleText.visibility = View.GONE
                    divider.visibility = View.GONE
                    timeText.visibility = View.GONE
                    seekBar.visibility = View.GONE
                }

                holder.apply {
                    if (adapterMode == 1)
                        percentText.text = itemView.context.getString(R.string.string_revise)
                    else
                        percentText.text = itemView.context.getString(R.string.string_learn)
                }
                // The title is read after executePendingBindings, so it holds the bound text.
                // Example: title "Accuracy" and accuracy 72 give "Accuracy 72%", bold from the
                // first space to the end. If the bound title itself contains a space, the bold
                // starts at that earlier space. The appended space means indexOf never returns -1
                // here.
                val title = titleText.text.toString()
                var accuracy = buildString {
                    append(' ')
                    append(item.accuracy)
                    append('%')
                }
                var spannable = SpannableString(title + accuracy)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannable.indexOf(" "),
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleText.text = spannable

                // Example: time text "Attempted", 4 attempted and 10 in total give "Attempted
                // 4/10". The span runs from the first space up to the first slash, so only " 4" is
                // bold.
                timeText.text.toString().run {
                    val attempted = buildString {
                        append(' ')
                        append(item.attemptedCount)
                    }
                    val total = buildString {
                        append('/')
                        append(item.totalCount)
                    }
                    spannable = SpannableString(this + attempted + total)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannable.indexOf(" "),
                        spannable.indexOf("/"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    timeText.text = spannable
                }
                seekBar.setOnTouchListener(BlockTouchListener.INSTANCE)
                // A non-null chapter code is used as the map key; otherwise the concept code is
                // used. A missing key gives null, and bindActions then hides both action labels.
                if (item.chapterCode != null) {
                    val chapterResult = keysList[item.chapterCode]
                    bindActions(chapterResult, holder.binding)
                } else {
                    val conceptResult = keysList[item.conceptCode]
                    bindActions(conceptResult, holder.binding)
                }

            }
        }
    }

    /**
     * Both labels are made visible first, because recycled rows may still have them hidden.
     * percentText stays only when the result has a url, and scoreText only when it has a
     * practice_url.
     */
    private fun bindActions(
        result: ChapterInfoResult?,
        binding: ChapterSummaryBinding
    ) {
        binding.percentText.visibility = View.VISIBLE
        binding.scoreText.visibility = View.VISIBLE
        if (result == null || result.url == null)
            binding.percentText.visibility = View.GONE
        else
            bindClickListeners(binding, result)

        if (result == null || result.practice_url == null)
            binding.scoreText.visibility = View.GONE
        else
            bindClickListeners(binding, result)

    }

    /**
     * Both labels get listeners built from this adapter and the same result, whichever of the two
     * conditions led here.
     */
    private fun bindClickListeners(
        binding: ChapterSummaryBinding,
        result: ChapterInfoResult
    ) {
        binding.percentText.setSafeOnClickListener(MultiClickListener2(this,result))
        binding.scoreText.setSafeOnClickListener(DispatchingClickListener3(this,result))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChapterSummaryViewHolder(ChapterSummaryBinding.inflate(inflater, parent, false))
    }

}
