/*
 * Turns an integer view type into a RecyclerView view holder in two steps. mapViewType keeps -1
 * and 0 through 22 unchanged and sends any other value, null included, to -1. createViewHolder
 * then builds the holder for that code. When a mapped value is passed on, every unknown type ends
 * up as a holder around a blank View instead of failing. Several codes share one holder class.
 */
package app.ui.viewtype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import achieve.viewholder.SimpleViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.section.card.SectionCard
import app.sectionlist.SectionViewHolder
import app.summary.card.SummaryCardView
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder
import homework.holders.SummaryCardHolder
import sectioncard.SectionCardAdapter

object ViewTypeFactory {
    @JvmStatic
    fun mapViewType(integer: Int?): Int {
        // Example: 7 returns 7, while 23 or null returns -1.
        return when (integer) {
            18 -> 18
            19 -> 19
            20 -> 20
            14 -> 14
            16 -> 16
            15 -> 15
            13 -> 13
            2 -> 2
            5 -> 5
            4 -> 4
            1 -> 1
            3 -> 3
            10 -> 10
            7 -> 7
            6 -> 6
            8 -> 8
            9 -> 9
            12 -> 12
            11 -> 11
            0 -> 0
            17 -> 17
            -1 -> -1
            21 -> 21
            22 -> 22
            else -> -1
        }
    }

    @JvmStatic
    fun createViewHolder(context: Context, parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(context)
        // Every listed code except -1 builds its holder from parent. -1 and any unlisted code wrap
        // a bare View with no layout.
        return when (i) {
            -1 -> SimpleViewHolder(View(context))
            // Codes 0, 1 and 2 use holders with the same simple name from different packages, so
            // the fully qualified names matter.
            0 -> app.cards2.SectionCardViewHolder(parent)
            1 -> app.cards.SectionCardViewHolder(parent)
            2 -> app.ui.SectionCardViewHolder(parent)
            3 -> app.cards.SectionCardViewHolder(parent)
            4 -> SectionViewHolder(parent)
            5 -> SectionCardAdapter(parent)
            6 -> app.cards.SummaryCardViewHolder(parent)
            7 -> app.homework.section.SectionCardViewHolder(parent)
            8 ->  app.homework.sections.SummaryCardViewHolder(parent)
            9 ->  SummaryCardHolder(parent)
            10 -> SummaryCardView(parent)
            11 -> app.cards.SummaryCardViewHolder(parent)
            12 -> SummaryCardHolder(parent)
            13 -> VideoCardViewHolder(parent)
            14 -> app.cards.SectionCardViewHolder(parent)
            15 -> app.cards.SectionCardViewHolder(parent)
            16 -> SectionCardAdapter(parent)
            17 -> VideoCardViewHolder(parent)
            18 -> VideoCardViewHolder(parent)
            19 -> SectionCardAdapter(parent)
            20 -> SectionViewHolder(parent)
            21, 22 -> SectionCard(parent)
            else -> SimpleViewHolder(View(context))
        }
    }
}
