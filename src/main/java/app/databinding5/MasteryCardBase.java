/*
 * Holds the views of a topic card with a title, subtitle, icon and two lists, and inflates the
 * achieve_explore_topic_item layout into a binding of this type. Two getters expose the second
 * list and the icon under the names a click handler reads.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MasteryCardBase extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final CardView cardView;
    public final TextView titleText;

    public final ConstraintLayout rootLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView subtitleText;

    public static final int DEFAULT_STATE = 0;

    /**
     * Parameter order fixes which view each field gets, so subclasses must pass arguments in
     * exactly this order.
     */
    public MasteryCardBase(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            ConstraintLayout rootLayout,
            CardView cardView,
            LinearLayout bottom,
            RecyclerView firstList,
            RecyclerView secondList,
            View bottom2,
            View bottom3,
            View bottom4,
            TextView titleText,
            AppCompatImageView iconImage,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the app-wide default DataBindingComponent. The result is cast to this type, so the
     * binding created for that layout must extend MasteryCardBase, or a ClassCastException
     * follows.
     */
    public static MasteryCardBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_explore_topic_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The names the topic's open/close click reads: the row of the topic's videos and the arrow. */
    public RecyclerView getExpandedContent() {
        return secondList;
    }

    /**
     * Returns iconImage under the name getArrowIcon, paired with getExpandedContent.
     */
    public AppCompatImageView getArrowIcon() {
        return iconImage;
    }
}
