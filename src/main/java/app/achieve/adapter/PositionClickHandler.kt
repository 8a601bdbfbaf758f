package app.achieve.adapter

import android.view.View
import app.herobanner.HeroBannerViewHolder

/**
 * Click listener shared by the option grid (kind 0 = left cell, kind 1 = right cell)
 * and the banner pager (kind 2), which jumps to the clicked position.
 */
class PositionClickHandler : View.OnClickListener {
    val target: Any
    val kind: Int
    val position: Int

    constructor(target: OptionAdapter, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
    }

    /**
     * Banner clicks always get kind 2.
     */
    constructor(target: HeroBannerViewHolder, position: Int) {
        this.kind = 2
        this.target = target
        this.position = position
    }

    override fun onClick(v: View?) {
        // Grid rows hold two options, so the flat index is position*2 for the left cell and
        // position*2+1 for the right. Row 3 gives 6 and 7. Any kind other than 0 or 1 is handled
        // as a banner click.
        if (kind == 0)
            (target as OptionAdapter).targetClickListener.onOptionSelected(position * 2)
        else if (kind == 1)
            (target as OptionAdapter).targetClickListener.onOptionSelected(position * 2 + 1)
        else {
            val banner = target as HeroBannerViewHolder
            banner.viewPagerHero.currentItem = position
            banner.onPageChanged(position)
        }
    }
}
