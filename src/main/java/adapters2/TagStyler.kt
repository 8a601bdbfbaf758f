package adapters2

import androidx.cardview.widget.CardView

/** Applies a tag's background colour and label text to its view holder. */
object TagStyler {

    /**
     * Background is set before the label text; both are resource ids, not resolved values.
     */
    fun setTagStyle(
        itemAdapter: CardView,
        item: String,
        tagHolder: TagAdapter.TagViewHolder,
        card: CardView,
        colorResource: Int,
        stringResource: Int
    ) {
        tagHolder.setTagBackground(card, colorResource)
        tagHolder.setTagText(stringResource)
    }

}
