/*
 * Base for the profile binding. Its constructor takes the included app-bar binding and sixteen
 * views in a fixed order, passes the component, root and local field count to ViewDataBinding, and
 * keeps only the app bar as a field. Subclasses must supply the arguments in this parameter order,
 * which differs from their bindings slot order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding6.ImageTextBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public final ImageTextBinding appBar;

    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageTextBinding appBar, ImageView avatar, ImageView edit,
                              TextView editGoalsBtn, ImageView iv_avatar_shade,
                              TextView tv_i_am_aiming_for, TextView tv_i_am_aiming_for_show,
                              TextView tv_i_am_studying_for_show, TextView tv_i_studying_for,
                              TextView tv_i_want_to_prepare_for_label, TextView tv_i_want_to_prepare_show,
                              TextView tv_my_board_is_label, TextView tv_my_board_is_show,
                              TextView tv_my_class_is_label, TextView tv_my_class_is_show,
                              TextView username, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
