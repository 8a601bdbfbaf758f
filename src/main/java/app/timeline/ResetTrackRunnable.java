/*
 * Shared singleton runnable that sets TrackFragment's static isFetchingData flag back to false
 * when run.
 */
package app.timeline;

import com.zalnonia.jioembibe.track.view.TrackFragment;

public final class ResetTrackRunnable implements Runnable {
  public static final ResetTrackRunnable INSTANCE = new ResetTrackRunnable();

  @Override
  public final void run() {
    int position = TimelineViewModel.DEFAULT_POSITION;
    TrackFragment.isFetchingData = false;
  }
}
