/*
 * Shows plan cards in a RecyclerView, each with a name, a duration, a formatted price, an optional
 * savings line and an optional tag, and highlights the selected card. The cards live in an
 * AsyncListDiffer, so callers push new lists through differ, and the item count, binding and
 * clicks all read differ.currentList. A tap reaches the lambda given to each view holder, which
 * passes the card to listener only when that card is not already selected. The radio button is
 * hidden when the list holds a single card.
 */
package com.zalnonia.monetisation.ui.eldeza

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PlanRadioBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.api.model2.EldeZaCard
import app.eldeza.ui.EldeZaViewHolder
import app.eldeza.ui.ItemClickListener as PlanRadioClickListener
import app.util2.hide
import app.util2.show

class EldeZaAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; while it is null, taps on unselected cards do nothing.
     */
    var listener: PlanSelectionListener? = null

    class EldeZaDiffCallback : DiffUtil.ItemCallback<EldeZaCard>() {

        /**
         * Two cards count as the same item only when the card's own equals says so, so which field
         * changes break identity depends on how EldeZaCard defines equality.
         */
        override fun areItemsTheSame(oldItem: EldeZaCard, newItem: EldeZaCard) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: EldeZaCard, newItem: EldeZaCard) =
            oldItem.isSelected == newItem.isSelected
    }

    /**
     * The single source of the shown list; replace the list through differ.submitList, because a
     * separately held list would not be seen by binding or clicks.
     */
    internal val differ = AsyncListDiffer(this, EldeZaDiffCallback())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EldeZaViewHolder).run {
            val model = differ.currentList[position]
            // With only one plan there is nothing to choose, so this flag hides the radio button
            // below.
            val isSinglePlan = differ.currentList.size == 1

            binding.radioButton.setOnClickListener(PlanRadioClickListener(this))

            binding.apply {
                planNameText.text = model.name
                planDurationText.text = model.duration
                // Shows the discount price, converted to Double for Utils().formatNumber and
                // inserted into the price_placeholder string.
                planPriceText.text = String.format(
                    holder.itemView.context.getString(R.string.price_placeholder),
                    Utils().formatNumber(model.discountPrice.toDouble())
                )

                // The savings line appears only when amountSaved is positive, and zero or negative
                // hides it; both branches set visibility so a recycled row does not keep another
                // card's state.
                when {
                    model.amountSaved > 0 -> {
                        discountDescriptionText.show()
                        discountDescriptionText.text =
                            String.format(
                                holder.itemView.context.getString(R.string.you_save),
                                Utils().formatNumber(model.amountSaved.toDouble())
                            )
                    }
                    else -> discountDescriptionText.hide()
                }

                if (isSinglePlan) radioButton.hide() else radioButton.show()

                tagText.run {
                    // The tag is chosen by matching the name against localized strings. An
                    // achieve_unlimited card shows max_savings in gold and an achieve_sprint card
                    // shows trending in green. A selected card gets a filled background, an
                    // unselected one a border with white text, and any other name hides the tag.
                    when (model.name) {
                        holder.itemView.context.getString(R.string.achieve_unlimited) -> {
                            show()

                            if (model.isSelected) {
                                setTextColor(
                                    ContextCompat.getColor(holder.itemView.context, R.color.achieve_btn_text)
                                )
                                background =
                                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                        binding.root.context,
                                        R.drawable.plan_tag_golden_background
                                    )
                            } else {
                                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                    binding.root.context,
                                    R.drawable.plan_tag_golden_border
                                )
                            }

                            text = holder.itemView.context.getString(R.string.max_savings)
                        }

                        holder.itemView.context.getString(R.string.achieve_sprint) -> {
                            show()

                            if (model.isSelected) {
                                setTextColor(
                                    ContextCompat.getColor(holder.itemView.context, R.color.achieve_btn_text)
                                )
                                background =
                                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                        binding.root.context,
                                        R.drawable.plan_tag_green_background
                                    )
                            } else {
                                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                    binding.root.context,
                                    R.drawable.plan_tag_green_border
                                )
                            }

                            text = holder.itemView.context.getString(R.string.trending)
                        }
                        else -> hide()
                    }
                }

                // The checked state always comes from the model, so the radio button shows the
                // list's selection rather than the last tap.
                radioButton.isChecked = model.isSelected

                if (model.isSelected) {
                    binding.root.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.plan_selected_background
                        )
                } else {
                    // Unselected rows are reset to transparent so a recycled view drops the
                    // selected background; API 23 and later use Context.getColor, and older
                    // versions use ResourcesCompat.
                    binding.root.setBackgroundColor(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.itemView.context.getColor(R.color.transparent)
                        } else {
                            ResourcesCompat.getColor(holder.itemView.context.resources, R.color.transparent, null)
                        }
                    )
                }
            }
        }
    }

    /**
     * Each holder gets a lambda that takes an adapter position and looks up that card in
     * currentList, so tapping the card that is already selected never reaches the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EldeZaViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_plan_checkout,
                parent,
                false
            )
        ) { position ->
            if (!differ.currentList[position].isSelected) {
                listener?.onPlanClick(differ.currentList[position])
            }
        }

    override fun getItemCount() = differ.currentList.size

    interface PlanSelectionListener {
        fun onPlanClick(eldeZaCard: EldeZaCard)
    }
}
