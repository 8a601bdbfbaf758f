/*
 * Shared stateless click listener. onClick only reads HomeWatchListViewHolder.DEFAULT_VIEW_TYPE
 * into a local and leaves the clicked view unchanged.
 */
package app.cardholder;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public static final DownloadClickListener instance = new DownloadClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HomeWatchListViewHolder.DEFAULT_VIEW_TYPE;
    }
}
