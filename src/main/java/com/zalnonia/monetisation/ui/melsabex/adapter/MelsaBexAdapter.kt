/*
 * Renders a list of content sections, each with optional heading, subheading and title texts and a
 * nested card list driven by MelsaBexItemAdapter. Every row uses the same view type and layout.
 * The click callbacks set on this adapter reach the nested adapter through lambdas that read the
 * properties when a click happens, so reassigning a callback after binding still takes effect.
 * Nothing in this class calls notify after items changes.
 */
package com.zalnonia.monetisation.ui.melsabex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import benefits.Benefits

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan

import app.binding3.SectionBaseBinding

import app.util2.hide
import app.util2.show

import app.api.model2.MelsaBexContent

class MelsaBexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as zero rows. A null entry skips binding and leaves that holder's views
     * as they were.
     */
    var items: List<MelsaBexContent?>? = null
    var onPlanSelected: ((ZalnoniaPlan) -> Unit)? = null
    var onLinkClicked: ((String) -> Unit)? = null
    var onOfferCardClicked: ((Benefits) -> Unit)? = null
    var onAdVideoButtonClicked: (() -> Unit)? = null
    var onSubscribeNowClick: (() -> Unit)? = null
    var showActions: Boolean = true

    private inner class InfoItemsViewHolder(val binding: SectionBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, and every position inflates list_item_info.
        return InfoItemsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_info,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoItemsViewHolder).apply {
            val item = items?.get(position)
            item?.let {
                // Holders are recycled, so all three texts are hidden first and each is shown
                // again only when its value is present.
                binding.headingText.visibility = View.GONE
                binding.tvSubHeading.visibility = View.GONE
                // tvSectionTitle is nullable in the binding, so every access to it goes through a
                // safe call.
                binding.tvSectionTitle?.visibility = View.GONE

                it.sectionHeading?.let { heading ->
                    binding.headingText.visibility = View.VISIBLE
                    binding.headingText.text = heading
                }

                it.sectionSubHeading?.let { subTitle ->
                    binding.tvSubHeading.visibility = View.VISIBLE
                    binding.tvSubHeading.text = subTitle

                    // For OfferingCard sections the subheading is hidden again when offeringCards
                    // is null or empty, even if sectionSubHeading is set.
                    if (it.sectionType == "OfferingCard") {
                        it.infoCards?.offeringCards?.let { list ->
                            if (list.isEmpty()) {
                                binding.tvSubHeading.hide()
                            }
                        } ?: kotlin.run {
                            binding.tvSubHeading.hide()
                        }
                    }
                }

                it.screenTitle?.let { screenTitle ->
                    binding.tvSectionTitle?.let { sectionTitle ->
                        sectionTitle.show()
                        sectionTitle.text = screenTitle
                    }
                }

                // Only a PlanCard section on a screen that is not large stacks vertically. Every
                // other case, including a PlanCard on a large screen, scrolls horizontally.
                if (it.sectionType == "PlanCard" && !Utils.helper.isLargeScreen(
                        binding.root.context
                    ))
                    binding.cardList.layoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                else binding.cardList.layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // A new nested adapter is built on each bind, and showActions is read at that
                // moment, so a later change needs a rebind. The positional lambdas go in order:
                // link, offer, plan, then ad video.
                binding.cardList.adapter = MelsaBexItemAdapter(
                    content = it,
                    showActions = showActions,
                    { link ->
                        onLinkClicked?.invoke(link)
                    },
                    { offerItem ->
                        onOfferCardClicked?.invoke(offerItem)
                    },
                    { zalnoniaPlan ->
                        onPlanSelected?.invoke(zalnoniaPlan)
                    },
                    {
                        onAdVideoButtonClicked?.invoke()
                    },
                    onSubscribeNowClick = {
                        onSubscribeNowClick?.invoke()
                    })
            }
        }
    }
}
