/*
 * Abstract binding base for the item_app layout that holds its root layout, a ShapeableImageView
 * and a TextView, with a helper that binds a view that has already been inflated.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;
    public final TextView textView;

    public ShapeImageCardBinding(Object obj,
                                 View view,
                                 int i,
                                 ConstraintLayout rootLayout,
                                 ConstraintLayout constraintLayout,
                                 ShapeableImageView imageView,
                                 TextView textView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ShapeImageCardBinding bind(android.view.View view) {
        // Binds with the default component; the cast assumes the binding mapped to item_app is a
        // ShapeImageCardBinding, otherwise ClassCastException is thrown.
        return (ShapeImageCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalnonia.homework.R.layout.item_app);
    }
}
