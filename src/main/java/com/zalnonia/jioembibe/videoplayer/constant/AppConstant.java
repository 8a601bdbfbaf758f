/*
 * Constants only: a private constructor and the content-consumed status enum.
 */
package com.zalnonia.jioembibe.videoplayer.constant;

public final class AppConstant {
    private AppConstant() {
    }

    // Content consumed status
    public enum CONTENT_STATUS {
        INPROGRESS,
        STARTED,
        COMPLETED
    }
}
