/*
 * Enabled back-press callback that sends every back press to its fragment's navigateBack with
 * false.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments;

import androidx.activity.OnBackPressedCallback;

public final class AddProfileBackPressedCallback extends OnBackPressedCallback {

    public final AddProfileFragment fragment;

    public AddProfileBackPressedCallback( AddProfileFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack(false);
    }
}
