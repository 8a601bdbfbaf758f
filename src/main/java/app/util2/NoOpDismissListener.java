/*
 * A shared single instance of a dismiss listener that ignores the event, for callers that must
 * pass one but need no reaction.
 */
package app.util2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
   public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

   @Override
   public final void onDismiss(DialogInterface dialog) {
   }
}
