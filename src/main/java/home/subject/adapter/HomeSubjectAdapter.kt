/*
 * Shows each TabsInfo entry as a subject card and marks the selected one by scaling it up.
 * onCreateViewHolder inflates a card binding and wraps it in a ContentViewHolder with the current
 * actionHandler. onBindViewHolder then fills that holder from tabsInfo[index]: scale, title,
 * background, thumbnail and click dispatch. Selection comes only from each entry's isSelected
 * flag, so the list must be changed and rebound for a new card to grow.
 */
package home.subject.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.stylekit.util.Utils
import home.card.ContentViewHolder
import home.card.DataSourceCallback
import app.click.DispatchingClickListener2
import app.webbridge.NavigationListener
import app.databinding6.SubjectCardBinding3 as SubjectCardBinding
import app.imageloader.GlideImageLoader
import image.ImageModel
import androidx.appcompat.content.res.AppCompatResources

class HomeSubjectAdapter(internal var tabsInfo: List<TabsInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds the binding of the most recently
     * inflated card, not of any particular position.
     */
    lateinit var binding: SubjectCardBinding

    lateinit var homeSubjectItemViewHolder: ContentViewHolder
    /**
     * Read only when a holder is created, so it must be set before the RecyclerView asks for
     * holders; holders created earlier keep the old value.
     */
    var actionHandler: NavigationListener? = null
    /**
     * Replaced on every holder creation with a lambda that rebinds the whole list when invoked.
     */
    var viewHolderCreatedCallback: (() -> Unit)? = null

    override fun getItemCount() = tabsInfo.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val cardHolder = holder as ContentViewHolder

        val defaultBackground = tabsInfo[index]

        with(cardHolder) {
            // A selected card grows from 1.0 to 1.16 on both axes over 100 ms, so a 100 px wide
            // card ends at 116 px.
            if (tabsInfo[index].isSelected) {
                val scaleDownX = ObjectAnimator.ofFloat(binding.container, View.SCALE_X, 1f, 1.16f)
                val scaleDownY = ObjectAnimator.ofFloat(binding.container, View.SCALE_Y, 1f, 1.16f)

                val scaleDown = AnimatorSet()
                scaleDown.duration = 100
                scaleDown.playTogether(scaleDownX, scaleDownY)
                scaleDown.start()
            } else {
                // Recycled holders may still be scaled up from a previously selected item, so
                // unselected cards are reset to full size.
                binding.container.scaleX = 1f
                binding.container.scaleY = 1f
            }

            initAction()
            binding.titleView.text = defaultBackground.text
            // With a null tid the card background is left untouched, so a recycled card keeps
            // whatever background it had before.
            defaultBackground.tid?.let {
                binding.cardView.background =
                    AppCompatResources.getDrawable(binding.root.context, Utils.getSubjectDrawable(it))
            }
            // The icon starts hidden on every bind, which stops a recycled card from showing the
            // previous item's thumbnail while the new one loads.
            binding.iconView.visibility = View.GONE
            GlideImageLoader.loadImage(
                binding.root.context,
                0,
                ImageModel(defaultBackground.thumbUrl, 0, 0, -1),
                DataSourceCallback(this),
                binding.iconView
            )
            // The click listener gets both the entry and this holder, so the entry bound at the
            // time of the click is the one dispatched.
            binding.cardView.setOnClickListener(DispatchingClickListener2(defaultBackground, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = SubjectCardBinding.inflate(inflater, parent, false)
        homeSubjectItemViewHolder = ContentViewHolder(binding, actionHandler)
        viewHolderCreatedCallback = { notifyDataSetChanged() }
        return homeSubjectItemViewHolder
    }

}
