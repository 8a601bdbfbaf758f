/*
 * One LiveData observer serving three screens, chosen by constructor: kind 0 for
 * RevisionQuestionsFragment question loads, kind 1 for TopicsDetailFragment and kind 2 for
 * TestSummaryFragment video lookups. The untyped fields hold different things per kind and are
 * cast back in onChanged, so each constructor's argument order fixes what its branch reads. Every
 * branch expects a DataWrapper emission; SUCCESS does the work, ERROR closes the dialog and shows
 * a toast for the video kinds, and other statuses are ignored.
 */
package app.observers2

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.download2.VideoPlayerHelper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.view.TopicsDetailFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import kotlin.jvm.internal.Ref

class ResultObserver3 : Observer<Any> {
    /**
     * Holds the optional dialog for kinds 1 and 2 and the fragment for kind 0.
     */
    private val target: Any?
    private val model: Any?
    private val viewModel: Any?
    private val isPlayNextVideo: Boolean
    /**
     * Set once by each constructor (0, 1 or 2); onChanged uses it to pick the branch and the casts
     * that match the stored fields.
     */
    private val kind: Int

    constructor(target: AlertDialog?, extra1: TestSummaryFragment, isPlayNextVideo: Boolean, extra2: Bundle) {
        kind = 2
        this.target = target
        // The Bundle goes into viewModel and the fragment into model, which is the layout the
        // kind-2 branch casts back.
        this.viewModel = extra2
        this.model = extra1
        this.isPlayNextVideo = isPlayNextVideo
    }

    constructor(target: AlertDialog?, extra1: TopicsDetailFragment, extra2: String, isPlayNextVideo: Boolean) {
        kind = 1
        this.target = target
        this.viewModel = extra2
        this.model = extra1
        this.isPlayNextVideo = isPlayNextVideo
    }

    /**
     * For kind 0, isLast is kept in isPlayNextVideo and the caller's shared BooleanRef in model.
     */
    constructor(target: RevisionQuestionsFragment, isLast: Boolean, extra1: Ref.BooleanRef, extra2: QuestionRevisionChildModel) {
        kind = 0
        this.target = target
        this.model = extra1
        this.viewModel = extra2
        this.isPlayNextVideo = isLast
    }

    override fun onChanged(t: Any) {
        var url = ""
        when (kind) {
            0 -> {
                // These casts on val fields smart-cast them, so the block below uses target, model
                // and viewModel with their concrete types.
                this.target as RevisionQuestionsFragment
                this.model as Ref.BooleanRef
                this.viewModel as QuestionRevisionChildModel
                (t as DataWrapper<*>).run {
                    when (status) {
                        Status.SUCCESS -> {
                            // prepareQuestions sees each new batch before it is appended; nothing
                            // here clears the list, so questions accumulate across emissions.
                            target.questions.addAll((data as ArrayList<Question>).also { target.prepareQuestions(it) })
                            // An observer built with isLast true sets the shared flag, and because
                            // the Ref is shared it stays true for later emissions; practice opens
                            // only when the flag is true and questions exist. Example: a
                            // false-then-true pair of observers opens practice only after the
                            // second succeeds.
                            if (isPlayNextVideo) {
                                model.element = isPlayNextVideo
                            }
                            if (model.element && target.questions.isNotEmpty()) {
                                target.openPractice(target.joinQuestionIds(), viewModel)
                            }
                        }
                        Status.ERROR -> {
                        }
                        else -> {
                        }
                    }
                }
            }
            1 -> {
                val dialog = target as AlertDialog?
                val fragment = model as TopicsDetailFragment
                val bundle = viewModel as String
                val isLast = isPlayNextVideo
                (t as DataWrapper<*>).status.let {
                    when (it) {
                        Status.SUCCESS -> {
                            dialog?.dismiss()
                            // Continues only for a non-null VimeoVideoIdRes with a non-empty data
                            // list; the first entry's files give the stream URL.
                            if (t.data != null && (t.data as VimeoVideoIdRes).data?.isNotEmpty() == true) {
                                var i: Intent? = null
                                val activity = fragment.activity
                                if (activity != null) {
                                    // Without a context the URL stays empty and is still passed to
                                    // createPlayerIntent.
                                    url = fragment.context?.let { context ->
                                        VideoPlayerHelper.getStreamUrl(context, (t.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                                    } ?: ""
                                    i = VideoPlayerHelper.createPlayerIntent(url, bundle, activity, isLast)
                                }
                                if (i != null) fragment.startActivity(i)
                            }
                        }
                        Status.ERROR -> {
                            dialog?.dismiss()
                            // The toast is shown only if the fragment still has an activity.
                            fragment.activity?.let { Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                        }
                        else -> {

                        }
                    }
                }
            }
            2 -> {
                var dialog = target
                dialog as AlertDialog?
                val fragment = model as TestSummaryFragment
                val play = isPlayNextVideo
                val bundle = viewModel as Bundle
                (t as DataWrapper<*>).run {
                    when (status) {
                        Status.SUCCESS -> {
                            dialog?.dismiss()
                            if (data != null && (data as VimeoVideoIdRes).data?.isNotEmpty() == true) {
                                fragment.context?.let { VideoPlayerHelper.getStreamUrl(it, (data as VimeoVideoIdRes?)?.data?.get(0)?.files) }

                                // play gates the launch; when it is false, success only dismisses
                                // the dialog.
                                if (play) {
                                    var i: Intent? = null
                                    val activity = fragment.activity
                                    if (activity != null) {
                                        val streamUrl = fragment.context?.let { context ->
                                            VideoPlayerHelper.getStreamUrl(context, (data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                                        } ?: ""
                                        // Page data comes from the bundle key
                                        // "video_summary_page_data", or an empty string when
                                        // absent.
                                        val content = bundle.getString("video_summary_page_data") ?: ""
                                        i = VideoPlayerHelper.createVideoIntent(streamUrl, content, activity)
                                    }
                                    if (i != null) fragment.startActivity(i)
                                }
                            }
                        }
                        Status.ERROR -> {
                            dialog?.dismiss()
                            val activity = fragment.activity
                            if (activity != null) {
                                Toast.makeText(activity, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

}
