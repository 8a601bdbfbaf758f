/*
 * Holds one option together with whether it is currently selected, as a mutable pair that callers
 * update in place through the setters instead of replacing the object.
 */
package com.zalnonia.jioembibe.mobile.domain;

public final class OptionItemState {
    private OptionItem optionItem;
    private boolean isSelected;

    /**
     * Stores both values as given, with no null check, so a null option is kept and later returned
     * by getOptionItem.
     */
    public OptionItemState(OptionItem optionItem, boolean isSelected) {
        this.optionItem = optionItem;
        this.isSelected = isSelected;
    }

    public final OptionItem getOptionItem() {
        return this.optionItem;
    }

    public final void setOptionItem(OptionItem  optionItem) {
        this.optionItem = optionItem;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }
}
