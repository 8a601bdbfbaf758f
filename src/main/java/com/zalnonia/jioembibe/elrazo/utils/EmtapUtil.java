/*
 * Lists six notification display kinds and offers them all as one array.
 */
package com.zalnonia.jioembibe.elrazo.utils;

public class EmtapUtil {
public enum ElraZoType {
    COVER_NOTIFICATION,
    HALF_INTERSTITIAL_NOTIFICATION,
    HEADER_NOTIFICATION,
    FOOTER_NOTIFICATION,
    ALERT_NOTIFICATION,
    INTERSTITIAL_NOTIFICATION;

    /**
     * Builds a new array on each call, in the same order as the constants are declared, so a
     * caller can change it without affecting others.
     */
    public static final ElraZoType[] getAllTypes() {
        return new ElraZoType[]{COVER_NOTIFICATION, HALF_INTERSTITIAL_NOTIFICATION, HEADER_NOTIFICATION, FOOTER_NOTIFICATION, ALERT_NOTIFICATION, INTERSTITIAL_NOTIFICATION};
    }
}
}
