package com.zalnonia.jioembibe.videoplayer.constant;

// Content consumed status
public enum  AppConstant$CONTENT_STATUS {
    /**
     * Ordinals follow declaration order: INPROGRESS is 0, STARTED 1, COMPLETED 2.
     */
    INPROGRESS,
    STARTED,
    COMPLETED
}
