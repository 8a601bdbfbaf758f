/*
 * Abstract base for a layout binding that keeps only its first view argument, a ConstraintLayout,
 * as rootLayout. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FrameBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public FrameBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, SimpleDraweeView simpleDraweeView, SimpleDraweeView simpleDraweeView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
