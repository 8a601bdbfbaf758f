/*
 * Adapts a list of Content items to RecyclerView rows, choosing between two card holders by the
 * tablet flag. onCreateViewHolder inflates one binding as the flag directs and hands the current
 * itemListener to the new holder. onBindViewHolder reads the same flag to cast the holder back,
 * binds the item at its position with sectionIndex, and then tags the holder with componentName.
 * The flag must read the same in both calls, or the cast fails.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.model.Content
import config.FeatureFlags
import app.databinding6.ExpandableCardBinding as SearchVideoViewBinding
import app.databinding6.ContentCardBinding as VideoSearchTabletViewBinding
import app.webbridge.NavigationListener
import app.section.card.ContentItemHolder
import app.section.card.ListItemHolder

class VideoSearchAdapter(
    var dataList: List<Content>,
    var componentName: String,
    var sectionIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when a holder is created, so it must be set before rows are laid out; holders
     * already built keep the earlier value.
     */
    var itemListener: NavigationListener? = null
    private var viewTypeTitle = ""
    private var lptType = ""

    /**
     * Only the tablet holder uses this title, and it takes effect at the next bind.
     */
    fun setViewTypeTitle(viewTypeTitle: String) {
        this.viewTypeTitle = viewTypeTitle
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must match the branch taken in onCreateViewHolder, because each holder survives only its
        // own cast.
        if (!FeatureFlags.isTablet) {
            (holder as ContentItemHolder).binding(
                dataList[position],
                sectionIndex
            )
            holder.setTag(componentName)
        } else {
            (holder as ListItemHolder).binding(
                dataList[position],
                viewTypeTitle,
                lptType,
                sectionIndex
            )
            holder.setTag(componentName)
        }
    }

    /**
     * viewType is ignored, so every row gets the same holder type for the device.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (!FeatureFlags.isTablet)
            ContentItemHolder(
                SearchVideoViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), itemListener
            )
        else
            ListItemHolder(
                VideoSearchTabletViewBinding.inflate(
                    layoutInflater, parent, false
                ), itemListener
            )
    }
}
