/*
 * Abstract data-binding base for an avatar layout. A subclass passes in the inflated views, and
 * callers reach the fallback text through defaultAvatarText.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarTextBaseBinding extends ViewDataBinding {

    public final TextView defaultAvatarText;

    public AvatarTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,SimpleDraweeView ivAvatar, TextView defaultAvatarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultAvatarText = defaultAvatarText;
    }
}
