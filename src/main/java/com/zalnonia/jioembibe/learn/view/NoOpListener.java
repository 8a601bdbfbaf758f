package com.zalnonia.jioembibe.learn.view;

import om.AboutTheTestLayoutBinding;
import om.EventParamsFactory;

/**
 * Implements every callback as empty. Use it where an EventParamsFactory is required but nothing
 * should react to events.
 */
public final class NoOpListener implements EventParamsFactory {

    @Override
    public void onItemEvent(AboutTheTestLayoutBinding root, int position) { }

    @Override
    public void onOpen(AboutTheTestLayoutBinding root) { }

    @Override
    public void onClose(AboutTheTestLayoutBinding root) { }

    @Override
    public void onDismiss(AboutTheTestLayoutBinding root) { }

}
