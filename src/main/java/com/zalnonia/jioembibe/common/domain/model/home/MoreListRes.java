/*
 * Holds two lists of Data, videos and tests. The fields have no setters, so they stay null unless
 * filled by reflection.
 */
package com.zalnonia.jioembibe.common.domain.model.home;

import java.util.List;

public final class MoreListRes {

    public final List<Data> getMyVideos() {
        return this.myVideos;
    }

    public final List<Data> getTests() {
        return this.tests;
    }

    private List<Data> myVideos;

    private List<Data> tests;

}
