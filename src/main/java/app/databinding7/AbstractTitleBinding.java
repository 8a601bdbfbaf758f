/*
 * Keeps a reference to a layout's title text; the rounded icon it is also given is not stored.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final TextViewCustomFont title;

    /**
     * Only title is kept, so code that needs the icon must find it from the root view.
     */
    public AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView icon
        , TextViewCustomFont title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

}
