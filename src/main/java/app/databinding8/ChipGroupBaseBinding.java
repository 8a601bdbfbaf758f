/*
 * Exposes a chip group, a divider view and five text views of a chip-based layout as public final
 * fields, filled once by the constructor after ViewDataBinding is set up.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public final View dividerView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final TextView footerView;

    public final TextView hintView;

    public final TextView actionView;

    /**
     * Of the twelve view arguments only seven are kept. divider is stored as dividerView, while
     * dot, captionTextView, placeholderTextView, titleView and bottomLine are taken only to keep
     * the parameter order and cannot be reached afterwards.
     */
    public ChipGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ChipGroup chipGroup
    , View divider
    , View dot
    , TextView captionTextView
    , TextView placeholderTextView
    , TextView subtitleView
    , TextView captionView
    , TextView footerView
    , TextView hintView
    , TextView titleView
    , TextView actionView
    , View bottomLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.dividerView = divider;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.actionView = actionView;
    }

}
