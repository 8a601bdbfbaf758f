/*
 * Turns LiveData emissions into UI updates for five different screens through a single Observer
 * type. Each public constructor fixes a case number for its owner type. onChanged branches on that
 * number, casts the stored owner back to that type and casts the emitted value to what that
 * screen's branch expects: an Int, a Boolean, or a DataWrapper whose status drives the progress,
 * content and error views. The dispatcher keeps no state beyond the owner reference. It reads and
 * writes fields on the owner directly, so the owner's view model and bindings are what each branch
 * works on.
 */
package app.gesture

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding3.PlayerControlsBaseBinding
import app.util2.hide
import app.util2.show
import adapters2.SectionAdapter
import analytics.QuestionTypeAdapter
import androidx.lifecycle.lifecycleScope
import recycler.RecyclerViewUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.view.adapter.LightTestSubjectsAdapter
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightTestOverviewQuestionTypeHandler as QuestionTypeClickListener
import com.zalnonia.jioembibe.track.view.TrackFragment
import com.zalnonia.jioembibe.videoplayer.domain.RecommendationResponse
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.monetisation.ui.billing.BillingVerificationFragment
import videoplayer.listeners.VideoPlayerFragment
import app.coroutines.AppDispatchers
import timer.AutoplayCountDownTimer
import kotlinx.coroutines.launch

// One observer class shared by several screens; caseIndex selects the owner's handler.
class ObserverDispatcher private constructor(val caseIndex: Int, val owner: Any) :
    Observer<Any?> {
    /**
     * The primary constructor is private, so these five constructors are the only way to create an
     * instance. That means caseIndex and the owner's runtime type always agree, and the owner
     * casts in onChanged match.
     */
    constructor(owner: TestOverviewFragment) : this(0, owner) {}
    constructor(owner: TrackFragment) : this(1, owner) {}
    constructor(owner: VideoPlayerFragment) : this(2, owner) {}
    constructor(owner: RecommendationActivity) : this(3, owner) {}
    constructor(owner: BillingVerificationFragment) : this(4, owner) {}

    /**
     * The value's expected type depends on caseIndex, and a value of another class throws
     * ClassCastException at the branch's cast. Only case 0 casts to a nullable type, so a null
     * emission throws in cases 1 to 4.
     */
    override fun onChanged(o: Any?) {
        when (caseIndex) {
            // Case 0 rebuilds both overview lists on every emission whatever the value is: a new
            // question-type adapter for the first list and a new subjects adapter for the second.
            0 -> {
                val owner: TestOverviewFragment = owner as TestOverviewFragment
                val integer = o as Int?
                owner.questionTypeAdapter = QuestionTypeAdapter(owner.context)
                owner.binding?.firstList?.adapter = owner.questionTypeAdapter
                // Any exception from buildQuestionSummaries is printed and swallowed. The new
                // adapter then keeps whatever items it started with, and the rest of the setup
                // still runs.
                try {
                    owner.questionTypeAdapter.items = owner.buildQuestionSummaries()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (owner.binding?.firstList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false
                owner.questionTypeAdapter.onItemClick = QuestionTypeClickListener(owner)
                owner.testSubjectsAdapter =
                    LightTestSubjectsAdapter(owner.viewModel, owner.activity)
                owner.binding?.secondList?.adapter = owner.testSubjectsAdapter
                // The same sections list goes to attachQuestionsToSections and then to the
                // adapter, in that order, so whatever the attach step changes in those objects is
                // in place before the adapter receives them.
                val sections = owner.viewModel.testManager.sections
                owner.viewModel.testManager.attachQuestionsToSections(sections)
                owner.testSubjectsAdapter.sections = sections
            }

            // Case 1 acts only on true: it replaces the timeline adapter's items with the view
            // model's current list and redraws everything with notifyDataSetChanged. A false value
            // leaves the list untouched, and a null adapter skips the update.
            1 -> {
                val owner: TrackFragment = owner as TrackFragment
                val refresh = o as Boolean
                if (refresh) {
                    owner.timelineAdapter?.items = owner.viewModel?.timelineItems
                    owner.timelineAdapter?.notifyDataSetChanged()
                    owner.viewModel?.timelineItems?.isEmpty()
                }
            }

            // Case 2 maps the liked flag to one of two drawables on the like button. A null
            // binding or button leaves the icon unchanged, but a binding of any other type than
            // PlayerControlsBaseBinding throws at the cast.
            2 -> {
                val owner: VideoPlayerFragment = owner as VideoPlayerFragment
                val liked = o as Boolean
                if (liked) {
                    (owner.binding as PlayerControlsBaseBinding?)?.likeButton?.setImageResource(R.drawable.ic_full_like)
                } else {
                    (owner.binding as PlayerControlsBaseBinding?)?.likeButton?.setImageResource(R.drawable.ic_notlike)
                }
            }

            // Case 3: LOADING shows the progress bar, and ERROR hides it and finishes the
            // activity. SUCCESS fills the rows list and, when autoplay content exists, shows an
            // autoplay card and starts a countdown. Any other status is ignored.
            3 -> {
                val owner: RecommendationActivity = owner as RecommendationActivity
                val o1 = o as DataWrapper<RecommendationResponse>
                when (o!!.status) {
                    Status.SUCCESS -> {
                        owner.binding.progressBar.hide()
                        try {
                            owner.binding.rowsRecycler.adapter =
                                if (o.data?.data?.recommendations == null) {
                                    null
                                } else if (o.data!!.data!!.recommendations?.isEmpty() == true) {
                                    SectionAdapter(
                                        owner,
                                        o.data!!.data!!.recommendations!!
                                    ).also {
                                        it.setNavigationListener(
                                            owner
                                        )
                                    }
                                } else {
                                    // The first section is tagged by its name. If it has content
                                    // and its sectionName equals the trypractice string, its first
                                    // item's type becomes recommendation_chapter. Any other first
                                    // section with content gets recommendation_learn. Either way,
                                    // contentSectionType copies sectionName. Example: a first
                                    // section with three items changes only item 0.
                                    if (o.data?.data!!.recommendations?.get(0)!!.content != null && o.data?.data!!.recommendations?.get(
                                            0
                                        )!!.content!!.isNotEmpty() && o.data?.data!!.recommendations?.get(
                                            0
                                        )!!.sectionName == owner.resources.getString(R.string.trypractice)
                                    ) {
                                        o.data?.data!!.recommendations?.get(0)!!.content?.get(0)
                                            ?.type = "recommendation_chapter"
                                        o.data?.data!!.recommendations?.get(0)!!.contentSectionType =
                                            o.data?.data!!.recommendations?.get(0)!!.sectionName
                                    } else if (o.data?.data!!.recommendations?.get(0)!!.content != null && o.data?.data!!.recommendations?.get(
                                            0
                                        )!!.content!!.isNotEmpty()
                                    ) {
                                        o.data?.data!!.recommendations?.get(0)!!.content?.get(0)
                                            ?.type = "recommendation_learn"
                                        o.data?.data!!.recommendations?.get(0)!!.contentSectionType =
                                            o.data?.data!!.recommendations?.get(0)!!.sectionName
                                    }
                                    // A second section, when present and non-empty, always gets
                                    // recommendation_chapter on its first item, whatever its name.
                                    // Sections from index 2 on are passed through as received.
                                    if (o.data!!.data!!.recommendations!!.size > 1) {
                                        if (o.data?.data!!.recommendations?.get(1)!!.content != null && o.data?.data!!.recommendations?.get(
                                                1
                                            )!!.content!!.isNotEmpty()
                                        ) {
                                            o.data?.data!!.recommendations?.get(1)!!.content?.get(0)
                                                ?.type = "recommendation_chapter"
                                            o.data?.data!!.recommendations?.get(1)!!.contentSectionType =
                                                o.data?.data!!.recommendations?.get(1)!!.sectionName
                                        }
                                    }
                                    SectionAdapter(owner, o.data!!.data!!.recommendations!!).also {
                                        it.setNavigationListener(
                                            owner
                                        )
                                    }
                                }
                            // The rows list is made visible even when the adapter was just set to
                            // null.
                            owner.binding.rowsRecycler.visibility = View.VISIBLE
                            // Autoplay content is the first content item of the first autoplay
                            // entry. It stays null unless the data, the autoplay list and that
                            // entry's content are all non-empty.
                            var autoplayContent: Content? = null
                            if (o.data?.data != null) {
                                if (o.data?.data!!.autoplay != null && o.data?.data!!.autoplay?.isNotEmpty() == true && o.data?.data!!.autoplay?.get(
                                        0
                                    )!!.content.isNotEmpty()
                                ) {
                                    autoplayContent = o.data?.data!!.autoplay?.get(0)!!.content[0]
                                }
                            }
                            // With autoplay content, the card and group are shown, the thumbnail
                            // loads with a placeholder, and the owner keeps the video URL, the key
                            // and the content item. A new AutoplayCountDownTimer is started and
                            // stored in autoPlayTimer, which TouchDispatcher checks before
                            // cancelling autoplay on a press. Each such SUCCESS emission starts
                            // another timer and overwrites the field.
                            if (autoplayContent != null) {
                                owner.binding.autoplayCard.visibility = View.VISIBLE
                                owner.binding.autoplayGroup.visibility = View.VISIBLE
                                Utils.loadImage(
                                    owner.binding.root.context,
                                    autoplayContent!!.thumb,
                                    owner.binding.autoplayIcon,
                                    R.drawable.video_placeholder
                                )
                                owner.autoPlayUrl = autoplayContent!!.videoUrl ?: ""
                                // A null ownerInfo and a null key both give an empty string.
                                owner.pendingUrl =
                                    if (autoplayContent!!.ownerInfo?.key != null) autoplayContent!!.ownerInfo!!.key
                                        ?: "" else ""
                                owner.nextContent = autoplayContent
                                owner.autoPlayTimer = AutoplayCountDownTimer(
                                    owner,
                                    autoplayContent,
                                    10000
                                ).start()
                            } else {
                                owner.binding.autoplayCard.visibility = View.GONE
                                owner.binding.autoplayGroup.visibility = View.GONE
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Only ArrayIndexOutOfBoundsException is caught here. It is printed
                            // and the remaining SUCCESS steps are skipped; any other exception
                            // from this block propagates out of onChanged.
                            e.printStackTrace()
                        }
                    }

                    // An error does not show an error state; the activity is simply closed once
                    // the progress bar is hidden.
                    Status.ERROR -> {
                        owner.binding.progressBar.hide()

                        owner.finish()
                    }

                    Status.LOADING -> owner.binding.progressBar.show()
                    else -> {}
                }
            }

            // Case 4: SUCCESS hides the progress bar, starts the resend timer and shows the
            // otp_sent toast. ERROR hides the progress bar and reports the failure either inline
            // or as a toast.
            4 -> {
                val owner: BillingVerificationFragment = owner as BillingVerificationFragment
                val o1 = o as DataWrapper<*>
                when (o!!.status) {
                    Status.SUCCESS -> {
                        owner.binding?.progressBar?.visibility = View.GONE
                        // startResendTimer runs in a coroutine on AppDispatchers.io inside the
                        // view lifecycle's scope. That scope is cancelled when the fragment's view
                        // lifecycle is destroyed.
                        owner.viewLifecycleOwner.lifecycleScope
                            .launch(AppDispatchers.io) { owner.startResendTimer() }
                        Toast.makeText(
                            owner.context,
                            owner.getString(R.string.otp_sent), Toast.LENGTH_LONG
                        ).show()
                    }

                    Status.ERROR -> {
                        owner.binding?.progressBar?.visibility = View.GONE
                        // A 403 status code puts the wrapper's message into errorText and makes it
                        // visible. Every other status code gets the generic otp_not_sent toast
                        // instead.
                        if (o.statusCode == 403) {
                            owner.binding?.errorText?.text = o.message
                            owner.binding?.errorText?.let { RecyclerViewUtils.makeVisible(it) }
                        } else {
                            Toast.makeText(
                                owner.context,
                                owner.getString(R.string.otp_not_sent), Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    // LOADING makes the progress bar visible; statuses other than SUCCESS, ERROR
                    // and LOADING do nothing.
                    Status.LOADING -> owner.binding?.progressBar?.visibility = View.VISIBLE
                    else -> {}
                }
            }

            else -> {}
        }
    }
}
