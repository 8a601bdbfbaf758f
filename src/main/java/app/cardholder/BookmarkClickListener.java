/*
 * Shared stateless click listener. onClick only reads ContentViewHolder.VIEW_TYPE into a local and
 * makes no change to the clicked view.
 */
package app.cardholder;

import android.view.View;

public final class BookmarkClickListener implements View.OnClickListener {
    public static final BookmarkClickListener instance = new BookmarkClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ContentViewHolder.VIEW_TYPE;
    }
}
