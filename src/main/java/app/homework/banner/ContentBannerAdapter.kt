/*
 * Adapts a list of Content items for a RecyclerView, choosing the row layout from the global
 * FeatureFlags.isEnabled switch. When the flag is off, rows inflate ContentItemBinding into a
 * CardViewHolder that binds with viewTypeTitle and layoutType. When it is on, rows inflate
 * ExpandableInfoBinding into a SectionViewHolder that binds with layoutType only. Creation and
 * binding each read the flag, so it must read the same in both calls.
 */
package app.homework.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentItemBinding
import app.databinding6.ExpandableInfoBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import config.FeatureFlags
import sections2.CardViewHolder
import sections2.SectionViewHolder

class ContentBannerAdapter(private val dataList: List<Content>, private val layoutType:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reaches only the CardViewHolder path, and is read at bind time, so a change shows after the
     * next rebind.
     */
    var viewTypeTitle = ""
    /**
     * Passed by value into each holder at creation, so assign it before rows are created;
     * reassigning it later does not reach holders that already exist.
     */
    var listener: NavigationListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return if (!FeatureFlags.isEnabled) ContentItemBinding.inflate(
            layoutInflater,
            parent,
            false
        ).let {
            CardViewHolder(it, listener)
        } else {
            ExpandableInfoBinding.inflate(
                layoutInflater,
                parent,
                false
            ).let {
                SectionViewHolder(it, listener)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!FeatureFlags.isEnabled) {
            // This cast holds only because onCreateViewHolder made a CardViewHolder under the same
            // flag value.
            val cardViewModel = holder as CardViewHolder
            val content = dataList[position]
            if (content != null) cardViewModel.onBind(
                content,
                viewTypeTitle,
                layoutType
            )
        } else {
            val sectionHolder = holder as SectionViewHolder
            val content = dataList[position]
            if (content != null) sectionHolder.onBind(
                content, layoutType
            )
        }
    }
}
