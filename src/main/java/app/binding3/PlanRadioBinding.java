/*
 * Base for the plan radio row binding. It keeps the radio button and five text views as public
 * final fields, which PlanRadioBindingImpl fills from its mapped slots.
 */
package app.binding3;

import android.view.View;

public abstract class PlanRadioBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView discountDescriptionText;
    public final android.widget.TextView planDurationText;
    public final android.widget.TextView planNameText;
    public final android.widget.TextView planPriceText;
    public final android.widget.TextView tagText;

    public PlanRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.RadioButton radioButton
    , android.widget.TextView discountDescriptionText
    , android.widget.TextView planDurationText
    , android.widget.TextView planNameText
    , android.widget.TextView planPriceText
    , android.widget.TextView tagText
    ) {
        // PlanRadioBindingImpl passes a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Set from rb_plan, slot 1 of the subclass's map.
        this.radioButton = radioButton;
        this.discountDescriptionText = discountDescriptionText;
        this.planDurationText = planDurationText;
        this.planNameText = planNameText;
        this.planPriceText = planPriceText;
        this.tagText = tagText;
    }
}
