package com.zalnonia.jioembibe.home.view;

import viewstate.EmptyStateListener;
import viewstate.ViewState;

/**
 * Every callback is empty, so all empty-state events are received and ignored.
 */
public final class EmptyStateCallbacks implements EmptyStateListener {
    @Override
    public void onEvent(ViewState viewState, int index) {
    }

    @Override
    public void onClick(ViewState viewState) {

    }

    @Override
    public void onShow(ViewState viewState) {

    }

    @Override
    public void onHide(ViewState viewState) {

    }
}
