/*
 * A mutable holder for a list of Section objects, exposed through a getter and a setter.
 */
package com.zalnonia.jioembibe.home.model;

import com.zalnonia.jioembibe.common.domain.model.Section;

import java.util.ArrayList;

public final class MoreTopicsModel {
    /**
     * Null until setData runs; getData returns the stored list itself, so changes made to it show
     * in this model.
     */
    private ArrayList<Section> data;

    public final ArrayList<Section> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Section> arrayList) {
        this.data = arrayList;
    }
}
