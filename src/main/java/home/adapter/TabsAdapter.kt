/*
 * Shows a list of TabsInfo tabs as SubjectCardBinding3 cards, each wrapped in an ItemViewHolder
 * that gets onItemClick. A bind grows the selected tab's card to 1.16 scale over 100 ms and resets
 * unselected ones to 1. It then sets the title, chooses a background drawable from the tid, and
 * loads the thumbnail with Glide into an icon hidden first. Clicks go to a ClickHandler2 built
 * from the holder and that tab.
 */
package home.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cardholder.ClickHandler2

import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.stylekit.util.Utils

import androidx.appcompat.content.res.AppCompatResources

import app.imageloader.GlideImageLoader
import image.ImageModel
import home.cards.DataSourceCallback
import home.cards.ItemViewHolder

import app.databinding6.SubjectCardBinding3

class TabsAdapter(private val tabsInfo: List<TabsInfo>, private val onItemClick: (actionType: String, itemData: Bundle) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is overwritten on every onCreateViewHolder, so it refers only to the card inflated
     * last. Each holder keeps its own binding.
     */
    private lateinit var binding: SubjectCardBinding3

    override fun getItemCount(): Int = tabsInfo.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ItemViewHolder = holder as ItemViewHolder

        if (tabsInfo[position].isSelected) {
            val view = viewHolder.binding.container
            val animatorSet = AnimatorSet()
            // Both animators grow the view from 1 to 1.16, one on the X axis and one on the Y
            // axis, whatever their names say.
            val scaleUp: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.16f)
            val scaleDown: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.16f)
            animatorSet.duration = 100
            animatorSet.playTogether(scaleUp, scaleDown)
            animatorSet.start()
        } else {
            // The reset is needed because a recycled holder may still carry the 1.16 scale from an
            // earlier selected tab.
            viewHolder.binding.container.scaleX = 1f
            viewHolder.binding.container.scaleY = 1f
        }

        val tabInfo = tabsInfo[position]
        viewHolder.binding.titleView.text = tabInfo.text
        // A null tid leaves the background unchanged, which on a recycled card may still be the
        // previous tab's drawable.
        tabInfo.tid?.let { viewHolder.binding.cardView.background = AppCompatResources.getDrawable(viewHolder.binding.root.context, Utils.getSubjectDrawable(it)) }
        // The icon starts GONE on every bind. The load result goes to a DataSourceCallback bound
        // to this holder.
        viewHolder.binding.iconView.visibility = View.GONE
        GlideImageLoader.loadImage(viewHolder.binding.root.context, 0, ImageModel(tabInfo.thumbUrl, 0, 0, -1), DataSourceCallback(viewHolder), viewHolder.binding.iconView)

        viewHolder.binding.cardView.setOnClickListener(ClickHandler2(viewHolder, tabInfo))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = SubjectCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding = binding, listener = onItemClick)
    }
}
