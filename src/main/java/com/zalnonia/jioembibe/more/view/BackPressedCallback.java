/*
 * Back-press callback created enabled, whose handler does nothing, so once registered it absorbs
 * back events.
 */
package com.zalnonia.jioembibe.more.view;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // Consumes the back press without navigating.
    }
}
