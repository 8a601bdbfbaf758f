/*
 * Abstract base that exposes an action bar's views and two included child bindings as public final
 * fields. Subclasses supply them through the positional constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding6.HomeworkCardBinding;
import app.databinding6.SummaryItemBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView endIcon;
    public final ImageView backIcon;
    public final SummaryItemBinding bodyInclude;
    public final HomeworkCardBinding headerInclude;

    /**
     * Parameters are matched by position, not by name. The first ImageView becomes backIcon, the
     * second endIcon, and TextView3 becomes titleText. The two includes go to headerInclude and
     * bodyInclude.
     */
    public ActionBarBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ImageView
            , HomeworkCardBinding include
            , SummaryItemBinding include2
            , ImageView ImageView2
            , TextView TextView
            , TextView TextView2
            , TextView TextView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = ImageView;
        this.headerInclude= include;
        this.bodyInclude=include2;
        this.endIcon = ImageView2;
        this.titleText = TextView3;
    }
}
