package achieve.viewholder

/** A list that shows more of its items when its "view more" row is tapped. */
interface ExpandableView {
    fun showMore()
}
