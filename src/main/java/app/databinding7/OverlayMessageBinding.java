/*
 * Holds an overlay view, its container layout and a message text as public final fields. The
 * constructor parameters container and textView are stored in the fields containerLayout and
 * messageText.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayMessageBinding extends ViewDataBinding {

    public final View overlayView;
    public final ConstraintLayout containerLayout;
    public final TextView messageText;

    public OverlayMessageBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , View overlayView
        , ConstraintLayout container
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.containerLayout = container;
        this.messageText = textView;
    }
}
