/*
 * Holds a segment option row's radio button and label plus a mutable Data slot, and leaves
 * setSegmentData to subclasses.
 */
package app.databinding8;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.segment.Data;

public abstract class SegmentItemBaseBinding extends ViewDataBinding {

    public Data segmentData;

    public final RadioButton optionButton;

    public final TextView labelView;

    /**
     * The TextView argument named radioButton is stored in labelView, and the RadioButton argument
     * is stored in optionButton.
     */
    public SegmentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RadioButton optionButton
    , TextView radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.labelView = radioButton;
    }

    public abstract void setSegmentData(Data SegmentData);

}
