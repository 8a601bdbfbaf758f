/*
 * Shows skill bars that pair, by position, an entry of displayedSkills with an entry of skills,
 * with as many rows as the longer list. For each row the holder rounds both accuracies up to one
 * decimal and then shows only one side. It shows the skills entry when that entry is present and
 * its whole-number accuracy is at least the other side's; otherwise it shows the displayedSkills
 * entry. backgroundFor picks the shown side's bar image, animateBar grows the bar to the accuracy,
 * and formatPercent writes the label into one of two text views chosen by a 30% threshold.
 */
package app.adapter2

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.FeedbackBinding
import app.util2.hide
import app.util2.show
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.feedback.Skillset
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class TopSkillAdapter : RecyclerView.Adapter<TopSkillAdapter.TopSkillViewHolder>() {
    var skills: List<Skillset>? = null
    /**
     * Entries here are bound as the weak side of a row; skills supplies the strong side at the
     * same position.
     */
    var displayedSkills = java.util.ArrayList<Skillset>()
    /**
     * Reassigned on every onCreateViewHolder; each holder keeps and uses its own binding passed to
     * its constructor, not this field.
     */
    lateinit var binding : FeedbackBinding

    // Grows the bar from 0 up to the given value
    private fun animateBar(view: ImageView, value: Int) {
        // Heights are in pixels, and each frame calls requestLayout because changing layoutParams
        // alone does not remeasure the view; for value 42 the bar ends 42 px tall after 1.5 s.
        val animator = ValueAnimator.ofInt(0, value)
        animator.addUpdateListener { animation ->
            view.layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }
        animator.duration = 1500L
        animator.start()
    }

    private fun formatPercent(value: Double): String {
        // roundToInt rounds to the nearest whole number, so 42.4 gives "42%" and 42.5 gives "43%".
        return if (value == 0.0) "0%" else "${value.roundToInt()}%"
    }

    inner class TopSkillViewHolder(private val binding: FeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(weakSkill: Skillset?, strongSkill: Skillset?) {
            // When both sides are null, the views are left exactly as they were.
            if (weakSkill != null || strongSkill != null) {
                binding.clContainer?.show()
                // RoundingMode.UP rounds away from zero at one decimal, so an accuracy of 42.31
                // becomes 42.4.
                val weakAccuracy = weakSkill?.accuracy?.toDouble()?.let { roundUpToTenth(it) }
                val strongAccuracy = strongSkill?.accuracy?.toDouble()?.let { roundUpToTenth(it) }
                binding.tvTitle.text = weakSkill?.skill ?: strongSkill?.skill


                // Elvis binds tighter than <=, so this compares truncated accuracies, with 0
                // standing for a missing side: weak 42.4 and strong 42.9 both truncate to 42 and
                // pick the strong side, and a missing weak side picks the strong one whenever it
                // exists.
                if (weakAccuracy?.toInt() ?: 0 <= strongAccuracy?.toInt() ?: 0 && strongAccuracy !=null
                ) {
                    // isStrong is true here, so the image is always bg_achieve_coming_soon,
                    // whatever the value.
                    binding.ivIconRight?.setImageResource(backgroundFor(strongAccuracy, true))
                    binding.ivIconRight?.let {
                        animateBar(
                            it,
                            strongAccuracy.toInt()
                        )
                    }
                    binding.ivIconRight?.show()
                    binding.ivIconLeft.hide()
                    // Values under 30 move the label into tvMessageTwo; for example, 25.0 shows
                    // "25%" there and hides tvMessageOne.
                    if (strongAccuracy < 30.0) {
                        binding.tvMessageTwo.show()
                        binding.tvMessageOne.hide()
                        binding.tvMessageTwo.text = formatPercent(strongAccuracy)
                    } else {
                        binding.tvMessageTwo.hide()
                        binding.tvMessageOne.show()
                        binding.tvMessageOne.text = formatPercent(strongAccuracy)
                    }
                } else {
                        // Reached when the strong side is missing or has a lower truncated
                        // accuracy; weakAccuracy can still be null here, so each use is guarded.
                        weakAccuracy?.let {
                            binding.ivIconLeft.setImageResource(
                                backgroundFor(
                                    it,
                                    false
                                )
                            )
                        }

                    binding.tvMessageOne.show()
                    binding.ivIconLeft.show()
                    weakAccuracy?.let {
                        if (it < 30.0) {
                            binding.tvMessageTwo.show()
                            binding.tvMessageOne.hide()
                            binding.tvMessageTwo.text = formatPercent(it)
                        } else {
                            binding.tvMessageTwo.hide()
                            binding.tvMessageOne.show()
                            binding.tvMessageOne.text = formatPercent(it)
                        }
                    }

                    // toInt truncates, so 42.4 animates the left bar to 42 px.
                    weakAccuracy?.toInt()
                        ?.let { animateBar(binding.ivIconLeft, it) }
                    binding.ivIconLeft.show()
                    binding.ivIconRight?.hide()
                }
            }
        }



        private fun roundUpToTenth(x: Double): Double {
            // Built from the decimal string so that 0.1 is rounded as written rather than from its
            // binary expansion.
            val num = BigDecimal(x.toString())
            return num.setScale(1, RoundingMode.UP).toDouble()
        }

        private fun backgroundFor(value: Double, isStrong: Boolean): Int {
            if (isStrong) return R.drawable.bg_achieve_coming_soon
            // Ranges share their end points and the first match wins, so 10.0 maps to
            // top_skill_bg_10 and 35.2 to top_skill_bg_40; any value outside 0 to 100 yields 0.
            return when (value) {
                in 0.0..10.0 -> R.drawable.top_skill_bg_10
                in 10.0..20.0 -> R.drawable.top_skill_bg_20
                in 20.0..30.0 -> R.drawable.top_skill_bg_30
                in 30.0..40.0 -> R.drawable.top_skill_bg_40
                in 40.0..50.0 -> R.drawable.top_skill_bg_50
                in 50.0..60.0 -> R.drawable.top_skill_bg_60
                in 60.0..70.0 -> R.drawable.top_skill_bg_70
                in 70.0..80.0 -> R.drawable.top_skill_bg_80
                in 80.0..90.0 -> R.drawable.top_skill_bg_90
                in 90.0..100.0 -> R.drawable.top_skill_bg_100
                else -> 0
            }
        }
    }

    override fun getItemCount(): Int {

        // Returns the larger of the two sizes, with a null skills counting as 0; with 3 displayed
        // entries and 5 skills there are 5 rows.
        var displayedSkillsCount = 0
        if(displayedSkills.size >= skills?.size ?: 0){
            displayedSkillsCount = displayedSkills.size
        }
        else if(displayedSkills.size < skills?.size ?:0){
            skills?.let {
                displayedSkillsCount = it.size
            }
        }
        return displayedSkillsCount
    }

    override fun onBindViewHolder(holder: TopSkillViewHolder, position: Int) {
        // Positions inside both lists bind both sides, and positions past the end of one list bind
        // only the other; for example, position 4 with 3 displayed entries and 5 skills binds
        // skills[4] as the strong side only.
        if(position < displayedSkills.size && (skills == null || position < skills!!.size)){
            holder.bind(displayedSkills[position], skills?.get(position))
        }
        else if (position < displayedSkills.size && (skills == null || position >= skills!!.size)){
            holder.bind(displayedSkills[position], null)
        }
        else if(position >= displayedSkills.size && (skills == null || position < skills!!.size)){
            holder.bind(null, skills?.get(position))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): TopSkillViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_top_skill_bar,
            parent,
            false
        )
        return TopSkillViewHolder(binding)
    }
}
