/*
 * Abstract base keeping four final view references for a toolbar layout: a root ConstraintLayout,
 * an icon image, and title and subtitle texts. Each is set once from the matching constructor
 * argument after ViewDataBinding receives the component, root view and local field count.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ToolbarBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root, AppCompatImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, view, localFieldCount);
        rootLayout = root;
        iconImage = icon;
        titleText = title;
        subtitleText = subtitle;
    }

}
