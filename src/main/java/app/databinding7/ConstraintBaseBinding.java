/*
 * Abstract base binding that exposes the single ConstraintLayout a concrete subclass passes in as
 * rootLayout.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
