/*
 * Success listener for a player view-model call; the result must be a String or the cast throws.
 */
package app.viewmodel3;

import app.viewmodel.PlayerViewModel;

public final class SummaryStringCallback implements PlayerViewModel.OnSuccessListener2 {

  @Override public void onSuccess(final Object t) {
    final String summary = (String) t;
  }

}
