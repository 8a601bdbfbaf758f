/*
 * Shows a non-cancelable milestone dialog whose layout depends on the stage passed in. Stage 1
 * shows a feedback panel built from the milestone data, stages 2 and 3 show a progress panel,
 * stage 4 shows a part-complete panel, and any other stage dismisses the dialog. In landscape, a
 * footer also shows a progress bar and stars filled by stage; when stage is 0, the stage for the
 * stars is derived from progress. Click handlers built around this fragment can report choices
 * through notifyOnce, which forwards one action to the constructor's MilestoneListener until the
 * next onResume clears the flag.
 */
package app.click2

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listeners.ClickHandler
import app.databinding6.CourseActionBinding as ProgressBinding
import onboarding.listeners.ClickDispatcher as ImageClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler as DividerClickListener
import app.notifications.UserSession
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale

/**
 * All inputs arrive through the constructor rather than arguments, so an instance the system
 * recreates has only the defaults (stage 0, no milestone, no listener) and is closed in onCreate.
 */
class AchieveJourneyMilestoneFragment(
    private val progress: Int = 0,
    private val journeyType: String? = null,
    internal val milestone: AchieveSincerityMilestone? = null,
    private val imageUrl: String? = null,
    private val stage: Int = 0,
    private val fragmentActivtiy: MilestoneListener? = null
) : DialogFragment() {
    lateinit var binding: ProgressBinding
    /**
     * Set from the constructor's listener in onCreateView and cleared in onDestroyView, so
     * notifyOnce reaches the host only while a view exists.
     */
    internal var listener: MilestoneListener? = null
    /**
     * Guards notifyOnce; onResume resets it to false, so each resumed period can report one
     * action.
     */
    internal var notified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog)
        // The fragment manager recreates the dialog (a rotation, a restored process) through the
        // empty constructor, without its milestone or listener, so that copy closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.achieve_journey_progress, null, false)

        // Back presses and outside touches cannot close the dialog.
        isCancelable = false

        try {
            listener = fragmentActivtiy
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        // Only landscape fills the footer; the footer views are nullable bindings, hence the safe
        // calls.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.footerInclude?.progressBar?.progress = progress
            binding.footerInclude?.progressPercent?.text = progress.toString()
            binding.footerInclude?.milestoneHeader?.text = getString(R.string.progress_journey_header, UserSession.instance.getJourneyStepIndex())

            // This local copy shadows the property, and the panel switch after this block reads
            // the constructor value, so a derived stage changes only the stars.
            var stage = stage

            // No stage given: derive it from the progress percentage
            if (stage == 0) {
                // Example: progress 60 with stage 0 gives stage 2 and fills two stars; progress
                // below 25, or 100 and above, leaves 0, so no star is filled.
                if (25 <= progress && progress < 50)
                    stage = 1
                if (50 <= progress && progress < 75)
                    stage = 2
                if (75 <= progress && progress < 100)
                    stage = 3
            }

            // Stars are cumulative: each stage fills every star up to its own, and stage 4 adds
            // the trophy. Other values leave the layout's default images.
            when(stage){
                1 -> {
                    binding.footerInclude?.milestone1?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                }
                2 -> {
                    binding.footerInclude?.milestone1?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone2?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                }
                3 -> {
                    binding.footerInclude?.milestone1?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone2?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone3?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                }
                4-> {
                    binding.footerInclude?.milestone1?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone2?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone3?.setImageDrawable(context?.getDrawable(R.drawable.enabled_star))
                    binding.footerInclude?.milestone4?.setImageDrawable(context?.getDrawable(R.drawable.enabled_trophy))
                }
            }
        }

        // Chooses which of the three panels is visible. Any stage outside 1 to 4, including the
        // default 0, dismisses the dialog, yet the click handlers below are still attached.
        when(stage){
            1 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.midLayout.visibility = View.GONE
                binding.topLayout.visibility = View.GONE
                binding.toolbarInclude?.imageView?.visibility = View.VISIBLE

                // When milestone is null, the visibility changes above still apply but none of
                // this panel's content is filled.
                milestone?.run {
                    binding.titleText?.run {
                        // Capitalizes the feedback type, so "POSITIVE" becomes "Positive"; a type
                        // of two characters or fewer gives an empty title, and a null type gives
                        // null text.
                        text = milestone.data?.feedback?.feedbackType?.run {
                            if(isNotEmpty() && length > 2)
                                substring(0, 1).uppercase(Locale.getDefault()) + substring(1).lowercase(
                                    Locale.getDefault()
                                )
                            else
                                ""
                        }
                    }

                    // Compared case-insensitively with localized strings. Positive gets green and
                    // hides the duration lines, negative gets red and shows progress with the step
                    // index, and any other type keeps the layout's visibility.
                    if (milestone.data?.feedback?.feedbackType.equals(getString(R.string.positive), ignoreCase = true)) {
                        // Falls back to color 0 when the fragment has no context.
                        binding.titleText.setBackgroundColor(context?.resources?.getColor(R.color.milestone_green) ?: 0)
                        binding.durationText.visibility = View.GONE
                        binding.timeText.visibility = View.GONE
                    } else if (milestone.data?.feedback?.feedbackType.equals(getString(R.string.negative), ignoreCase = true)) {
                        binding.titleText.setBackgroundColor(context?.resources?.getColor(R.color.milestone_red) ?: 0)

                        binding.durationText.visibility = View.VISIBLE
                        binding.durationText.text = getString(R.string.you_have_completed_25_of_part_1, progress, "%", UserSession.instance.getJourneyStepIndex())
                        binding.timeText.visibility = View.VISIBLE
                    }

                    binding.priceText?.text = milestone.data?.successStories?.story

                    binding.toolbarInclude?.run {
                        titleView?.text = getString(R.string.milestone_sincerity_desc)
                        subtitleView?.text = milestone.data?.feedback?.behaviour ?: ""
                        draweeView?.run{
                            // The toolbar animation plays automatically from the milestone's
                            // animation URI.
                            controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().apply {
                                setAutoPlayAnimations(true)
                                setUri(Uri.parse(milestone.data?.feedback?.embiAnimation))
                            }.build()
                        }
                    }

                    milestone.data?.successStories?.story?.let {
                        binding.priceText.text = it
                    }
                    // Exact, case-sensitive match; any other direction, including null, shows the
                    // upward graph.
                    if(milestone.data?.successStories?.direction == "down")
                        binding.logoImage.setImageDrawable(context?.getDrawable(R.drawable.ic_graph_success_down))
                    else
                        binding.logoImage.setImageDrawable(context?.getDrawable(R.drawable.ic_graph_success_up))
                }
            }
            2,3 -> {
                binding.bottomLayout.visibility = View.GONE
                binding.midLayout.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE

                // Formats the progress, a literal percent sign and the current journey step into
                // the subtitle.
                binding.subtitleText.text = getString(R.string.progress_text,progress, "%", UserSession.instance.getJourneyStepIndex())
                binding.coverImage.setImageDrawable(context?.resources?.run{
                    // Stage 3 and stage 2 each get their own cover drawable.
                    if(stage == 3)
                        getDrawable(2131231158)
                    else
                        getDrawable(2131232309)
                })

                // Case-insensitive; a null journey type does not match and takes the video branch.
                if(journeyType.equals("practice",true)){
                    binding.ratingText.visibility = View.GONE
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.headerInclude.root.visibility = View.GONE
                }else{
                    binding.ratingText.visibility = View.VISIBLE
                    binding.primaryButton.visibility = View.GONE
                    binding.headerInclude.root.visibility = View.VISIBLE
                    binding.headerInclude.titleView.visibility = View.GONE
                    Utils.loadImage(binding.root.context, imageUrl, binding.headerInclude.imgBanner, R.drawable.video_placeholder)

                    // Started on every view creation for a non-practice journey, with this
                    // fragment passed in.
                    VideoPlaybackThread(this).start()
                }
            }
            4-> {
                binding.bottomLayout.visibility = View.GONE
                binding.midLayout.visibility = View.VISIBLE
                binding.topLayout.visibility = View.GONE
                binding.countText.text = getString(R.string.part_text,UserSession.instance.getJourneyStepIndex())
            }
            else -> dismiss()
        }

        // Attached for every stage, including one that was just dismissed; each handler is given
        // this fragment itself rather than a callback.
        binding.headerInclude?.imgBanner?.setOnClickListener(ClickDispatcher(this))
        binding.toolbarInclude?.imageView?.setOnClickListener(ImageClickListener(this))
        binding.secondaryButton?.setOnClickListener(ClickHandler(this))
        binding.dividerView?.setOnClickListener(DividerClickListener(this))
        binding.primaryButton?.setOnClickListener(ViewClickListener(this))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        notified = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen-open analytics event each time a view is created for this dialog.
        SegmentIO.instance.pushOpenScreenEvent("Achieve - Milestone")
    }

    /**
     * Forwards at most one action until the next onResume. If listener is null, the action is
     * dropped but the flag is still set, so later actions in the same resumed period are dropped
     * too.
     */
    fun notifyOnce(action: String, target: String = "") {
        if (!notified) {
            listener?.onActionSelected(action, target)
            notified = true
        }
    }

    /**
     * Hosts implement this to receive the chosen action type and an optional target.
     */
    interface MilestoneListener {
        fun onActionSelected(actionType: String, target: String = "")
    }

    companion object {
        const val NO_VALUE = 0
    }
}
