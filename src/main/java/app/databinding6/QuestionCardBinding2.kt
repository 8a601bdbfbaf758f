/*
 * Binds a question Content to a card layout. setQuestion and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, and when
 * either bit is set it pushes every field of the question into the six bound views. The difficulty
 * string picks both a label and a background drawable, tag views hide when their value is null or
 * empty, and the question text is flattened to one line. The views are located once, in the
 * constructor, by mapBindings.
 */
package app.databinding6

import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import java.util.Locale

/**
 * Slot 0 is the root card, slots 1–6 are the bound views found by tag, and slots 7–15 are the
 * id-mapped views from sViewsWithIds. The 0 passed to the base is the observed-field count, so no
 * observable is watched.
 */
class QuestionCardBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : LayoutQuestionBinding(bindingComponent, root, 0,
        bindings[13] as ImageView?, bindings[7] as ImageView?, bindings[15] as TextView?,
        bindings[14] as ExpandableLayout?, bindings[9] as ImageView?, bindings[8] as ConstraintLayout?,
        bindings[11] as HorizontalScrollView?, bindings[3] as TextView?, bindings[5] as TextView?,
        bindings[6] as TextView?, bindings[2] as TextView?, bindings[10] as TextView?,
        bindings[1] as TextView?, bindings[4] as TextView?, bindings[12] as TextView?) {
    // dirty flag
    @JvmField
    var mDirtyFlags = -1L

    /**
     * mapBindings fills a 16-slot array. Tagged views land in slots given by their tag, and ids
     * listed in sViewsWithIds land in the slots they map to.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /**
     * Tags are cleared once mapping is done, and the root is tagged with this binding so it can be
     * looked up from the view. invalidateAll then queues a first full bind before any question is
     * set.
     */
    init {
        (bindings[0] as CardView).tag = null
        difficultyTag.tag = null
        examTag.tag = null
        goalTag.tag = null
        questionTextView.tag = null
        bookNameView.tag = null
        subjectNameView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Always false because no observable field is registered; changes reach this binding only
     * through setQuestion.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setQuestion(question: Content?) {
        this.question = question
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a question set during a bind leaves 0x1 for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    public override fun executeBindings() {
        // Reads and zeroes the flags in one locked step. The 0x3 mask covers both the setQuestion
        // bit 0x1 and the invalidateAll bit 0x2, so either bit triggers a full rebind of all
        // views.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The field is read once so the whole pass uses one Content. With a null question every
        // value below is null, so the tags are hidden and the other texts are set to null.
        val question = this.question
        if ((dirtyFlags and 0x3L) != 0L) {
            val questionText = question?.questionText
            val subjectDisplayName = question?.subjectDisplayName
            val difficulty = question?.difficulty
            val goalDisplayName = question?.goalDisplayName
            val examDisplayName = question?.examDisplayName
            val bookName = question?.bookName

            // Tags without a value are hidden
            val subjectVisibility = if (subjectDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE
            val difficultyVisibility = if (difficulty.isNullOrEmpty()) View.GONE else View.VISIBLE
            val goalVisibility = if (goalDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE
            val examVisibility = if (examDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Visibility is always updated, but text and background change only for a non-null
            // difficulty. A null difficulty therefore hides the tag and leaves its old text and
            // background in place.
            difficultyTag.visibility = difficultyVisibility
            if (difficulty != null) {
                // Both matches ignore case and accept either spelling of "not as important".
                // "Difficult" has no label string, so it shows its raw text.
                val difficultyText = when (difficulty.lowercase(Locale.ROOT)) {
                    "medium" -> difficultyTag.resources.getString(R.string.tag_medium)
                    "important" -> difficultyTag.resources.getString(R.string.tag_important)
                    "easy" -> difficultyTag.resources.getString(R.string.tag_easy)
                    "hard" -> difficultyTag.resources.getString(R.string.tag_hard)
                    "lengthy" -> difficultyTag.resources.getString(R.string.tag_lengthy)
                    "short" -> difficultyTag.resources.getString(R.string.tag_short)
                    "not_as_important", "not as important" -> difficultyTag.resources.getString(R.string.tag_not_as_important)
                    else -> difficulty
                }
                difficultyTag.text = difficultyText
                // Example: "Lengthy" lowercases to "lengthy" and gets the tag_lengthy label with
                // bg_question_medium. "Difficult" keeps its raw text and gets
                // bg_question_hard_difficult. An empty string gets an empty label and the default
                // background while staying hidden.
                when (difficulty.lowercase(Locale.ROOT)) {
                    "medium" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_medium)
                    "difficult" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_hard_difficult)
                    "easy" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_easy)
                    "hard" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_hard_difficult)
                    "short" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_easy)
                    "not as important", "not_as_important" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_easy)
                    "lengthy" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_medium)
                    "important" -> difficultyTag.setBackgroundResource(R.drawable.bg_question_hard_difficult)
                    else -> difficultyTag.setBackgroundResource(R.drawable.bg_question_default_difficulty)
                }
            }
            TextViewBindingAdapter.setText(examTag, examDisplayName)
            examTag.visibility = examVisibility
            TextViewBindingAdapter.setText(goalTag, goalDisplayName)
            goalTag.visibility = goalVisibility
            // Show the question on a single line without object placeholders
            questionTextView.text = questionText
                    ?.replace('\n', ' ')
                    ?.replace('\u00a0', ' ')
                    ?.replace('\ufffc', ' ')
                    ?.trim { it <= ' ' }
            // The book name has no visibility rule, so a null name only empties the text and never
            // changes the view's visibility.
            TextViewBindingAdapter.setText(bookNameView, bookName)
            TextViewBindingAdapter.setText(subjectNameView, subjectDisplayName)
            subjectNameView.visibility = subjectVisibility
        }
    }

    /**
     * True while any dirty bit is set, which includes the -1L start value before init calls
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x2 rather than adding to the flags. 0x2 alone passes the 0x3 check in
     * executeBindings, so the full bind still runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps layout ids of views that get no data to slots 7–15 of the bindings array built in
         * the constructor.
         */
        init {
            sViewsWithIds.put(R.id.bg, 7)
            sViewsWithIds.put(R.id.questionCL, 8)
            sViewsWithIds.put(R.id.iv_questions_bg, 9)
            sViewsWithIds.put(R.id.tv_question_number, 10)
            sViewsWithIds.put(R.id.tags_HSV, 11)
            sViewsWithIds.put(R.id.tv_type, 12)
            sViewsWithIds.put(R.id.arrowUp, 13)
            sViewsWithIds.put(R.id.expandable_layout, 14)
            sViewsWithIds.put(R.id.desc_TV, 15)
        }
    }
}
