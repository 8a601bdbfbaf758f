package app.databinding4;

import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import app.databinding6.ImageTextBinding;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class InviteBaseBinding extends ViewDataBinding {

    public final ImageTextBinding customAppBar;
    public final AppCompatButton btnInvite;
    public final ImageView inviteEmbiumsReward;
    public final ProgressBar progressBar;
    public final ImageView splash;
    public final TextView textSuccess;
    public final TextView textView2;
    public final TextInputEditText username;

    public InviteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding customAppBar,
            AppCompatButton btnInvite,
            ImageView inviteEmbiumsReward,
            ProgressBar progressBar,
            ImageView splash,
            TextView textSuccess,
            TextView textView2,
            TextInputEditText username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customAppBar = customAppBar;
        this.btnInvite = btnInvite;
        this.inviteEmbiumsReward = inviteEmbiumsReward;
        this.progressBar = progressBar;
        this.splash = splash;
        this.textSuccess = textSuccess;
        this.textView2 = textView2;
        this.username = username;
    }

    /** The text that tells where the invitation went: the success text. */
    public TextView getInvitationText() {
        return textSuccess;
    }
}
