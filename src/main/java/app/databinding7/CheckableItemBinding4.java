/*
 * Keeps a checkbox, an image and a label text from a checkable item layout in public final fields.
 * The constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores the three views as given.
 */
package app.databinding7;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding4 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView labelText;

    public CheckableItemBinding4(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , CheckBox checkBox
        , ImageView imageView
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.labelText = labelText;
    }
}
