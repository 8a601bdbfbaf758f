/*
 * Shows one hero banner for a Section. The only view holder is created in onCreateViewHolder and
 * kept in a field. At the same time, onBannerAction is defined so it can later copy the section's
 * current classroom into that holder.
 */
package adapters2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding3
import app.webbridge.NavigationListener
import assignment.ui._inflaterProvider
import cards.PlayerViewHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section

class HeroBannerAdapter(private val section: Section) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The count is always one, so the section fills one banner row.
        return 1;
    }

    /**
     * This is read only when the holder is created, so it must be set before the first layout.
     * Later changes do not reach an existing holder.
     */
    var navigationListener: NavigationListener? = null
    /**
     * It is assigned in onCreateViewHolder, and calling it before then throws
     * UninitializedPropertyAccessException. It does nothing when section.classroomCurrent is null.
     */
    lateinit var onBannerAction: (() -> Unit)
    /**
     * Each onCreateViewHolder call replaces this with the newest holder.
     */
    lateinit var liveClassHeroBannerItemViewHolder: PlayerViewHolder


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ContentCardBinding3 = DataBindingUtil.inflate(
            _inflaterProvider(parent),
            R.layout.elc_home_hero_banner,
            parent,
            false
        )
        liveClassHeroBannerItemViewHolder = PlayerViewHolder(binding, navigationListener)

        onBannerAction = {
            section.classroomCurrent?.let { classRoomResponse ->

                liveClassHeroBannerItemViewHolder.classRoomCurrent = classRoomResponse
            }
        }
        return liveClassHeroBannerItemViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlayerViewHolder).bind(section)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}
