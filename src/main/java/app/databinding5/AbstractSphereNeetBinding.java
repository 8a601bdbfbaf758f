/*
 * Base binding for a sphere layout made of a constraint root, three image views and a text view.
 * Only the root is stored, which lets the subclass set its tag.
 */
package app.databinding5;

public abstract class AbstractSphereNeetBinding extends androidx.databinding.ViewDataBinding {
    public AbstractSphereNeetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivBgNeet
        , android.widget.ImageView ivDefaultBg
        , android.widget.ImageView ivGlowNeet
        , android.widget.TextView sphereTextNEET
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
