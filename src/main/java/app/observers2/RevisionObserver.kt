/*
 * Observer serving two callers chosen by constructor: kind 0 reloads practice questions for
 * RevisionQuestionsFragment, and kind 1 decides whether to start the in-app review flow for
 * MainFragment using a preference read through ProfileSyncViewModel. Fields are typed Any and cast
 * back per kind, so the constructor's argument types fix the branch. Kind 0 expects a DataWrapper
 * emission and kind 1 a Boolean; any other type throws on the cast.
 */
package app.observers2

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.TimeProvider
import app.home.observers.InAppReviewFlowListener
import app.viewmodel3.ProfileSyncViewModel
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.google.android.play.core.review.ReviewManagerFactory

class RevisionObserver : Observer<Any?> {
    private val target: Any
    private val model: Any
    private val kind: Int

    constructor(target: RevisionQuestionsFragment, model: QuestionRevisionChildModel) {
        kind = 0
        this.target = target
        this.model = model
    }

    constructor(target: ProfileSyncViewModel, model: MainFragment) {
        kind = 1
        this.target = target
        this.model = model
    }

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                this.target as RevisionQuestionsFragment
                this.model as QuestionRevisionChildModel
                (t as DataWrapper<*>).run {
                    when (status) {
                        Status.SUCCESS -> {
                            // Unlike kind 0 of ResultObserver3, the list is replaced rather than
                            // extended, so each success leaves only the newest batch.
                            target.questions.clear()
                            target.questions.addAll((data as ArrayList<Question>).also { target.prepareQuestions(it) })
                            if (target.questions.isNotEmpty()) {
                                target.openPractice(target.joinQuestionIds(), model)
                            }
                        }
                        Status.ERROR -> {
                            // On error practiceLaunched is cleared, so the fragment no longer
                            // counts practice as started.
                            target.practiceLaunched = false
                        }
                        else -> {
                        }
                    }
                }
            }
            1 -> {
                this.target as ProfileSyncViewModel
                this.model as MainFragment
                val askReview = t as Boolean
                val lastAskedTime = target.persistenceManager.getString2("pref_review_asked_last_time")
                // Ask again only if never asked before or at least 7 days (in ms) have passed
                if (lastAskedTime.isEmpty() || (TimeProvider().currentTimeMillis() - lastAskedTime.toLong()) / 86400000 >= 7L) {
                    if (askReview) {
                        val activity = model.activity
                        if (activity != null) {
                            val manager = ReviewManagerFactory.create(activity)
                            // requestReviewFlow completes asynchronously; InAppReviewFlowListener
                            // receives the result together with the manager, activity and
                            // fragment.
                            val task = manager.requestReviewFlow()
                            task.addOnCompleteListener(InAppReviewFlowListener(manager, activity, model))
                        }
                    }
                }
            }
        }
    }

}
