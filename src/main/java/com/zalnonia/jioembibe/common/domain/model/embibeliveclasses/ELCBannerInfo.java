/*
 * Holds one LiveClassModel in a static field; the getter and setter on the INSTANCE singleton read
 * and write that shared value, which starts as null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses;

public final class ELCBannerInfo {

    private ELCBannerInfo() {
    }

    public static LiveClassModel elcBannerInfo = null;

    public final LiveClassModel getElcBannerInfo() {
        return elcBannerInfo;
    }

    public final void setElcBannerInfo(LiveClassModel elcBannerInfo) {
        ELCBannerInfo.elcBannerInfo = elcBannerInfo;
    }

    public static final ELCBannerInfo INSTANCE = new ELCBannerInfo();

}
