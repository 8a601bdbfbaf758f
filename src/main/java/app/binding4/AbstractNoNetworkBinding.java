/*
 * Keeps references to the root layout, image and secondary message of a no-network screen. A
 * subclass locates these views in the inflated layout and passes them to the constructor, which
 * forwards the component, root and field count to ViewDataBinding before storing them.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNoNetworkBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;
    public final  SimpleDraweeView noNetworkImage;
    public final TextView secondaryMessage;


    public AbstractNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView btnSure, ConstraintLayout rootLayout, SimpleDraweeView noNetworkImage, TextView message, TextView secondaryMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noNetworkImage = noNetworkImage;
        this.secondaryMessage = secondaryMessage;

    }
}
