/*
 * Base binding that receives a ConstraintLayout and a ZoomLayout and exposes the ConstraintLayout
 * as the public final root field. FragmentContainerBinding passes slot 0 of its bindings array
 * here.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test.view.ZoomLayout;

public abstract class ZoomContainerBinding extends ViewDataBinding {

    @Nullable
    public final ConstraintLayout root;

    public ZoomContainerBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root,
        ZoomLayout zoomLayout) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.root = root;
    }

}
