/*
 * Exposes one chapter row's views as final typed fields set once by the constructor; subclasses
 * pass the views in by position from their mapped layout, and the static inflate builds a binding
 * for item_practice_learn_intervention.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractChapterBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout frameContainer;
    public final ImageView icon;
    public final RelativeLayout row;
    public final View separator;
    public final TextView subtitle;
    public final TextView time;
    public final TextView title;


    /**
     * Arguments are matched by position only: row takes llMainRow, separator takes seperatorTop,
     * and title, subtitle and time take tvChapter, subText and tvTime. A caller that swaps two
     * views of the same type still compiles.
     */
    public AbstractChapterBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView icon, RelativeLayout llExpand, RelativeLayout llMainRow, View seperatorTop, View mainContainer, TextView tvChapter, TextView subText, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.icon = icon;
        this.row = llMainRow;
        this.separator = seperatorTop;
        this.title = tvChapter;
        this.subtitle = subText;
        this.time = tvTime;
    }

    public static AbstractChapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_learn_intervention, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
