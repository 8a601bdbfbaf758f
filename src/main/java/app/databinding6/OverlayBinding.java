/*
 * Holds an overlay's views for data binding: a nested SingleTextBinding header and a
 * RelativeLayout container; the two text views and the icon passed to the constructor are not
 * kept.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {


    public final SingleTextBinding header;


    public final RelativeLayout container;

    public OverlayBinding(Object bindingComponent, View root, int localFieldCount

            , SingleTextBinding header

            , TextView firstText

            , TextView secondText

            , ImageView icon

            , RelativeLayout container

    ) {

        super(bindingComponent, root, localFieldCount);

        this.header = header;

        this.container = container;

    }

}
