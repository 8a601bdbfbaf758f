/*
 * Touch listener that hands events to the touched view's own onTouchEvent; one shared instance is
 * kept in the static field.
 */
package app.achieve.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
  public static final PassThroughTouchListener instance = new PassThroughTouchListener();

  @Override public final boolean onTouch(final View v , final MotionEvent event) {
    final Integer action = event != null ? event.getAction() : null;
    if (action != null) {
      action.intValue();
    }
    // With a null view the event counts as consumed; otherwise the view's own return value
    // decides.
    return v != null ? v.onTouchEvent(event): true;
  }


}
