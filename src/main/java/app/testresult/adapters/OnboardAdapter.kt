/*
 * Shows onboarding pages, each an image with a heading and a description, in one of two row
 * layouts chosen by isTablet. The same flag picks the binding in onCreateViewHolder and the cast
 * in onBindViewHolder, so the two always agree. The holder keeps the binding only as a plain
 * ViewBinding. The binding classes are imported under aliases, and in both layouts the heading
 * goes to the subtitle view and the description to the title view.
 */
package app.testresult.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding7.IconTitleDetailBinding as ItemAchieveJourneyOnboardMobileBinding
import app.databinding7.ImageTextPairBinding as ItemAchieveJourneyOnboardTabletBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.ItemAchieveOnboardData
import androidx.appcompat.content.res.AppCompatResources

class OnboardAdapter(
    val context: Context, val isTablet: Boolean, private val onboardScreenList: List<ItemAchieveOnboardData>
) : RecyclerView.Adapter<OnboardAdapter.OnboardViewHolder>() {

    override fun getItemCount(): Int {
        return onboardScreenList.size
    }

    override fun onBindViewHolder(holder: OnboardViewHolder, position: Int) {
        val item = onboardScreenList[position]

        // isTablet is a val, so every holder this adapter inflated matches the branch taken here,
        // and the cast holds.
        when (isTablet) {
            true -> {
                with(holder.binding as ItemAchieveJourneyOnboardTabletBinding) {
                    subtitleText.text = item.heading
                    titleText.text = item.description
                    leftIcon.setImageResource(item.image)
                    // Both layouts set the same underline drawable as the trailing icon's
                    // background on every bind.
                    this.rightIcon.background =
                        AppCompatResources.getDrawable(this@OnboardAdapter.context, R.drawable.ic_underline_achieve_onboard)
                }
            }
            false -> {
                with(holder.binding as ItemAchieveJourneyOnboardMobileBinding) {
                    subtitle.text = item.heading
                    title.text = item.description
                    icon.setImageResource(item.image)
                    this.trailingIcon.background =
                        AppCompatResources.getDrawable(this@OnboardAdapter.context, R.drawable.ic_underline_achieve_onboard)
                }
            }
        }
    }

    /**
     * Inflated against parent so it gets layout params, but not attached, because RecyclerView
     * adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardViewHolder {
        val binding = when (isTablet) {
            true -> ItemAchieveJourneyOnboardTabletBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            false -> ItemAchieveJourneyOnboardMobileBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }

        return OnboardViewHolder(binding)
    }

    /**
     * Typed as ViewBinding so one holder class can carry either layout's binding.
     */
    inner class OnboardViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
