/*
 * Holds the two views of the avatar layout as final fields, set once by the constructor after the
 * ViewDataBinding superclass has been initialised.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBindingBase extends ViewDataBinding  {

    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView avatarView;

    public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout, android.widget.ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
    }

}
