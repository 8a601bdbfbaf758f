/*
 * Abstract binding for the item_practice_concept row. Of the views handed in, it keeps the
 * practice separator, the time text and the title text in final fields. A subclass supplies the
 * views in the order of the constructor's parameters. inflate inflates that layout with the
 * default binding component and returns the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TrackItemBinding extends ViewDataBinding {
    public final View practiceSeparator;
    public final TextView timeText;
    public final TextView titleText;

    public TrackItemBinding(Object component, View root, int numLocal, ImageView ivGraph,
                            RelativeLayout llExpand, View seperatorPractice, View seperatorTop, TextView tvTime,
                            TextView tvTitle) {
        super(component, root, numLocal);
        this.practiceSeparator = seperatorPractice;
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }

    public static TrackItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_concept, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
