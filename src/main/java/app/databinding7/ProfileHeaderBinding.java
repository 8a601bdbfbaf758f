/*
 * Base binding for a profile header that stores its root ConstraintLayout, avatar image, name text
 * and subtitle text as final fields, in the order the constructor receives them.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvSubtitle;

    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout containerConstraint
            , AppCompatImageView iconImage
            , TextView textName
            , TextView textSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);

        // The parameter names differ from the field names: containerConstraint becomes clRoot and
        // iconImage becomes ivAvatar.
        this.clRoot = containerConstraint;
        this.ivAvatar = iconImage;
        this.tvName = textName;
        this.tvSubtitle = textSubtitle;
    }

}
