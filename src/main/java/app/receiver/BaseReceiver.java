/*
 * Receives broadcasts and does nothing with them; a subclass can override onReceive, and NO_RESULT
 * holds 0.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseReceiver extends BroadcastReceiver {
    public static final int NO_RESULT = 0;

    @Override
    public void onReceive(Context context, Intent intent) {}
}
