/*
 * Abstract binding for a welcome message layout that exposes an image, the main ConstraintLayout,
 * the message text and a continue button text as public final fields. The constructor also
 * receives a Guideline. Subclasses implement setHandler to take an AchieveSetupViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import achieve.viewmodel.AchieveSetupViewModel;

public abstract class WelcomeMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView embi;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView msg;
    @NonNull
    public final android.widget.TextView tvContinueButton;

    public WelcomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView embi
            , androidx.constraintlayout.widget.Guideline guideline
            , androidx.constraintlayout.widget.ConstraintLayout main
            , android.widget.TextView msg
            , android.widget.TextView tvContinueButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.embi = embi;
        this.main = main;
        this.msg = msg;
        this.tvContinueButton = tvContinueButton;
    }

    /**
     * The parameter is nullable, so null may be passed; what the binding does with the handler is
     * defined by the subclass.
     */
    public abstract void setHandler(@Nullable AchieveSetupViewModel aHandler);
}
