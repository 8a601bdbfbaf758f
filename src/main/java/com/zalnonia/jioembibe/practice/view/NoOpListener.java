package com.zalnonia.jioembibe.practice.view;

import om.AboutTheTestLayoutBinding;
import om.EventParamsFactory;

// Empty implementation whose callbacks do nothing
public final class NoOpListener implements EventParamsFactory {

    /**
     * Both callbacks ignore their arguments, so any dialog, including null, and any which value
     * are accepted.
     */
    @Override
    public void onClick(final AboutTheTestLayoutBinding dialog, final int which) {

    }

    @Override
    public void onShow(final AboutTheTestLayoutBinding dialog) {

    }

    @Override
    public void onDismiss(final AboutTheTestLayoutBinding dialog) {

    }

    @Override
    public void onCancel(final AboutTheTestLayoutBinding boundDialog) {

    }
}
