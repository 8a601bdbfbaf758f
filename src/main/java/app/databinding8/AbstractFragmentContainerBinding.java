/*
 * Base binding whose constructor takes a frame, a constraint layout, two text views, two image
 * views, a fragment container and a linear layout, but keeps only the linear layout as a field.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractFragmentContainerBinding extends ViewDataBinding {
    public final LinearLayout llContent;

    /**
     * Every view argument except the last is dropped, so llContent is the only view reachable
     * through this type.
     */
    public AbstractFragmentContainerBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, SimpleDraweeView simpleDraweeView, SimpleDraweeView simpleDraweeView2, FragmentContainerView fragmentContainerView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.llContent = linearLayout;
    }
}
