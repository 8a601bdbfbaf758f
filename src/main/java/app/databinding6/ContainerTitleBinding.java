/*
 * Base holder for the card, banner image and title views of the bookmark_view layout. It also has
 * a static inflate that builds a binding for that layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContainerTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final CardView cardView;
    public final AppCompatImageView imgBanner;
    public final MaterialTextView title;

    /**
     * Arguments are positional: subclasses pass the card, frame, image and title in that order.
     */
    public ContainerTitleBinding(Object obj, View view, int i, CardView cardView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.imgBanner = appCompatImageView;
        this.title = materialTextView;
    }

    /**
     * Inflates R.layout.bookmark_view with the default binding component. The library's mapping
     * for that layout must produce an instance of this type, or the cast at the return fails.
     */
    public static ContainerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.bookmark_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
