/*
 * Feeds the empty-state assignment rows of a RecyclerView, choosing one of two row layouts per
 * item. getItemViewType maps the invite_parent card type to 1 and every other type to 0.
 * onCreateViewHolder stores the parent view, inflates the matching layout and wraps it in a
 * ListItemHolder or a ContentItemHolder. onBindViewHolder then gives each holder its click action
 * and, for the plain row, loads a locale-specific rewards image.
 */
package assignment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContainerBinding
import app.databinding6.ThumbnailBaseBinding
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.config.AppConfig
import app.home.ui2.ContentItemHolder
import app.home.ui2.ListItemHolder
import app.data.schema.HomeAssignmentItem
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.home.stylekit.viewholder.assignment.HomeAssignmentZeroStateItemInviteViewHolderBindLambda
import com.zalnonia.jioembibe.home.stylekit.viewholder.assignment.HomeAssignmentZeroStateItemViewHolderBindLambda

class HomeAssignmentZeroStateAdapter(private var items: List<HomeAssignmentItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set at the start of each onCreateViewHolder call and read by inflateBinding, so inflation
     * has to come after that assignment.
     */
    private var parentView: ViewGroup? = null
    var listener: NavigationListener? = null
    var title: String? = null

    /**
     * Holds the invite holder created last, replaced each time a type 1 row is created.
     */
    lateinit var homeAssignmentZeroStateItemInviteViewHolder: ContentItemHolder

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The match is exact and case-sensitive; any other card type gives type 0.
        return when (item.cardType) {
            "invite_parent" -> 1
            else -> 0
        }
    }

    /**
     * T is taken from the caller's declared binding type, so the layout passed in must inflate to
     * that binding class.
     */
    private fun <T : ViewDataBinding> inflateBinding(layout: Int): T {
        val inflater = LayoutInflater.from(parentView?.context)
        return DataBindingUtil.inflate(inflater, layout, parentView, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branch is chosen by holder class, which matches the two classes onCreateViewHolder
        // creates.
        if(holder is ListItemHolder) {
            holder.onClick = {
                HomeAssignmentZeroStateItemViewHolderBindLambda(holder).invoke()
            }
            // The URL joins the configured assets base and the current language code, so each
            // locale loads its own rewards.png.
            Utils.helper.loadImage(
                holder.binding.root.context,
                "${AppConfig.assetsBaseUrl}production/web-assets/images/Home/locale/${LocaleHelper.getLanguageCode()}/rewards.png",
                holder.binding.assignmentParentRewardState
            ,R.drawable.video_placeholder)
        }else if(holder is ContentItemHolder){
            holder.onClick = {
                HomeAssignmentZeroStateItemInviteViewHolderBindLambda(holder).invoke()
            }

            // Clicks on the zero-state container go through an OnClickDispatcher that wraps this
            // holder.
            holder.binding.clZeroState.setSafeOnClickListener(OnClickDispatcher(holder))
        }

    }


    /**
     * Holds the plain zero-state holder created last, replaced on each type 0 or fallback
     * creation.
     */
    lateinit var homeAssignmentZeroStateItemViewHolder : ListItemHolder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        parentView = parent

        // Type 1 gets the invite layout; 0 and any other value get the plain zero-state layout, so
        // an unexpected type still yields a row.
        return when (viewType) {
            0 -> {
                val binding: ThumbnailBaseBinding = inflateBinding(R.layout.assignment_view_zero_state)
                homeAssignmentZeroStateItemViewHolder = ListItemHolder(binding, listener)
                // onClick runs here only if the holder already has one when constructed; this
                // adapter assigns onClick later, in onBindViewHolder.
                homeAssignmentZeroStateItemViewHolder.onClick?.invoke()
                homeAssignmentZeroStateItemViewHolder
            }
            1 -> {
                val binding: ContainerBinding = inflateBinding(R.layout.assignment_view_zero_state_invite)
                homeAssignmentZeroStateItemInviteViewHolder = ContentItemHolder(binding,listener)
                homeAssignmentZeroStateItemInviteViewHolder.onClick?.invoke()
                homeAssignmentZeroStateItemInviteViewHolder
            }
            else -> {
                val binding: ThumbnailBaseBinding = inflateBinding(R.layout.assignment_view_zero_state)
                homeAssignmentZeroStateItemViewHolder = ListItemHolder(binding, listener)
                homeAssignmentZeroStateItemViewHolder.onClick?.invoke()
                homeAssignmentZeroStateItemViewHolder

            }
        }
    }
}
