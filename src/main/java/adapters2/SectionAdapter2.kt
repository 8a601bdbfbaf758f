/*
 * Shows a fixed list of Section items in a RecyclerView. ViewHolderFactory picks each row's view
 * type from its section and also builds the holder; binding styles only type 1 holders as video
 * cards with white text, then binds the section together with navigationListener.
 */
package adapters2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderFactory
import com.zalnonia.jioembibe.stylekit.viewholder.video.TocTabletVideosCardViewHolder
import app.webbridge.NavigationListener

class SectionAdapter2(
    private val context: Context,
    data: List<Section>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Own copy of the constructor data, so later changes to the caller's list do not show here.
     */
    private val sections:MutableList<Section> = mutableListOf()
    /**
     * Unset until the owner assigns it; binding a type 1 row before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: NavigationListener

    init {
        sections.clear()
        sections.addAll(data)
    }

    override fun getItemCount(): Int = sections.size

    override fun getItemViewType(position: Int): Int = ViewHolderFactory.resolveViewType(sections[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        context.resources.getDimension(R.dimen.dp_3)
        val marginTop = context.resources.getDimension(R.dimen.dp_3)

        when (holder.itemViewType) {
            1 -> {
                val card = holder as TocTabletVideosCardViewHolder
                card.setStyle(null, 1)
                card.setCardColor("")
                card.setHeaderStyle(1)
                card.setHeaderAllCaps(false)
                card.setHeaderTextSize(18f)
                // The dp_3 dimension, already in pixels from getDimension, goes into the second
                // corner slot only; the other three are 0.
                card.setCardCorners(0f, marginTop, 0f, 0f)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)
                card.bindSection(section, navigationListener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolderFactory.createViewHolder(context,parent, viewType)
    }
}
