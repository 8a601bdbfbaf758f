package com.zalnonia.jioembibe.elrazo.utils;

/**
 * Six notification types; getAllTypes lists them in this same declaration order.
 */
public enum EmtapUtil$ElraZoType {
    COVER_NOTIFICATION,
    HALF_INTERSTITIAL_NOTIFICATION,
    HEADER_NOTIFICATION,
    FOOTER_NOTIFICATION,
    ALERT_NOTIFICATION,
    INTERSTITIAL_NOTIFICATION;

    /**
     * Builds a new array on every call, so a caller may change it without affecting anyone else.
     */
    public static final EmtapUtil$ElraZoType[] getAllTypes() {
        return new EmtapUtil$ElraZoType[]{COVER_NOTIFICATION, HALF_INTERSTITIAL_NOTIFICATION, HEADER_NOTIFICATION, FOOTER_NOTIFICATION, ALERT_NOTIFICATION, INTERSTITIAL_NOTIFICATION};
    }
}
