/*
 * Binds one achievement journey card into a RecyclerView row, choosing between two layouts by the
 * from string: "from_achieve_home" fills the dlCardLayout card and "from_feedback" fills the
 * plCardLayout card. The adapter calls bind (or bindData) with the row position, the currently
 * expanded row and expiry values. bind first sets the expanded or collapsed state, then fills the
 * scores, progress and time that both layouts share, then the source-specific test state and
 * expiry labels, and last runs a pass keyed on item.type. Most taps are forwarded to SdkListener
 * or RefreshAchieveCardListener, and many views are reset on each bind because RecyclerView reuses
 * holders.
 */
package achieve.viewholder

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener3
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.CourseCardBinding
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import listeners.RefreshAchieveCardListener
import listeners.SdkListener
import java.util.Date
import java.util.Locale

/**
 * The from value picks which branch of bind runs; any string other than the two handled ones skips
 * the source-specific setup entirely. The Fresco builder is reconfigured with each item's
 * animation URI before a controller is built from it.
 */
class AchieveHomeViewHolder(internal val binding: CourseCardBinding,
                            private val mContext: Context,
                            internal val from: String,
                            private val frescoDrawerController: PipelineDraweeControllerBuilder,
                            val listener: SdkListener,
                            private val listenerRefresh: RefreshAchieveCardListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured once when the holder is constructed, not on each bind. Every expiry comparison in
     * bind measures against this instant, so a holder reused later still counts days from its own
     * creation.
     */
    val creationTime: Long = Date().time
    /** The screen, as the sink of the cards' events. */
    val eventSink: SdkListener get() = listener
    /**
     * Returns the same SdkListener as eventSink under the name context; despite the name it is not
     * an Android Context, which is mContext.
     */
    val context: SdkListener get() = listener
    /**
     * Records whether this row was bound as the expanded one; bind sets it and the cpiv tap reads
     * it to decide whether to collapse or expand.
     */
    var isExpanded = false

    /** isExpanded and listenerRefresh under the names ChipClickListener reads. */
    internal var expanded: Boolean
        get() = isExpanded
        set(value) { isExpanded = value }
    internal val refreshListener: RefreshAchieveCardListener
        get() = listenerRefresh

    /** bind under the name the home adapter calls. */
    fun bindData(item: AchieveHomeData, position: Int,
                 expandedItem: Int, expireTime: Long, pajName: String, prevIndex: Int) =
        bind(item, position, expandedItem, expireTime, pajName, prevIndex)

    /** The list's source (from) under the name the feedback click listener reads. */
    internal val source: String
        get() = from
    /**
     * Fills the card's views for item. position is the row index and expandedItem is the row that
     * should be open; expireTime, pajName and prevIndex only drive the feedback expiry banner.
     * Click listeners are set here and capture this item and position.
     */
    fun bind(item: AchieveHomeData, position: Int,
             expandedItem: Int, expireTime: Long, pajName: String, prevIndex: Int) {
        // A row is expanded only when it is the expandedItem and that is a real position. With
        // expandedItem 2, row 2 opens and every other row collapses, and NO_POSITION collapses all
        // rows.
        if (expandedItem != androidx.recyclerview.widget.RecyclerView.NO_POSITION && expandedItem == position) {
            isExpanded = true
            binding.includedBinding.cpiv.setImageResource(R.drawable.ic_achieve_arrow_up)
            binding.includedBinding.llDynamic.visibility = View.GONE
            binding.includedBinding.llFooterTitle.visibility = View.GONE
            // Expansion animates different containers per source: the home card grows both the
            // whole card and its bottom section, the feedback card only its bottom section.
            when (from) {
                "from_achieve_home" -> {
                    Utils.expandView(binding.cvWhole)
                    Utils.expandView(binding.includedBinding.dlCardLayout.clWholeBotttom)
                }
                "from_feedback" -> Utils.expandView(binding.includedBinding.plCardLayout.clWholeBotttom)
            }
        } else {
            isExpanded = false
            binding.includedBinding.cpiv.setImageResource(R.drawable.ic_achieve_arrow_down)
            binding.includedBinding.llDynamic.visibility = View.VISIBLE
            Utils.collapseView(binding.includedBinding.dlCardLayout.clWholeBotttom)
            // Collapsing also restores the footer title on home cards, which stays hidden for
            // feedback cards.
            when (from) {
                "from_achieve_home" -> {
                    binding.includedBinding.llFooterTitle.visibility = View.VISIBLE
                    Utils.collapseView(binding.cvWhole)
                    Utils.collapseView(binding.includedBinding.dlCardLayout.clWholeBotttom)
                }
                "from_feedback" -> Utils.collapseView(binding.includedBinding.plCardLayout.clWholeBotttom)
            }
        }
        binding.includedBinding.llFooter.visibility = View.VISIBLE
        // With a null or empty name the previous text is left in place.
        if (!item.name.isNullOrEmpty()) {
            binding.includedBinding.tvName.text = item.name
        }
        // The three score columns share one label layout, so their captions are set by resource on
        // each bind.
        binding.includedBinding.dcl.tvCurriculumLabel.setText(R.string.present)
        binding.includedBinding.pcl.tvCurriculumLabel.setText(R.string.predicted)
        binding.includedBinding.ddl.tvCurriculumLabel.setText(R.string.achieved)
        if (!item.sincerity_animation.isNullOrEmpty()) {
            val uri = Uri.parse(item.sincerity_animation)
            // Auto-play makes an animated image start once it is loaded. The builder keeps this
            // URI until the next bind replaces it, and a controller is built only for the layout
            // matching from.
            frescoDrawerController.setAutoPlayAnimations(true)
            frescoDrawerController.setUri(uri)
            when (from) {
                "from_achieve_home" -> binding.includedBinding.dlCardLayout.sdvSincerityStar.controller = frescoDrawerController.build()
                "from_feedback" -> binding.includedBinding.plCardLayout.sdvSincerityStar.controller = frescoDrawerController.build()
            }
        }
        // Each score row is shown only when its value is non-empty and hidden otherwise, so a
        // recycled card never keeps a score from an earlier item. The achieved score toggles
        // llVerticalSeparatorTwo rather than its own row.
        if (!item.diagnosed_score.isNullOrEmpty()) {
            binding.includedBinding.dcl.tvCurriculumCount.text = item.diagnosed_score
            binding.includedBinding.llDiagnosedScore.visibility = View.VISIBLE
        } else binding.includedBinding.llDiagnosedScore.visibility = View.GONE
        if (!item.predicted_score.isNullOrEmpty()) {
            binding.includedBinding.pcl.tvCurriculumCount.text = item.predicted_score
            binding.includedBinding.llPredictedScore.visibility = View.VISIBLE
        } else binding.includedBinding.llPredictedScore.visibility = View.GONE
        if (!item.achieved_score.isNullOrEmpty()) {
            binding.includedBinding.ddl.tvCurriculumCount.text = item.achieved_score
            binding.includedBinding.llVerticalSeparatorTwo.visibility = View.VISIBLE
        } else binding.includedBinding.llVerticalSeparatorTwo.visibility = View.GONE
        val progress = item.progress
        // A null progress draws an empty bar.
        if (progress != null) binding.includedBinding.progressBar.progress = progress.toInt() else binding.includedBinding.progressBar.progress = 0
        // These three markers start hidden on every bind; later branches turn them on only for the
        // statuses that need them.
        binding.includedBinding.tvRecalibrationTriger.visibility = View.GONE
        binding.includedBinding.textLock.visibility = View.GONE
        binding.includedBinding.textEarlyMastery.visibility = View.GONE
        val totalDuration = item.total_duration
        if (totalDuration != null) {
            val totalSeconds = totalDuration.toInt()
            var actualDuration = ""
            val timeSpentValue = item.time_spent
            if (timeSpentValue != null) {
                val timeSpent = timeSpentValue.toInt()
                // The time reads as spent over total. A positive time_spent becomes the formatted
                // spent time plus "/", followed by the formatted total. Zero or less shows the
                // not-started string directly before the total, and a null time_spent shows the
                // total alone.
                actualDuration = if (timeSpent > 0) Utils.formatSecondsDuration(timeSpent) + "/" else mContext.getString(R.string.not_started)
            }
            when (from) {
                "from_achieve_home" -> {
                    binding.includedBinding.dlCardLayout.tvTimeSpentLabel.setText(R.string.time_spent)
                    binding.includedBinding.dlCardLayout.tvTimeSpent.text = ("" + actualDuration
                            + Utils.formatSecondsDuration(totalSeconds))
                }
                "from_feedback" -> {
                    binding.includedBinding.plCardLayout.tvTimeSpentLabel.setText(R.string.time_spent)
                    binding.includedBinding.plCardLayout.tvTimeSpent.text = ("" + actualDuration
                            + Utils.formatSecondsDuration(totalSeconds))
                }
            }
        }
        when (from) {
            "from_achieve_home" -> {
                // The expired message card starts hidden and is shown only when a locked journey's
                // expiry has passed.
                binding.contentCard.visibility = View.GONE
                binding.includedBinding.dlCardLayout.tvLabelSyllabus.setText(R.string.syllabus_covers)
                if (!item.sincerity.isNullOrEmpty()) binding.includedBinding.dlCardLayout.tvSubjectName.text = item.sincerity
                val syllabus = item.syllabus

                if (syllabus != null) {
                    // Lists longer than three are truncated. With five entries the text is the
                    // first three joined by joinFirstLines, then " +2 +" and the more string.
                    // Three or fewer entries are joined in full, with -1 as the limit.
                    if (syllabus.size > 3) {
                        val formattedString = (Utils.joinFirstLines(syllabus,3) + " +"
                            +(syllabus.size - 3) + " +"
                                + mContext.getString(R.string.more))

                        binding.includedBinding.dlCardLayout.tvSyllabus.text = formattedString
                    } else {
                        val formattedString: String = Utils.joinFirstLines( syllabus, -1 )
                        binding.includedBinding.dlCardLayout.tvSyllabus.text = formattedString
                    }
                }

                val numOfSteps = item.num_of_steps
                if (numOfSteps != null) {
                    val noSteps = numOfSteps.toInt()
                    val currentStepIndex = item.current_step_index
                    if (currentStepIndex != null) {
                        // The displayed step adds one to current_step_index, so index 0 of 4 steps
                        // renders continue_part with 1 and 4. Both step fields must be present, or
                        // the button text is left unchanged.
                        val stepIndex = currentStepIndex.toInt() + 1

                        binding.includedBinding.btnNextStep.text = mContext.getString(R.string.continue_part, stepIndex, noSteps)
                        // Tags on btnNextStep mix Int string-resource ids and plain strings across
                        // branches, so anything reading the tag must handle both types.
                        binding.includedBinding.btnNextStep.tag = R.string.continue_part_
                        binding.includedBinding.dlCardLayout.textReferenceCard.visibility = View.GONE
                        binding.includedBinding.dlCardLayout.flCertifiedAction.visibility = View.GONE
                    }
                }
                val state = item.test_state
                if (state != null) {
                    val percentageAchievement = item.percentage_achievement
                    // only the in-progress states fall through to the start/resume setup below
                    var showStartTest = false
                    // The button starts disabled with a white border and white text. Only the
                    // certified tiers and the start/resume states below enable it, so unrecognised
                    // states and "locked" stay disabled.
                    binding.actionView.isEnabled = false
                    binding.actionView.background = ContextCompat.getDrawable(mContext, R.drawable.circular_border_edge_white)
                    binding.actionView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    // Matching is case-insensitive, using the default locale; a state not listed
                    // here changes nothing beyond the defaults above.
                    when (state.lowercase(Locale.getDefault())) {
                        "locked" -> {
                            binding.ivCertifiedIcon.setImageResource(R.drawable.achieve_certify_test)
                            binding.priceView.visibility = View.GONE
                            binding.ratingView.setText(R.string.certify_achievement_with_diagnostic_test)
                            binding.actionView.setText(R.string.complete_journey_to_unlock)
                            binding.includedBinding.ivCertifiedBadge.setImageResource(R.drawable.achieve_certify_test)
                        }
                        "continue", "started", "unlocked" -> showStartTest = true
                        "bronze" -> {
                            // The three medal tiers differ only in their drawable. Each shows
                            // percentage_achievement, or default_progress_percent when that is
                            // null, followed by the percentage suffix, and switches both buttons
                            // to view feedback tagged "double_feedback".
                            binding.ivCertifiedIcon.setImageResource(R.drawable.achieve_certify_test_bronze)
                            binding.priceView.run {
                                text = StringBuilder()
                                        .append(percentageAchievement
                                            ?: mContext.getString(R.string.default_progress_percent))
                                        .append(mContext.getString(R.string.percentage)).toString()
                                visibility = View.VISIBLE
                            }
                            binding.ratingView.setText(R.string.achievement_certified)
                            binding.actionView.setText(R.string.achieve_view_feedback)
                            binding.actionView.tag ="double_feedback"
                            binding.actionView.isEnabled=true
                            binding.includedBinding.ivCertifiedBadge.setImageResource(R.drawable.achieve_certify_test_bronze)
                            binding.includedBinding.btnNextStep.setText(R.string.achieve_view_feedback)
                            binding.includedBinding.btnNextStep.tag ="double_feedback"
                        }
                        "silver" -> {
                            binding.ivCertifiedIcon.setImageResource(R.drawable.achieve_certify_test_silver)
                            binding.priceView.run {
                                text = StringBuilder()
                                        .append(percentageAchievement
                                            ?: mContext.getString(R.string.default_progress_percent))
                                        .append(mContext.getString(R.string.percentage)).toString()
                                visibility = View.VISIBLE
                            }
                            binding.ratingView.setText(R.string.achievement_certified)
                            binding.actionView.setText(R.string.achieve_view_feedback)
                            binding.actionView.tag ="double_feedback"
                            binding.actionView.isEnabled=true
                            binding.includedBinding.ivCertifiedBadge.setImageResource(R.drawable.achieve_certify_test_silver)
                            binding.includedBinding.btnNextStep.setText(R.string.achieve_view_feedback)
                            binding.includedBinding.btnNextStep.tag  ="double_feedback"
                        }
                        "gold" -> {
                            binding.ivCertifiedIcon.setImageResource(R.drawable.achieve_certify_test_gold)
                            binding.priceView.run {
                                text = StringBuilder()
                                        .append(percentageAchievement
                                            ?: mContext.getString(R.string.default_progress_percent))
                                        .append(mContext.getString(R.string.percentage)).toString()
                                visibility = View.VISIBLE
                            }
                            binding.ratingView.setText(R.string.achievement_certified)
                            binding.actionView.setText(R.string.achieve_view_feedback)
                            binding.actionView.tag="double_feedback"
                            binding.actionView.isEnabled=true
                            binding.includedBinding.ivCertifiedBadge.setImageResource(R.drawable.achieve_certify_test_gold)
                            binding.includedBinding.btnNextStep.setText(R.string.achieve_view_feedback)
                            binding.includedBinding.btnNextStep.tag = "double_feedback"
                        }
                    }
                    // Only continue, started and unlocked reach this block. Started resumes the
                    // test with tag "resume_final_test", the other two start it with "final_test",
                    // and the button turns yellow and enabled.
                    if (showStartTest) {
                        binding.ivCertifiedIcon.setImageResource(R.drawable.achieve_certify_test)
                        binding.priceView.visibility = View.GONE
                        binding.ratingView.setText(R.string.certify_achievement_with_diagnostic_test)

                        if (state.equals("started", ignoreCase = true)) {
                            binding.actionView.setText(R.string.resume)
                            binding.actionView.tag = "resume_final_test"
                        }

                        else {
                            binding.actionView.setText(R.string.start_test)
                            binding.actionView.tag = "final_test"
                        }
                        binding.actionView.background = ContextCompat.getDrawable(mContext, R.drawable.yellow_shape_button_selector)
                        binding.actionView.setTextColor(ContextCompat.getColor(mContext, R.color.tc_black_70))
                        binding.includedBinding.ivCertifiedBadge.setImageResource(R.drawable.achieve_certify_test)
                        binding.actionView.isEnabled=true
                        binding.includedBinding.btnNextStep.setText(R.string.achieve_view_feedback)
                        binding.includedBinding.btnNextStep.tag = R.string.achieve_view_feedback
                    }
                }
                // Whatever text or tag was set above, tapping actionView on a home card asks the
                // refresh listener to refresh this item.
                binding.actionView.setOnClickListener {
                    listenerRefresh.refreshCard(item)
                }
                // These set a default colour, a default bottom background and a hidden label. The
                // label only appears when item.type is set, and the final type pass may restyle
                // all three for expired journeys.
                binding.includedBinding.textExpiryOrLocked.setTextColor(ContextCompat.getColor(mContext,R.color.achieve_expire_diag_card_end))
                binding.includedBinding.dlCardLayout.clWholeBotttom.background= ContextCompat.getDrawable(mContext, R.drawable.bg_achieve_card_bottom)
                binding.includedBinding.textExpiryOrLocked.visibility = View.GONE
                val type = item.type
                if(type != null) {
                    binding.includedBinding.textExpiryOrLocked.visibility=View.VISIBLE
                    // A completed journey type takes priority over test_state. Otherwise a locked
                    // test shows the days to expiry, and any other state, including a missing one
                    // treated as an empty string, shows the completed text.
                    when (type.lowercase()) {
                        "paj completed" -> {
                            binding.includedBinding.textExpiryOrLocked.text=mContext.getString(R.string.journey_concept_mastery_completion)
                            binding.includedBinding.textExpiryOrLocked.setTextColor(ContextCompat.getColor(mContext,R.color.achieve_expire_diag_card_completed))
                        }
                        else -> when ((item.test_state ?: "").lowercase()) {
                            "locked" -> {
                                val expireTimeValue = item.expire_time
                                if (null != expireTimeValue) {
                                    val expiryDate = expireTimeValue.toLong()
                                    if (expiryDate > creationTime) {
                                        // 86,400,000 ms fits in an Int; dividing the Long
                                        // difference by it truncates to whole days.
                                        val millisInDay = 24 * 60 * 60 * 1000
                                        val remainingDays = ((expiryDate - creationTime) / millisInDay).toInt()
                                        // An expiry 36 hours after creationTime gives 1 day and
                                        // the singular string; 20 hours gives 0 and the
                                        // expires-today string; 72 hours gives 3 with the plural
                                        // string.
                                        when (remainingDays) {
                                            0 -> {
                                                binding.includedBinding.textExpiryOrLocked.text=mContext.getString(R.string.tv_journey_expires_today)
                                            }
                                            1 -> {
                                                binding.includedBinding.textExpiryOrLocked.text=mContext.getString(R.string.tv_journey_expire_in,1)
                                            }
                                            else -> {
                                                binding.includedBinding.textExpiryOrLocked.text=mContext.getString(R.string.tv_journey_expires_in,remainingDays)
                                            }
                                        }
                                    } else {
                                        // An expiry at or before creationTime marks the journey
                                        // expired. It also reveals the content card, showing the
                                        // item's name followed by the expired text.
                                        binding.includedBinding.textExpiryOrLocked.run{text=mContext.getString(R.string.tv_journey_expired);
                                            setTextColor(ContextCompat.getColor(mContext,R.color.achieve_expire_diag_card_end))}
                                        binding.contentCard.visibility=View.VISIBLE
                                        binding.tvExpiredMessage.text = StringBuilder().append(item.name ?: "").append(' ')
                                                .append(mContext.getString(R.string.tv_journey_expired)).toString()
                                    }
                                }
                            }

                            else -> {
                                binding.includedBinding.textExpiryOrLocked.text=mContext.getString(R.string.tv_journey_completed)
                                binding.includedBinding.textExpiryOrLocked.setTextColor(ContextCompat.getColor(mContext,R.color.achieve_expire_diag_card_completed))
                            }
                        }
                    }
                }
                // The certified-test and reference-card actions open their apps for this item; the
                // type pass further down decides whether they are visible.
                binding.includedBinding.dlCardLayout.flCertifiedAction.setOnClickListener {
                    listenerRefresh.openCertifiedTestApp(item)
                }
                binding.includedBinding.dlCardLayout.textReferenceCard.setOnClickListener {
                    listenerRefresh.openFeedbackApp(item)
                }
                // The primary action opens the achieve screen for this source, while the secondary
                // one refreshes the card.
                binding.actionPrimary.setOnClickListener {
                    listener.openAchieveActivity(from)
                }
                binding.actionSecondary.setOnClickListener {
                    listenerRefresh.refreshCard(item)
                }
            }
            "from_feedback" -> {
                // Feedback cards hide the home card's bottom section and the expire banner by
                // default; the banner returns only under the expiry check below.
                binding.includedBinding.llFooterTitle.visibility = View.GONE
                binding.includedBinding.llExpire.visibility = View.GONE
                binding.includedBinding.plCardLayout.clWholeBotttom.visibility
                // Default tag, overwritten by the status branches that follow.
                binding.includedBinding.btnNextStep.tag = R.string.continue_part_
                if (!item.sincerity.isNullOrEmpty()) binding.includedBinding.plCardLayout.tvSincerityContent.text = item.sincerity
                binding.includedBinding.dlCardLayout.clWholeBotttom.visibility = View.GONE
                val status = item.status
                if (status != null) {
                    // Certificate views start hidden and are shown only for a completed status.
                    binding.includedBinding.plCardLayout.tvCertificate.visibility = View.GONE
                    binding.includedBinding.plCardLayout.viewFlCertificate.visibility = View.GONE
                    when (status.lowercase(Locale.getDefault())) {
                        "unlocked" -> {
                            binding.includedBinding.btnNextStep.setText(R.string.start)
                            binding.includedBinding.btnNextStep.tag = R.string.continue_part_
                        }
                        "continue" -> {
                            binding.includedBinding.btnNextStep.setText(R.string.resume)
                            binding.includedBinding.btnNextStep.tag = R.string.continue_part_
                        }
                        "completed" -> {
                            binding.includedBinding.btnNextStep.setText(R.string.achieve_view_feedback)
                            binding.includedBinding.btnNextStep.tag = R.string.achieve_view_feedback
                            binding.includedBinding.plCardLayout.tvCertificate.visibility = View.VISIBLE
                            binding.includedBinding.plCardLayout.viewFlCertificate.visibility = View.VISIBLE
                        }
                        "locked" -> {
                            binding.includedBinding.btnNextStep.setText(R.string.start)
                            val lowerStatus = status.lowercase(Locale.getDefault())
                            if (lowerStatus == "locked") {
                                binding.includedBinding.btnNextStep.setText(R.string.start)
                                binding.includedBinding.textLock.visibility = View.VISIBLE
                                binding.includedBinding.imgLock.setImageResource(R.drawable.ic_lock_white)
                                // Any locked row other than position PrevIndexDefaultId (0) shows
                                // text_unlock_after formatted with its position and hides the
                                // bottom section. For example, row 3 gets the string with 3, while
                                // row 0 just reads locked.
                                if (position != PrevIndexDefaultId) {
                                    binding.includedBinding.textCountdownLock.text = mContext.getString(R.string.text_unlock_after, position)
                                    binding.includedBinding.plCardLayout.clWholeBotttom.visibility = View.GONE
                                } else binding.includedBinding.textCountdownLock.text = mContext.getString(R.string.locked)
                                // Locked feedback cards also hide the expand toggle, so they
                                // cannot be opened.
                                binding.includedBinding.cpiv.visibility = View.GONE
                            }
                            binding.includedBinding.btnNextStep.tag = R.string.continue_part_
                        }
                    }
                }
                // The expire banner appears only on the prevIndex row, and only when expireTime is
                // a positive time earlier than creationTime; a zero or negative expireTime never
                // shows it.
                if (expireTime > 0 && expireTime < creationTime && position == prevIndex) {
                    binding.includedBinding.llExpire.visibility = View.VISIBLE
                    binding.includedBinding.textLock.visibility = View.VISIBLE
                    binding.includedBinding.tvExpire.visibility = View.VISIBLE
                    binding.includedBinding.tvExpire.text = StringBuilder().append(pajName).append(' ')
                            .append(mContext.getString(R.string.tv_journey_expired)).toString()
                    binding.includedBinding.imgLock.visibility = View.GONE
                    binding.includedBinding.textCountdownLock.visibility = View.GONE
                    binding.includedBinding.textEarlyMastery.visibility = View.GONE
                }
                binding.includedBinding.plCardLayout.tvCertificate.setOnClickListener { listener.openCertificate(from) }
                binding.includedBinding.plCardLayout.viewFlCertificate.setOnClickListener {
                    listenerRefresh.openFeedbackApp(item)
                }
                binding.includedBinding.llExpire.setOnClickListener {
                    listener.openAchieveActivity(from)
                }
                // A null recalibration_required counts as false.
                if (item.recalibration_required == true) {
                    binding.includedBinding.tvRecalibrationTriger.visibility = View.VISIBLE
                    binding.includedBinding.tvRecalibrationTriger.setText(R.string.btn_unlock_next_step)
                    binding.includedBinding.tvRecalibrationTriger.tag = "recalib"
                }
            }
        }
        binding.ownerIcon.visibility = View.GONE

        // This runs after both source branches and for either source, so its styling overrides
        // what they set. The reference and certified actions are hidden first; then an expired
        // journey re-shows them with the expired background and white label text.
        val type = item.type
        if(type != null) {
            val status = item.status ?: ""
            val albumName = item.name
            binding.includedBinding.dlCardLayout.textReferenceCard.visibility = View.GONE
            binding.includedBinding.dlCardLayout.flCertifiedAction.visibility = View.GONE
            when (type.lowercase(Locale.getDefault())) {
                "paj expired" -> {
                    binding.includedBinding.dlCardLayout.textReferenceCard.visibility=View.VISIBLE
                    binding.includedBinding.dlCardLayout.flCertifiedAction.visibility=View.VISIBLE
                    binding.includedBinding.cardBg.setImageResource(R.drawable.achieve_expire_card_bg)
                    binding.includedBinding.textExpiryOrLocked.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                    binding.includedBinding.dlCardLayout.clWholeBotttom.background= ContextCompat.getDrawable(mContext, R.drawable.bg_achieve_expire_card_bottom)
                }
                "paj completed" -> if (status.lowercase() == "locked") {
                            // A completed journey whose status is still locked shows the
                            // early-mastery marker instead of a plain lock.
                            binding.includedBinding.textLock.visibility=View.VISIBLE
                            binding.includedBinding.imgLock.visibility=View.VISIBLE
                            binding.includedBinding.textEarlyMastery.visibility=View.VISIBLE
                            binding.includedBinding.textCountdownLock.text=mContext.getString(R.string.early_mastery_header)
                            binding.includedBinding.imgLock.setImageResource(R.drawable.journey_mastery_done)
                }
            }
        }
        // The next-step tap dispatches on item.status, not on the button's tag. Locked refreshes
        // the card, unlocked and continue open the achieve screen, completed opens feedback, and
        // any other or null status does nothing.
        binding.includedBinding.btnNextStep.setOnClickListener {
            when (item.status?.lowercase(Locale.getDefault()))
            {
                "locked" -> listenerRefresh.refreshCard(item)
                "unlocked","continue" -> listener.openAchieveActivity(from)
                "completed" -> listener.openFeedbackApp(from)
            }
        }
        // The card itself plays its journey: its summary opens.
        binding.root.setOnClickListener(DispatchingClickListener3(this, item))
        // The listener owns expansion: collapsing reports -1 as the new expanded row and expanding
        // reports this row, using the position captured at bind time.
        binding.includedBinding.cpiv.setOnClickListener{
            if(isExpanded){
                isExpanded=false
                listenerRefresh.onExpandItem(position,-1)
            }
            else{
                listenerRefresh.onExpandItem(position,position)
            }
        }
        // Recalibration opens the achieve screen with the status (empty when null), the source and
        // true.
        binding.includedBinding.tvRecalibrationTriger.setOnClickListener {
            listenerRefresh.openAchieveActivity(item.status ?: "", from, true)
        }
    }

    companion object {
        /**
         * Position compared against locked feedback rows to choose between the unlock-after text
         * and the plain locked text.
         */
        const val PrevIndexDefaultId = 0
    }
}
