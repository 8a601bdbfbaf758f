/*
 * A Runnable that performs one of two UI updates on a fragment, chosen by the constructor used.
 * One form applies a learn summary load status. It either shows the progress bar, shows an error
 * or a no-network dialog after a connectivity check, or builds a section from the loaded data and
 * attaches the section and tag adapters. The other form sets a text and step label on a success
 * stories screen and animates a view back to full opacity and zero translation. All inputs are
 * kept in shared Any-typed fields and cast back in run according to kind.
 */
package app.learn.summary

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import adapters2.LearnSummaryAdapter
import adapters2.SummaryTagAdapter
import app.databinding.SummaryBinding
import app.databinding5.ResultsScreenBinding
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.view.SuccessStoriesSocialFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import config.FeatureFlags

internal class UiUpdateTask : Runnable {

    // 0: applies a learn summary data status, 1: shows the next success story step
    private val kind: Int
    /**
     * These fields and tag hold different things per kind. For kind 0 they hold the status,
     * fragment, data wrapper, section items and entry type. For kind 1 they hold the text view,
     * fragment, step label, animator and text. Reading them with the other kind's casts would
     * throw.
     */
    private val primary: Any?
    private val owner: Any?
    private val secondary: Any?
    private val items: Any?
    private val tag: String?

    constructor(
        status: DataWrapper.Status,
        fragment: LearnSummaryFragment,
        wrapper: DataWrapper<*>?,
        sections: List<*>,
        entryType: String
    ) {
        this.kind = 0
        this.primary = status
        this.owner = fragment
        this.secondary = wrapper
        this.items = sections
        this.tag = entryType
    }

    constructor(
        view: TextView?,
        text: String?,
        fragment: SuccessStoriesSocialFragment,
        stepNo: String,
        animator: ViewPropertyAnimator
    ) {
        this.kind = 1
        this.primary = view
        this.tag = text
        this.owner = fragment
        this.secondary = stepNo
        this.items = animator
    }

    override fun run() {
        if (this.kind != 0) {
            val view = this.primary as TextView?

            val text = this.tag as String?
            val fragment = this.owner as SuccessStoriesSocialFragment
            val stepNo = this.secondary as String
            val animator = this.items as ViewPropertyAnimator
            val defaultIndex = SuccessStoriesSocialFragment.DEFAULT_INDEX

            // The view may be null, in which case only the step label and the animation apply.
            view?.setText(text)
            val resultsBinding = fragment.binding as ResultsScreenBinding?
            resultsBinding?.textFour?.text = stepNo
            // A ViewPropertyAnimator starts by itself on the next frame, so setting the target
            // values and the 200 ms duration is enough to run it.
            animator
                .alpha(1.0f)
                .translationY(0.0f)
                .translationX(0.0f)
                .translationZ(0.0f)
                .setDuration(200L)
        } else {
            val status = this.primary as DataWrapper.Status
            val fragment = this.owner as LearnSummaryFragment
            val wrapper = this.secondary as DataWrapper<*>?
            val sections = this.items as List<SummaryResponseItem>
            val entryType = this.tag as String
            val defaultInt = LearnSummaryFragment.DEFAULT_INT

            val summaryBinding = fragment.binding as SummaryBinding?

            when (status.ordinal) {
                // Ordinal 2 shows the progress bar and hides any earlier server-down layout.
                2 -> {
                    summaryBinding?.progressBar?.visibility = View.VISIBLE
                    summaryBinding?.serverDown?.root?.visibility = View.GONE
                }

                1 -> {
                    summaryBinding?.progressBar?.visibility = View.GONE
                    val context = AppGlobals.context
                    // This uses the same transport test as the dialog retry: Wi-Fi, cellular or
                    // ethernet on API 23 and above, with exceptions logged and read as offline.
                    // Older versions check the active network info.
                    val connectivityStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        try {
                            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                                activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                        } catch (e: Exception) {
                            Logger.d(e)
                            false
                        }
                    } else {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
                    }
                    // The result is saved on the fragment before either branch below runs.
                    fragment.isConnected = connectivityStatus

                    if (connectivityStatus) {
                        // When online, the error is written into the server-down title and image
                        // using the wrapper's status code and message. A null wrapper, binding or
                        // fragment context skips this, and the server-down root's visibility is
                        // not changed here.
                        wrapper?.let {
                            val errorCode = it.statusCode
                            summaryBinding?.let { binding ->
                                fragment.context?.let { ctx ->
                                    ErrorMessageHelper.showErrorForCode(
                                        ctx,
                                        errorCode,
                                        binding.serverDown.titleText,
                                        binding.serverDown.image,
                                        "summary",
                                        it.message.toString()
                                    )
                                }
                            }
                        }
                    } else if (Utils.customScreenDialog?.dialogType != "no_network_dialog" &&
                        Utils.customScreenDialog?.isVisible != true
                    ) {
                        // The dialog opens only when no custom dialog is visible and the current
                        // one is not already the no-network one. This avoids stacking duplicates.
                        Utils.showDialog(
                            "no_network_dialog",
                            fragment.childFragmentManager,
                            fragment
                        )
                    }
                }

                0 -> {
                    summaryBinding?.progressBar?.visibility = View.GONE
                    summaryBinding?.serverDown?.root?.visibility = View.GONE
                    summaryBinding?.learnSummary?.visibility = View.VISIBLE

                    // The loaded data is copied into a new list. If the wrapper or its data is
                    // null, or createSection returns null for the loaded list, createSection is
                    // called again with an empty mutable list.
                    val topicList = (wrapper?.data as List<Section>?)?.toList()
                    val emptySection = if (topicList != null) {
                        fragment.createSection(topicList, entryType, sections)
                    } else null
                    val updatedSection = emptySection
                        ?: fragment.createSection(mutableListOf(), entryType, sections)

                    // The adapters are updated only when a section was produced; if the second
                    // call also returns null, the list stays as it was.
                    updatedSection?.let {
                        fragment.sectionAdapter?.addSection(it)
                        fragment.tagAdapter?.updateTags(fragment.summaryTags)
                        // The section adapter is reassigned to the list on every load that
                        // produces a section, then refreshed in full with notifyDataSetChanged.
                        summaryBinding?.learnSummary?.adapter = fragment.sectionAdapter

                        (summaryBinding?.learnSummary?.adapter as LearnSummaryAdapter?)?.notifyDataSetChanged()
                        // The tag list is bound only when the feature flags report both not
                        // disabled and enabled.
                        if (!FeatureFlags.isDisabled && FeatureFlags.isEnabled) {
                            summaryBinding?.topicRecycler?.adapter = fragment.tagAdapter
                            (summaryBinding?.topicRecycler?.adapter as SummaryTagAdapter?)?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
