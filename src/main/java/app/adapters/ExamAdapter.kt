/*
 * Shows a list of exams, or failing that a list of languages, as two-text rows whose first text is
 * drawn blurred and whose second text shows one shared title or is hidden. Callers assign exams,
 * languages and title directly. The row count comes from exams when it is set, otherwise from
 * languages, otherwise it is zero.
 */
package app.adapters

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Exam
import app.databinding6.DualTextBinding

class ExamAdapter(context: Context) : RecyclerView.Adapter<ExamAdapter.ExamViewHolder>() {

    /**
     * With radius 10 and the NORMAL style, the blur spreads both inside and outside the glyph
     * edges. This one filter instance is shared by every bound row.
     */
    private val blurFilter: MaskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)

    class ExamViewHolder(val binding: DualTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    var exams: ArrayList<Exam>? = null
    var languages: ArrayList<LanguageModel>? = null
    var title: String? = null
    override fun getItemCount(): Int {
        return exams?.size ?: languages?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val binding: DualTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_rv_select_exam_item, parent, false
        )

        return ExamViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val item = exams?.get(position)
        val language = languages?.getOrNull(position)

        // Every row gets the same title. With no title, the second view is set to GONE so it takes
        // no layout space.
        if (title != null) {
            holder.binding.second.text = title
        } else {
            holder.binding.second.visibility = View.GONE
        }

        // The exam name wins over the language display name. When neither exists, the name is the
        // empty string, so the row still gets a blank blurred text.
        val name = item?.name ?: if (language != null) language.displayName else ""
        // A null display name skips this update, so the first view keeps whatever text the holder
        // already had.
        if (name != null) {
            // Apply blur filter to the text
            val spannable = SpannableString(name)
            spannable.setSpan(MaskFilterSpan(blurFilter), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.binding.first.text = spannable
        }
    }
}
