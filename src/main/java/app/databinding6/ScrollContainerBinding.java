/*
 * Holds a scroll container's included toolbar binding, a custom scroll view and a plain view. The
 * constructor takes the scroll view before the view, unlike the field order, and the class has no
 * inflate method.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContainerBinding extends ViewDataBinding {

    public final app.databinding6.ContentCardBaseBinding2 toolbar;
    public final android.view.View view;
    public final com.zalnonia.core.utils.CustomScrollView ScrollView;

    public ScrollContainerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , app.databinding6.ContentCardBaseBinding2 toolbar
        , com.zalnonia.core.utils.CustomScrollView ScrollView
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.view = view;
        this.ScrollView = ScrollView;
    }
}
