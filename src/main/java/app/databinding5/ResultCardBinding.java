/*
 * Abstract base for the achieve_explore_chapter_item layout. It stores the root ConstraintLayout,
 * the card, image, inner LinearLayout, progress bar and three text views given by a concrete
 * subclass. Its static inflate builds an instance from that layout through the data binding
 * library.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultCardBinding extends ViewDataBinding {
    /**
     * Blank final, assigned 0 in the static block below.
     */
    public static final int MODE_DEFAULT;
    public final CardView cardView;
    public final LinearLayout container;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;
    
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ResultCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, AppCompatImageView imageView, 
    LinearLayout container, ProgressBar progressBar, 
    TextView titleView,  TextView subtitleView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    static {
        MODE_DEFAULT = 0;
    }

    public static ResultCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding class registered for the layout decides the concrete type returned.
        // attachToRoot true adds the inflated root to the given parent, and the default
        // DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_explore_chapter_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
