/*
 * Abstract binding for a progress status layout: a ConstraintLayout root, a ProgressBar, and title
 * and message TextViews stored as public fields. A static inflate builds item_elc_progress through
 * data binding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatusBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView messageView;

    public ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public static ProgressStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the binding it builds is cast to ProgressStatusBinding at
        // this return; the class data binding creates for the layout must extend this one.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_elc_progress, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
