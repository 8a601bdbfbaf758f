/*
 * Passes the concrete binding's constructor arguments straight to ViewDataBinding and adds no
 * fields or behavior.
 */
package databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
