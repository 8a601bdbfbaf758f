/*
 * Shared stateless click listener whose onClick body is empty, so a click changes nothing.
 */
package app.cardholder;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public static final ShareClickListener instance = new ShareClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
