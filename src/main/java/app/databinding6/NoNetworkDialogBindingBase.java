package app.databinding6;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class NoNetworkDialogBindingBase extends ViewDataBinding {

    public final MaterialTextView btnRetry;
    public final MaterialTextView btnSure;
    public final ImageView ivNoNetwork;
    public final TextView tvMsg;
    public final TextView tvMsg2;

    public NoNetworkDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView btnRetry,
            MaterialTextView btnSure,
            ImageView ivNoNetwork,
            TextView tvMsg,
            TextView tvMsg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.btnSure = btnSure;
        this.ivNoNetwork = ivNoNetwork;
        this.tvMsg = tvMsg;
        this.tvMsg2 = tvMsg2;
    }
}
