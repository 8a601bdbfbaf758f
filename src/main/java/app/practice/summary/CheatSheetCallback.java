/*
 * Handles a successful string result by logging a fixed message at error level through Logger.e.
 */
package app.practice.summary;

import logging.Logger;
import app.viewmodel.PlayerViewModel;

public final class CheatSheetCallback implements PlayerViewModel.OnSuccessListener2<String> {
    @Override
    public void onSuccess(String data) {
        String htmlContent = data;
        Logger.e("CheatSheet Cached Successfully");
    }
}
