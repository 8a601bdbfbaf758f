/*
 * Observes LiveData results for two screens through one class, and the constructor used decides
 * which path runs. One path applies book topic results to a book summary fragment, toggling its
 * progress dialog, content card and server-down layout. The other fills a question's concept lists
 * from a map result, serialises the question with Gson and shows the JSON in the dialog's web
 * view. Both paths branch on the ordinal of the result's status and ignore ordinals they do not
 * handle.
 */
package app.learn.summary

import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.databinding.AbstractContentBinding
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.learn.domain.BookTopicResponse
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

internal class DataObserver : Observer<Any?> {

    // 0: book topic result, 1: question concept result
    private val kind: Int
    /**
     * These fields are typed Any and cast back in onChanged according to kind; the constructor
     * that set kind also fixes which types they hold.
     */
    private val owner: Any
    private val value: Any?

    constructor(bookSummaryFragment: BookSummaryFragment, cardView: CardView?) {
        this.kind = 0
        this.owner = bookSummaryFragment
        this.value = cardView
    }

    constructor(
        questionDetailDialogFragment: QuestionDetailDialogFragment,
        question: Question?
    ) {
        this.kind = 1
        this.owner = questionDetailDialogFragment
        this.value = question
    }

    override fun onChanged(result: Any?) {
        if (kind == 0) {
            val fragment = owner as BookSummaryFragment
            val cardView = value as CardView?
            result as DataWrapper<BookTopicResponse>

            val binding = fragment.binding as AbstractContentBinding?
            when (result.status.ordinal) {
                0 -> {
                    fragment.dismissProgressDialog()
                    cardView?.visibility = View.VISIBLE
                    // The topic list goes into the view model's LiveData first, and the check and
                    // the showTopics call below read it back from there.
                    fragment.bookTopicViewModel.topicsLiveData.value = result.data?.Topic
                    val topicImagePath = result.data?.Topic?.firstOrNull()?.practice_tile_image
                    // Topics are shown if the first topic has a non-empty practice tile image or
                    // the list is non-empty. For example, one topic with an empty image path is
                    // still shown because the list has one entry.
                    if (topicImagePath.isNullOrEmpty()
                            .not() || fragment.bookTopicViewModel.topicsLiveData.value.isNullOrEmpty().not()
                    ) {
                        fragment.showTopics(fragment.bookTopicViewModel.topicsLiveData.value)
                    }
                }
                2 -> {
                    fragment.showInitialDialog()
                    cardView?.visibility = View.GONE
                    binding?.serverDownLayout?.root?.visibility = View.GONE
                }
                1 -> {
                    fragment.dismissProgressDialog()
                    binding?.progressBar?.visibility = View.GONE
                    cardView?.visibility = View.GONE
                    binding?.serverDownLayout?.root?.visibility = View.VISIBLE
                }
                else -> {}
            }
        } else {
            val fragment = owner as QuestionDetailDialogFragment
            val question = value as Question?
            result as DataWrapper<HashMap<String, Any?>?>
            when (result.status.ordinal) {
                0 -> {
                    try {
                        // Both concept lists are looked up in the result map by the question's own
                        // concept codes, so a missing key leaves that field null.
                        if (question != null) {
                            question.primary_concept =
                                result.data?.get(question.primaryConceptCode) as List<PrimaryConcept>?
                        }
                        if (question != null) {
                            question.secondary_concept =
                                result.data?.get(question.secondaryConceptCode) as List<Any>?
                        }

                        // The JSON is stored on the fragment as well as shown; the ordinal 1
                        // branch below redisplays that stored value.
                        val json = GsonInstrumentation.toJson(Gson(), question)
                        fragment.questionJson = json
                        fragment.showQuestionInWebView(json)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    fragment.showQuestionInWebView(fragment.questionJson)
                }
                else -> {}
            }
        }
    }
}
