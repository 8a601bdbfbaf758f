package app.practice.summary;

import logging.Logger;
import app.viewmodel.PlayerViewModel;

public final class CheatSheetCallback implements PlayerViewModel.OnSuccessListener2 {
    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if data is not a String; a null passes through.
        String htmlContent = (String) data;
        Logger.e("CheatSheet Cached Successfully");
    }
}
