/*
 * Drives a RecyclerView of achievement cards, one per AchieveHomeData, plus an optional trailing
 * diagnostic-test card styled by testStatus. getItemCount and getItemViewType add that extra row
 * as type 2 only while showLoadMore is set. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder either hands an item and the shared selection state to AchieveHomeViewHolder or
 * styles the test card itself. Item holders call back through a RefreshAchieveCardListener, which
 * updates selectedPosition and redraws rows, or forwards openings to clickListener with the
 * adapter's source. The public state is read only at bind time, so callers that change it must
 * notify the adapter afterwards.
 */
package adapters2

import achieve.viewholder.AchieveHomeViewHolder
import achieve.viewholder.FilterViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CourseCardBinding as AchieveDiagnosticHomeCardBinding
import app.databinding6.BannerBaseBinding as AchieveDiagnosticTestCardBinding
import com.zalnonia.core.utils.ResourceStringAppender
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import listeners.SdkListener as BadgesClickListener
import app.network.home.DrawerSelectionListener
import listeners.RefreshAchieveCardListener
import onboarding.listeners.ClickDispatcher
import java.util.Locale

class AchieveHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val context: Context
    val source: String
    val drawerController: PipelineDraweeControllerBuilder
    /**
     * Replaceable item list; item rows index it directly, so its size must match what getItemCount
     * last reported until a notify call follows any change.
     */
    var list: ArrayList<AchieveHomeData>
    val clickListener: BadgesClickListener

    /**
     * Shown in the test card's percentage footer for the gold, silver and bronze statuses only.
     */
    var progressPercent = 0
    var lastUpdateTime: Long = 0
    var showLoadMore = false
    /**
     * Row chosen through the card listener's onSelected; -1 until a choice is made. Passed with
     * lastUpdateTime, selectedSubject and selectedIndex to every item row's bindData.
     */
    var selectedPosition = -1
    /**
     * Status of the diagnostic test, matched case-insensitively in onBindViewHolder; a value
     * outside the handled set leaves the card in its reset state.
     */
    var testStatus = ""
    var selectedSubject = ""
    var selectedIndex = -1
    /**
     * Reaches only the test card's FilterViewHolder.
     */
    val allowRetry: Boolean

    constructor(
        context: Context,
        source: String,
        drawerController: PipelineDraweeControllerBuilder,
        list: ArrayList<AchieveHomeData>,
        clickListener: BadgesClickListener,
        allowRetry: Boolean
    ) : super() {
        this.context = context
        this.source = source
        this.drawerController = drawerController
        this.list = list
        this.clickListener = clickListener
        this.allowRetry = allowRetry
    }

    override fun getItemCount(): Int {
        // The extra row sits after the items: 3 items with showLoadMore give 4 rows, with
        // positions 0 to 2 for items and position 3 for the test card.
        return if (showLoadMore) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 for item rows and type 2 only for that trailing position; onCreateViewHolder and
        // onBindViewHolder switch on these same two values.
        return if (showLoadMore && position == list.size) 2 else 1
    }

    override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch below sets only some view properties, such as GONE visibility or the enabled
        // state, so holders are kept out of recycling rather than being reused with another row's
        // leftover settings.
        holder.setIsRecyclable(false)
        if (holder.itemViewType == 1) {
            val achieveHomeViewHolder: AchieveHomeViewHolder = holder as AchieveHomeViewHolder
            achieveHomeViewHolder.bindData(
                list[position],
                position,
                selectedPosition,
                lastUpdateTime,
                selectedSubject,
                selectedIndex
            )
        } else {
            val filterViewHolder = holder as FilterViewHolder
            // Local copies of the status and the percent; the percent is held as Any? so that a
            // branch can put a string in its place when it is null.
            val testStatus = testStatus
            var progressPercent: Any? = progressPercent
            val isSelected = filterViewHolder.isSelected
            val binding = filterViewHolder.binding
            // The title starts disabled, with a white border and white text. The branches that
            // offer an action restyle it and enable it again, while "locked" and unknown statuses
            // keep this look.
            binding.titleView.setEnabled(false)
            binding.titleView.setBackground(
                ContextCompat.getDrawable(
                    filterViewHolder.context,
                    R.drawable.circular_border_edge_white
                )
            )
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    filterViewHolder.context,
                    R.color.white
                )
            )
            // Lowercasing with the default locale sends "Gold" and "GOLD" to the same branch.
            when (testStatus.lowercase(Locale.getDefault())) {
                "gold" -> {
                    // Certified states share one layout and differ only in the badge image: a
                    // percent footer, the certified subtitle and a view-feedback title tagged
                    // "double_feedback".
                    binding.imageView.setImageResource(R.drawable.achieve_certify_test_gold)
                    val footerView = binding.footerView
                    var value = java.lang.StringBuilder()
                    if (progressPercent == null) {
                        progressPercent = filterViewHolder.context.getString(R.string.default_progress_percent)
                    }
                    // With progressPercent 80 the builder holds "80", and the helper appends the
                    // percentage resource before putting the result in the footer.
                    value = value.append(progressPercent)
                    TextViewUtils.appendStringResource(
                        filterViewHolder.context,
                        R.string.percentage,
                        value,
                        footerView
                    )
                    binding.footerView.setVisibility(View.VISIBLE)
                    binding.subtitleView.setText(R.string.achievement_certified)
                    binding.titleView.setText(
                        R.string.achieve_view_feedback
                    )
                    binding.titleView.setTag("double_feedback")
                    binding.titleView.setEnabled(true)
                    // A selected card hides the feedback title, and no branch makes it visible
                    // again, so this holder must not be reused for another row.
                    if (isSelected) {
                        binding.titleView.setVisibility(View.GONE)
                    }
                }
                "silver" -> {
                    binding.imageView.setImageResource(R.drawable.achieve_certify_test_silver)
                    val footerView = binding.footerView
                    var value = java.lang.StringBuilder()
                    if (progressPercent == null) {
                        progressPercent = filterViewHolder.context.getString(R.string.default_progress_percent)
                        progressPercent = ResourceStringAppender.appendResourceString(
                            filterViewHolder.context,
                            R.string.percentage,
                            java.lang.StringBuilder().append(progressPercent)
                        )
                    }
                    value = value.append(progressPercent)
                    TextViewUtils.appendStringResource(
                        filterViewHolder.context,
                        R.string.percentage,
                        value,
                        footerView
                    )
                    binding.footerView.setVisibility(View.VISIBLE)
                    binding.subtitleView.setText(R.string.achievement_certified)
                    binding.titleView.setText(
                        R.string.achieve_view_feedback
                    )
                    binding.titleView.setTag("double_feedback")
                    binding.titleView.setEnabled(true)
                    if (isSelected) {
                        binding.titleView.setVisibility(View.GONE)
                    }
                }
                "bronze" -> {
                    binding.imageView.setImageResource(R.drawable.achieve_certify_test_bronze)
                    val footerView = binding.footerView
                    var value = java.lang.StringBuilder()
                    if (progressPercent == null) {
                        progressPercent = filterViewHolder.context.getString(R.string.default_progress_percent)
                    }
                    value = value.append(progressPercent)
                    TextViewUtils.appendStringResource(
                        filterViewHolder.context,
                        R.string.percentage,
                        value,
                        footerView
                    )
                    binding.footerView.setVisibility(View.VISIBLE)
                    binding.subtitleView.setText(R.string.achievement_certified)
                    binding.titleView.setText(
                        R.string.achieve_view_feedback
                    )
                    binding.titleView.setTag("double_feedback")
                    binding.titleView.setEnabled(true)
                    if (isSelected) {
                        binding.titleView.setVisibility(View.GONE)
                    }
                }
                "continue", "started", "unlocked" -> {
                    // Test not certified yet: offer to start it or resume it
                    binding.imageView.setImageResource(R.drawable.achieve_certify_test)
                    binding.footerView.setVisibility(View.GONE)
                    binding.subtitleView.setText(R.string.certify_achievement_with_diagnostic_test)
                    // Only "started" offers to resume, tagged "resume_final_test"; "continue" and
                    // "unlocked" both offer a fresh start tagged "final_test".
                    if (testStatus.equals("started", ignoreCase = true)) {
                        binding.titleView.setText(R.string.resume)
                        binding.titleView.setTag("resume_final_test")
                    } else {
                        binding.titleView.setText(R.string.start_test)
                        binding.titleView.setTag("final_test")
                    }
                    // The yellow button style with dark text replaces the white style applied
                    // before the branches.
                    binding.titleView.setBackground(
                        ContextCompat.getDrawable(
                            filterViewHolder.context,
                            R.drawable.yellow_shape_button_selector
                        )
                    )
                    binding.titleView.setTextColor(
                        ContextCompat.getColor(
                            filterViewHolder.context,
                            R.color.tc_black_70
                        )
                    )
                    binding.titleView.setEnabled(true)
                }
                "locked" -> {
                    binding.imageView.setImageResource(R.drawable.achieve_certify_test)
                    binding.footerView.setVisibility(View.GONE)
                    binding.subtitleView.setText(R.string.certify_achievement_with_diagnostic_test)
                    // The title stays disabled from the reset, so this text acts only as a label.
                    binding.titleView.setText(R.string.complete_journey_to_unlock)
                }
                else -> {
                }
            }
            // Attached for every status. A disabled title does not perform clicks, so only the
            // branches that enable it again react to taps.
            binding.titleView.setOnClickListener(ClickDispatcher(filterViewHolder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Type 1 builds an item card holder with a listener bound to this adapter's state; any
        // other type builds the test card holder.
        return if (viewType == 1) {
            AchieveHomeViewHolder(
                AchieveDiagnosticHomeCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                context,
                source,
                drawerController,
                clickListener,
                object : RefreshAchieveCardListener {
                    // Redraws all rows rather than one, so the previously selected card can drop
                    // its selection while the new one gains it.
                    override fun onSelected(position: Int) {
                        selectedPosition = position
                        notifyDataSetChanged()
                    }

                    // A step's card is bound again; its journey, certificate and feedback open
                    // through the screen behind the list, for the list's source.
                    override fun refreshCard(item: AchieveHomeData) = notifyItemChanged(list.indexOf(item))

                    override fun openCertifiedTestApp(item: AchieveHomeData) = clickListener.openCertificate(source)

                    override fun openFeedbackApp(item: AchieveHomeData) = clickListener.openFeedbackApp(source)

                    // Only from is forwarded; status and recalibrate are not passed on.
                    override fun openAchieveActivity(status: String, from: String, recalibrate: Boolean) =
                        clickListener.openAchieveActivity(from)
                })
        } else {
            FilterViewHolder(
                AchieveDiagnosticTestCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), context, clickListener, allowRetry
            )
        }
    }
}

/** Shows the builder's text, with the string resource appended, in the label. */
private object TextViewUtils {
    fun appendStringResource(context: Context, resId: Int, builder: StringBuilder, label: android.widget.TextView) {
        label.text = ResourceStringAppender.appendResourceString(context, resId, builder)
    }
}
