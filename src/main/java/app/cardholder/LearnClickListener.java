/*
 * Shared stateless click listener. onClick only reads ContentViewHolder2.VIEW_TYPE into a local
 * and makes no change to the clicked view.
 */
package app.cardholder;

import android.view.View;

public final class LearnClickListener implements View.OnClickListener {
    public static final LearnClickListener instance = new LearnClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ContentViewHolder2.VIEW_TYPE;
    }
}
