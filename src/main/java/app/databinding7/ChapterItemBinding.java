/*
 * Abstract binding base that holds the five views of a chapter row as final fields and offers an
 * inflate helper that creates the concrete binding for the row_subject layout.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final View container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final TextView titleView;


    /**
     * Subclasses pass views already resolved from the layout, matched by position; the count of
     * observed local fields goes straight to ViewDataBinding.
     */
    public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView iconStart, ImageView iconEnd, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        }

    public static ChapterItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself; the default binding component is used.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_subject, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
