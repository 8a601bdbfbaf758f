/*
 * Abstract data-binding base for a sphere layout with background, glow and centre text. The
 * enclosing ConstraintLayout is kept as clSphere for callers, and CenterSphereBinding tags it
 * right after construction.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CenterSphereBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clSphere;

    public CenterSphereBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView centerSphereText, ConstraintLayout clSphere, ImageView ivBg
        ,ImageView ivGlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSphere = clSphere;
    }
}
