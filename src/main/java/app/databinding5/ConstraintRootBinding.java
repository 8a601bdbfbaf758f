/*
 * Abstract base holding a root ConstraintLayout as a public final field for subclasses and
 * callers.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Arguments are positional; only the ConstraintLayout argument is kept, as rootLayout.
     */
    public ConstraintRootBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout ConstraintLayout
            , ImageView ImageView
            , ImageView ImageView2
            , ImageView ImageView3
            , TextView TextView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = ConstraintLayout;
    }
}
