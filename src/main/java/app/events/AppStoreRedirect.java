/*
 * Reacts to a dialog action by sending the user to a store page: when
 * EqualityChecks.areEqualChecked accepts the key and input for the update_app case, it fires a
 * VIEW intent for storeUrl from the landing activity and then finishes that activity.
 */
package app.events;

import android.content.Intent;
import android.net.Uri;

import app.observers2.EqualityChecks;
import com.zalnonia.jioembibe.mobile.LandingActivity;

import app.webbridge.DialogActionListener;

public final class AppStoreRedirect implements DialogActionListener
{

    public final LandingActivity activity;
    public final String storeUrl;

    public AppStoreRedirect(final LandingActivity activity,
                            final String storeUrl)
    {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onAction(final String key,
                               final String inputValue)
    {
        // First ensure the click action is relevant to this dialog.
        boolean fromUpgrade = EqualityChecks.areEqualChecked(
                key, "type",
                inputValue, "inputValue",
                key, "update_app"
        );
        if (fromUpgrade) {
            // Open the store page, then close the landing screen.
            if (storeUrl != null && storeUrl.length() > 0) {
                // A null or empty storeUrl skips both the intent and the finish, so the landing
                // screen stays open.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(storeUrl));
                this.activity.startActivity(intent);
                // Finishing comes after startActivity, so the store view is launched before the
                // landing screen closes.
                this.activity.finish();
            }
        }
    }

}
