/*
 * Declares the view fields and view model slot of a sign-up form binding, for subclasses to fill
 * in. The constructor passes the component, root and local field count to ViewDataBinding and then
 * keeps eleven of the views it receives as public final fields. Binding logic and setViewModel are
 * left to subclasses, so this class does no binding of its own.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding6.ImageTextBinding;
import app.viewmodel3.SignUpFormViewModel;

public abstract class SetupFormBinding extends ViewDataBinding {

    /**
     * Holds the binding of an included layout, not a plain view.
     */
    @NonNull
    public final ImageTextBinding includedLabel;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextInputEditText inputName;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextInputEditText inputPassword;
    /**
     * This class never assigns it, so it stays null unless a subclass sets it.
     */
    public SignUpFormViewModel mViewModel;

    public SetupFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull ImageTextBinding includedLabel
        ,@NonNull ImageView imageBack
        ,@NonNull AppCompatButton buttonSubmit
        ,@NonNull ConstraintLayout rootLayout
        ,@NonNull View viewDivider
        ,@NonNull ImageView imageLogo
        ,@NonNull TextView textTitle
        ,@NonNull TextInputEditText inputName
        ,@NonNull FrameLayout fl
        ,@NonNull ImageView dummy
        ,@NonNull TextInputEditText imageName
        ,@NonNull TextView textLabel
        ,@NonNull ProgressBar progressBar
        ,@NonNull RadioButton rbMale
        ,@NonNull RadioButton rbFemale
        ,@NonNull RadioGroup rgGender
        ,@NonNull RelativeLayout relativeLayout3
        ,@NonNull TextView textGenderTitle
        ,@NonNull TextView textGender2
        ,@NonNull TextView textTitleSave
        ,@NonNull TextView textSaveDetails
        ,@NonNull TextView textDetailsTitle
        ,@NonNull TextView textError
        ,@NonNull TextView textSubtitle
        ,@NonNull TextView textHint
        ,@NonNull TextInputEditText inputPassword
        ) {
        // Java requires this call first; it sets up the base binding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each stored field is final, so these assignments run exactly once per instance.
        this.includedLabel = includedLabel;
        this.imageBack = imageBack;
        this.buttonSubmit = buttonSubmit;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.inputName = inputName;
        this.textLabel = textLabel;
        this.textError = textError;
        this.textSubtitle = textSubtitle;
        this.textHint = textHint;
        this.inputPassword = inputPassword;
    }

    /**
     * Each concrete binding decides whether and how the view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable SignUpFormViewModel viewModel);
}
