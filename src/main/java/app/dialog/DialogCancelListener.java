/*
 * Runs a Kotlin no-argument callback when a dialog is cancelled.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

  public final Function0<Unit> callback;

  public DialogCancelListener(Function0<Unit> callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface it) {
    // With a null callback, cancelling does nothing here instead of throwing.
    if (callback != null) {
      callback.invoke();
    }
  }
}
