/*
 * Holds the filter-item views that a subclass hands over as public final fields, after forwarding
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView checkIcon;
    public final TextView filterNameText;
    public final View bottomLine;
    public final View topLine;

    /**
     * A subclass must pass views in this parameter order, which differs from its slot order. Each
     * final field is assigned once here and never changes.
     */
    public FilterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView checkIcon, TextView filterNameText, View bottomLine, TextView viewLineLeft, TextView viewLineRight, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.filterNameText = filterNameText;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }

}
