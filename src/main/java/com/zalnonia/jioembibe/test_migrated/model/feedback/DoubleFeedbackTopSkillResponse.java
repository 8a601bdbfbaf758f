/*
 * A typed list of DoubleTestFeedbackTopSkillDataItem values built on ArrayList. Each Object-typed
 * lookup or removal first checks the argument's type and returns false or -1 for anything else.
 * Otherwise it hands the cast value to a typed overload, which calls the ArrayList implementation.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import java.util.ArrayList;

public final class DoubleFeedbackTopSkillResponse extends ArrayList<DoubleTestFeedbackTopSkillDataItem> {

    public boolean contains(DoubleTestFeedbackTopSkillDataItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(DoubleTestFeedbackTopSkillDataItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(DoubleTestFeedbackTopSkillDataItem element) {
        return super.lastIndexOf(element);
    }

    /**
     * Both removeByIndex and removeAt end in ArrayList's remove(int), so they return the removed
     * item and throw for an index outside 0 to size minus one.
     */
    public final DoubleTestFeedbackTopSkillDataItem removeByIndex(int index) {
        return removeAt(index);
    }

    public DoubleTestFeedbackTopSkillDataItem removeAt(int index) {
        return remove(index);
    }

    /**
     * Goes through getSize, which calls super.size directly, so the two methods never recurse into
     * each other.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // Since instanceof is false for null, a null argument gives false here, and -1 in the
        // index lookups, even when the list holds a null entry.
        if (!(element instanceof DoubleTestFeedbackTopSkillDataItem)) {
            return false;
        } else {
            return contains((DoubleTestFeedbackTopSkillDataItem) element);
        }
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof DoubleTestFeedbackTopSkillDataItem)) {
            return -1;
        } else {
            return indexOf((DoubleTestFeedbackTopSkillDataItem) element);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof DoubleTestFeedbackTopSkillDataItem)) {
            return -1;
        } else {
            return lastIndexOf((DoubleTestFeedbackTopSkillDataItem) element);
        }
    }

    public boolean remove(DoubleTestFeedbackTopSkillDataItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof DoubleTestFeedbackTopSkillDataItem)) {
            return false;
        } else {
            return remove((DoubleTestFeedbackTopSkillDataItem) element);
        }
    }
}
