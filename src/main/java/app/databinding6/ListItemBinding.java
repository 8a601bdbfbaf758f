/*
 * Abstract list-item binding that takes eleven view arguments and keeps five of them: a
 * CardItemBinding, two text views, a card and a root layout.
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

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final CardItemBinding toolbar;
    public final TextView caption;
    public final TextView titleView;
    public final CardView card;
    public final ConstraintLayout root;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardItemBinding toolbar,
            AppCompatTextView appCompatTextView,
            TextView textView,
            TextView titleView,
            CardView card,
            ConstraintLayout root0,
            ProgressBar progressBar,
            CardView currentStatus,
            AppCompatImageView icon,
            TextView caption,
            AppCompatImageView getCurrent) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.caption = caption;
        this.titleView = titleView;
        this.card = card;
        // The root field comes from root0, a separate parameter from the root View passed to
        // super. textView, appCompatTextView, progressBar, currentStatus, icon and getCurrent are
        // not kept.
        this.root = root0;
    }
}
