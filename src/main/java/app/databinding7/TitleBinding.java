/*
 * Base binding whose only view is a title TextView, stored once in the constructor and exposed as
 * a final field.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);

        this.tvTitle = tvTitle;
    }

}
