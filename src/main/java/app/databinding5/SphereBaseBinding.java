/*
 * Abstract data-binding base for a sphere layout with image, glow and text views. The container
 * ConstraintLayout is stored as cl for callers and subclasses.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SphereBaseBinding extends ViewDataBinding {

    public final ConstraintLayout cl;

    public SphereBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout cl, ImageView iv, ImageView ivGlow
        ,TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
    }
}
