/*
 * Holds an icon, a title and a subtitle inside a ConstraintLayout container for data binding.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {


    public final AppCompatImageView icon;


    public final ConstraintLayout container;


    public final TextView titleText;


    public final TextView subtitle;

    public IconTextBinding2(Object bindingComponent, View root, int localFieldCount

            , AppCompatImageView icon

            , ConstraintLayout container

            , LinearLayout mediaContainer

            , TextView titleText

            , TextView subtitle

    ) {

        // mediaContainer is passed in but not kept, so the four stored fields are the only views
        // this binding exposes.
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;

        this.container = container;

        this.titleText = titleText;

        this.subtitle = subtitle;

    }

}
