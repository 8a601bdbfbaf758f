/*
 * Abstract banner binding that takes eleven view arguments besides the root View and keeps three:
 * a CardItemBinding, the root layout and a title text view. getTitleText returns that same title.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubjectBannerBinding extends ViewDataBinding {

    public final CardItemBinding toolbar;
    public final ConstraintLayout root;
    public final TextView title;

    public SubjectBannerBinding(Object bindingComponent, View root, int localFieldCount,
            CardItemBinding toolbar,
            ConstraintLayout root0,
            CardView container,
            AppCompatTextView bottom,
            ProgressBar progress,
            CardView currentStatus,
            AppCompatImageView icon,
            TextView subtitle,
            TextView caption,
            TextView title0,
            AppCompatImageView getCurrent) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.root = root0;
        // title comes from title0 and root from root0. The other eight arguments, such as subtitle
        // and caption, are not stored.
        this.title = title0;
    }

    /** The title, by the name the live-class cheat-sheet card reads. */
    public TextView getTitleText() {
        return title;
    }
}
