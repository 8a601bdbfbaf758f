package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base keeping three views. Subclass constructors must pass them in the order rootLayout,
 * iconImage, labelText.
 */
public abstract class IconTextBinding
        extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView labelText;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    public  IconTextBinding(Object component,
                                                View view,
                                                int localFieldCount,
                                               ConstraintLayout rootLayout,
                                               ImageView iconImage,
                                              TextView labelText) {
        // Views are assigned after super returns; Java requires the super call first.
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static final int DEFAULT_VALUE  = 0;

}
