/*
 * One observer class handles three kinds of updates for a TestSummaryFragment, and the type given
 * at construction chooses the branch. Type 0 reacts to a Content value by setting up the summary
 * screen: session fields, click listeners, list adapters, the stored test start time, and the
 * loads for details, bookmarks and metadata. Type 1 turns like and bookmark results into
 * viewModel.showProgress values. Other types pass non-empty list results to handleSummaryResult,
 * and values of unexpected kinds are ignored in every branch.
 */
package app.test.listeners

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.PracticeSummaryAdapter
import adapters2.SummaryTagAdapter
import app.notifications.UserSession
import app.observers2.ResultObserver2
import recycler.RecyclerViewUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import appcontext.AppContextHolder

/**
 * type is a val, so one instance handles the same kind of update on every call.
 */
class TestSummaryObserver2(val fragment: TestSummaryFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(type) {
            0->{
                // Inside with(fragment), bare names such as binding, viewModel, context and this
                // resolve to the fragment, so the listeners, adapters and observers below are
                // attached to it rather than to this observer.
                with(fragment) {
                    when (t) {
                        is Content -> {
                            // Only the type of t is checked; every value below is read from
                            // viewModel.selectedContentData, not from t itself.
                            PageSessionIdData.testSummaryContent = viewModel?.selectedContentData?.getValue()
                            SegmentUtils.trackEventTestSummaryHomeStart()

                            viewModel?.selectedContentData?.getValue()?.videoUrl
                            binding?.errorBinding?.subtitle?.visibility = View.GONE

                            val content: Content? = viewModel?.selectedContentData?.getValue()
                            if (content != null) {
                                summaryContentId = content.bundleId
                                PageSessionIdData.summaryContentId = summaryContentId
                                PageSessionIdData.mainScreenType = "Test Summary"
                                bindContent(content)
                                // isPendingLoad is true only when test_type equals custom_test
                                // exactly.
                                isPendingLoad = content.test_type == "custom_test"
                            } else {
                                isPendingLoad = false
                            }

                            // Shown only when a sync is pending and the test is not custom:
                            // isSyncPending true with custom_test gives GONE, and with any other
                            // test type gives VISIBLE.
                            binding?.summaryLayout?.visibility =
                                    if (AppConstants.isSyncPending && !isPendingLoad) View.VISIBLE else View.GONE

                            // All these views send clicks to the fragment itself, so its own click
                            // handler must tell them apart.
                            binding?.iconImage?.setOnClickListener(this)
                            binding?.errorBinding?.titleText?.setOnClickListener(this)
                            binding?.subtitleLabel?.setOnClickListener(this)
                            binding?.detailLabel?.setOnClickListener(this)
                            binding?.marksLayout?.setOnClickListener(this)
                            binding?.valueLabel?.setOnClickListener(this)
                            binding?.noDataBinding?.iconView?.setOnClickListener(this)

                            binding?.headerBinding?.ivThree?.setOnClickListener(this)
                            binding?.headerBinding?.ivSix?.setOnClickListener(this)
                            binding?.headerBinding?.ivFour?.setOnClickListener(this)
                            binding?.headerBinding?.ivEight?.setOnClickListener(this)
                            binding?.headerBinding?.ivTen?.setOnClickListener(this)
                            binding?.headerBinding?.ivFive?.setOnClickListener(this)
                            binding?.headerBinding?.ivSeven?.setOnClickListener(this)
                            binding?.headerBinding?.ivOne?.setOnClickListener(this)
                            binding?.headerBinding?.ivTwo?.setOnClickListener(this)
                            binding?.headerBinding?.ivNine?.setOnClickListener(this)

                            binding?.titleText?.setOnClickListener(this)
                            binding?.noDataBinding?.itemCard?.setOnClickListener(this)

                            val deepLinkEnable = persistenceManager.getBoolean2("is_deep_link_sharing_enable")
                            // Phones get a PracticeSummaryAdapter with the fragment as navigation
                            // listener; on tablets the list only gets a vertical layout manager
                            // here and no adapter.
                            if (!this.isTablet) {
                                binding?.questionList?.setHasFixedSize(true)
                                binding?.questionList?.let { RecyclerViewUtils.configure(it) }
                                binding?.questionList?.setNestedScrollingEnabled(false)
                                // With no context attached the adapter stays null, the safe call
                                // skips the listener, and the list adapter is set to null.
                                practiceAdapter = context?.let {
                                    PracticeSummaryAdapter(it, false, this)
                                }
                                practiceAdapter?.navigationListener = this
                                binding?.questionList?.adapter = practiceAdapter
                            } else {
                                binding?.questionList?.let {
                                    // The shared context holder is created on first use
                                    if (AppContextHolder.instance == null) {
                                        AppContextHolder.instance = AppContextHolder()
                                    }
                                    val holder = AppContextHolder.instance!!
                                    it.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
                                }
                            }

                            // Content passed in the summary_page_data argument takes priority;
                            // when it yields null, the selected content from the view model is
                            // used.
                            pendingContent = GsonInstrumentation.fromJson(Gson(), arguments?.getString("summary_page_data"), Content::class.java)
                            if (pendingContent == null) {
                                pendingContent = viewModel?.selectedContentData?.getValue()
                            }

                            // These global values are overwritten on every content event, and
                            // become null when there is no content or no schedule.
                            AppConstants.lastSeenTime = pendingContent?.schedule?.answerKeyPublishAt
                            AppConstants.lastUpdateTime = pendingContent?.schedule?.solutionPublishAt

                            pendingContent?.let {
                                val subjectName = it.subject
                                val bundleId = it.bundleId

                                if (bundleId != null) {
                                    val localTest =
                                        testActivityViewModel.getTestByCode(bundleId)

                                    // The status LiveData is observed with the fragment as
                                    // lifecycle owner, so delivery follows the fragment's
                                    // lifecycle.
                                    testActivityViewModel.getTestStatus(bundleId).observe(this@with, ResultObserver2(bundleId, this@with))

                                    localTest?.let { localTestRes ->
                                        val txtFromData = it.startedAtInMilliSeconds
                                        var startTs: Long? = null
                                        // A null startedAtInMilliSeconds leaves startTs null; a
                                        // non-empty digit string is parsed, e.g. "1500" gives
                                        // 1500; anything else, such as "15a" or "", gives 0. The
                                        // isNotEmpty check is needed because isDigitsOnly returns
                                        // true for an empty string.
                                        txtFromData?.let { started ->
                                            startTs = if (TextUtils.isDigitsOnly(started) && started.isNotEmpty()) started.toLong() else 0
                                        }
                                        // The stored test is saved even when startTs is null,
                                        // replacing any earlier start time.
                                        localTestRes.starts_at = startTs
                                        testActivityViewModel.repository.saveTest(localTestRes)
                                    }
                                }
                            }

                            fetchTestDetails(pendingContent)

                            UserSession.clearSession()
                            val contentId = viewModel?.selectedContentData?.getValue()?.bundleId
                            getBookmarkStat()
                            fetchTestMeta()
                            fetchTestMetaByBundle()

                            // The back callback is tied to the fragment's lifecycle, so it is
                            // removed when that lifecycle is destroyed.
                            activity?.onBackPressedDispatcher?.addCallback(this,
                                SummaryBackCallback(this)
                            )

                            summaryTagAdapter = context?.let {
                                SummaryTagAdapter(
                                    it,
                                    summaryTags,
                                    this
                                )
                            }
                            binding?.sectionList?.let {
                                with(it) {
                                    adapter = summaryTagAdapter
                                    if (AppContextHolder.instance == null) {
                                        AppContextHolder.instance = AppContextHolder()
                                    }
                                    val holder = AppContextHolder.instance!!
                                    layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)

                                    // A non-null currentTab is carried into the adapter's
                                    // searchQuery; a null one leaves the adapter's query
                                    // untouched.
                                    currentTab?.let { tab ->
                                        summaryTagAdapter?.searchQuery = tab
                                    }
                                }
                            }
                            binding?.cardBinding?.tvLessons?.text =
                                viewModel?.selectedContentData?.getValue()?.title
                            binding?.cardBinding?.tvLessonsValue?.text =
                                viewModel?.selectedContentData?.getValue()?.subjectDisplayName

                            SegmentUtils.trackEventTestSummaryHomeEnd()

                            // contentData is cleared after setup; a null value matches none of the
                            // cases above, so if it reaches this observer it is ignored.
                            viewModel?.contentData?.setValue(null)
                        }
                        else -> {

                        }
                    }
                }
            }
            // Like and bookmark results: ERROR posts false, SUCCESS posts a status, and any other
            // status changes nothing.
            1->{
                with(fragment) {
                    when (t) {
                        is DataWrapper<*> -> {
                            when (t.status) {
                                DataWrapper.Status.ERROR -> {
                                    viewModel?.showProgress?.postValue(false)
                                }
                                DataWrapper.Status.SUCCESS -> {
                                    // A null response or a null or empty data list posts false.
                                    val data = (t.data as LikeBookmarkResponse?)?.data
                                    if (data != null && data.isNotEmpty()) {
                                        // Every response whose contentId equals the selected
                                        // bundleId posts its status; with two matches both are
                                        // posted, and since postValue keeps only the newest
                                        // pending value, the later one is usually what observers
                                        // see.
                                        for (response in data) {
                                            if (response.contentId == (viewModel?.selectedContentData?.getValue() as Content?)?.bundleId) {
                                                viewModel?.showProgress?.postValue(
                                                    response.status
                                                )
                                            }
                                        }
                                    } else {
                                        viewModel?.showProgress?.postValue(
                                            false
                                        )
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            else->{
                // Any other type expects a DataWrapper whose data is a list; a null or empty list
                // is ignored whatever the status.
                with(fragment) {
                    when (t) {
                        is DataWrapper<*> -> {
                            var list = t.data as List<*>?
                            if (list != null) {
                                if (list.isNotEmpty()) {
                                    // The wrapper's own status is passed on, so a non-empty list
                                    // arriving with an error status still reaches
                                    // handleSummaryResult, labelled with the recommended_practice
                                    // string.
                                    handleSummaryResult(t.status, t, getString(R.string.recommended_practice))
                                    // chapterPracticeData is replaced by a fresh MutableLiveData
                                    // after each non-empty result; observers of the previous
                                    // instance do not see values set on the new one.
                                    chapterPracticeData = MutableLiveData()
                                } else {

                                }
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
