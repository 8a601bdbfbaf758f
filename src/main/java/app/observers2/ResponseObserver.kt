/*
 * Drives four screens from LiveData emissions through one Observer class. A public constructor
 * fixes a kind code with a target and an argument, and onChanged casts them back along with the
 * emitted value. Kind 0 loads concept JSON for a revision fragment behind a progress dialog held
 * in a shared Ref. Kind 1 fills a book fragment's topic list from a chapter or unit response, and
 * kind 2 restyles the watch-list label from a Boolean. Any other kind handles a deep-link
 * test-detail fetch behind the shared LoaderDialog and then navigates. Kinds 0 and 3 open a dialog
 * on LOADING and close it on SUCCESS or ERROR, which works only if every emission reaches this
 * same observer.
 */
package app.observers2

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.SummaryBinding
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.practice.view.ContentSaveCallback
import com.zalnonia.jioembibe.learn.view.BookChapterFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref
import logging.Logger
import okhttp3.ResponseBody
import app.viewmodel.PlayerViewModel

class ResponseObserver private constructor(val kind: Int, val target: Any, val argument: Any) : Observer<Any?> {
    /**
     * The Ref is passed in rather than created here. The dialog opened on LOADING is therefore the
     * one dismissed on later emissions, and it stays reachable by whoever else holds the Ref.
     */
    constructor(dialogRef: Ref.ObjectRef<*>, fragment: RevisionQuestionDetailFragment) : this(0, dialogRef, fragment)
    constructor(fragment: BookChapterFragment, keyId: String) : this(1, fragment, keyId)
    constructor(binding: SummaryBinding, fragment: LearnSummaryFragment) : this(2, binding, fragment)
    constructor(fragment: MainFragment, navigationScreenName: String) : this(3, fragment, navigationScreenName)
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val dialogRef = target as Ref.ObjectRef<AlertDialog?>
                val fragment = argument as RevisionQuestionDetailFragment
                val it = it as DataWrapper<*>
                when (it.status) {
                    DataWrapper.Status.SUCCESS -> {
                        dialogRef.element?.dismiss()
                        // ResponseBody.string() reads the whole body, which can be consumed only
                        // once. conceptsJson is set even when the value is null, but pushConcepts
                        // runs only for a non-null body on a loaded component.
                        val json = (it.data as ResponseBody?)?.string()
                        fragment.conceptsJson = json
                        if (json != null && fragment.componentLoaded) {
                            fragment.pushConcepts(json)
                        }
                    }
                    DataWrapper.Status.LOADING -> {
                        // With no context, as when the fragment is detached, the Ref becomes null
                        // and no dialog appears. Otherwise the dialog ignores outside touches, and
                        // its window background is made transparent so only the progress layout
                        // shows. A failure to show is only logged and the dialog is still stored,
                        // so later dismiss calls still reach it.
                        dialogRef.element = fragment.context?.let {
                            val builder = AlertDialog.Builder(it)
                            val view = LayoutInflater.from(it).inflate(R.layout.progressbar, null)
                            builder.setView(view)
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(false)
                            try {
                                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                dialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.d(e)
                            }
                            dialog
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        dialogRef.element?.dismiss()
                    }
                }

            }
            1 -> {
                val fragment = target as BookChapterFragment
                val keyId = argument as String
                val it = it as DataWrapper<*>
                when (it.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // A response without chapters falls back to its unit list. If both are
                        // null, SUCCESS leaves the screen unchanged.
                        if ((it.data as BookChapterResponse?)?.chapter == null) {
                            /**
                             * Showing unit response.
                             */
                            if ((it.data as BookChapterResponse?)?.unit != null) {
                                // The list is set on the LiveData and then read back from it;
                                // setValue stores synchronously, so the read returns the list just
                                // set. This branch differs from the chapter branch only in the
                                // Unit/Units labels passed to cacheChapters and updateTopicList.
                                fragment.viewModel?.chaptersLiveData?.setValue((it.data as BookChapterResponse?)?.unit)
                                fragment.cacheChapters(fragment.viewModel?.chaptersLiveData?.value as List<Chapter>?, "Unit", keyId, "Units")
                                fragment.updateTopicList(fragment.viewModel?.chaptersLiveData?.value as List<Chapter>?, "Units"
                                )
                            }
                        } else {
                            /**
                             * Showing Chapter tab screen from here.
                             */
                            fragment.viewModel?.chaptersLiveData?.setValue((it.data as BookChapterResponse?)?.chapter)
                            fragment.cacheChapters(fragment.viewModel?.chaptersLiveData?.value as List<Chapter>?, "Chapter", keyId, "Chapters")
                            fragment.updateTopicList(fragment.viewModel?.chaptersLiveData?.value as List<Chapter>?, "Chapters")
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        // On error, every loading and content view is hidden and only
                        // subjectNameHolder is shown. LOADING hides that holder again.
                        fragment.binding?.topicProgressBar?.visibility = View.GONE
                        fragment.binding?.topicImageHeader?.visibility = View.GONE
                        fragment.binding?.appBarTitle?.root?.visibility = View.GONE
                        fragment.binding?.bookTopicTitle?.visibility = View.GONE
                        fragment.binding?.bookTopicRecyclerView?.visibility = View.GONE
                        fragment.binding?.learnShimmerLayout?.visibility = View.GONE
                        fragment.binding?.subjectNameHolder?.root?.visibility = View.VISIBLE
                    }
                    DataWrapper.Status.LOADING -> {
                        fragment.binding?.subjectNameHolder?.root?.visibility = View.GONE
                        // The progress bar appears only when cachedBook is null, so a screen with
                        // a cached book loads without a spinner.
                        if (fragment.cachedBook == null) fragment.binding?.topicProgressBar?.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val binding = target as SummaryBinding
                val fragment = argument as LearnSummaryFragment
                it as Boolean
                if (it) {
                    // The top drawable, text and colour switch together between the added and the
                    // plain watch-list looks.
                    binding.graphTitle.setCompoundDrawablesWithIntrinsicBounds(0, 2131232289, 0, 0)
                    binding.graphTitle.text = fragment.getString(R.string.watch_list_added)
                    binding.graphTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorBookmarkLiked))
                } else {
                    binding.graphTitle.setCompoundDrawablesWithIntrinsicBounds(0, 2131231803, 0, 0)
                    binding.graphTitle.text = fragment.getString(R.string.watch_list)
                    binding.graphTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                }
            }
            else -> {
                val fragment = target as MainFragment
                val navigationScreenName = argument as String
                val it = it as DataWrapper<*>
                when (it.status) {
                    DataWrapper.Status.SUCCESS -> {
                        Logger.a("DeepLink SUccess " + (it.data as TestDetailResponse?)?.result)
                        // Dismiss the loader if it is still on screen
                        try {
                            // The loader is nulled as well as dismissed. Dismissing a dialog whose
                            // window is already gone throws IllegalArgumentException, and that
                            // exception is only logged.
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: java.lang.IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        (it.data as TestDetailResponse?)?.let {
                            // With a null response or result, the loader is still closed but
                            // nothing navigates. Both routes carry the screen name and the
                            // deep_link_call flag.
                            it.result?.let { content ->
                                val deepLink = Bundle()
                                deepLink.putString("deep_link_screen_navigation", navigationScreenName)
                                deepLink.putBoolean("deep_link_call", true)
                                // The route is chosen by substring. For example,
                                // learn_summary_video goes to summary with the content as JSON and
                                // in ContentHolder. Any name without learn_summary goes to
                                // practice, where the content is saved through DataRepo and only
                                // its id is passed.
                                if (navigationScreenName.contains("learn_summary")) {
                                    deepLink.putString("content_object", Utils.toJson(content))
                                    Utils.ContentHolder.content = content
                                    fragment.navigateTo("summary", deepLink)
                                } else {
                                    PlayerViewModel.onSuccess.postValue(false)
                                    DataRepo().saveContent(content, ContentSaveCallback())
                                    deepLink.putString("content_id", content.id)
                                    fragment.navigateTo("practice", deepLink)
                                }

                            }
                        }

                    }
                    DataWrapper.Status.ERROR -> {
                        // Dismiss the loader if it is still on screen
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: java.lang.IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        Log.i("DeepLink", "Error")
                    }
                    DataWrapper.Status.LOADING -> {
                        // The isShowing check keeps repeated LOADING emissions from stacking
                        // loaders. requireActivity throws if the fragment is no longer attached.
                        if (!LoaderDialog.isShowing())
                            LoaderDialog.show(fragment.requireActivity(), false, null)
                        Log.i("DeepLink", "Loading")
                    }
                }
            }
        }
    }
}

// The book chapter answer keeps each level under its own capitalised key.
internal val BookChapterResponse.chapter get() = Chapter
private val BookChapterResponse.unit get() = Unit
