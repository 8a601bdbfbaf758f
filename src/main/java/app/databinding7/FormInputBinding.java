/*
 * Abstract data binding base for a form layout with a text input, title, message, hint and counter
 * texts, and cancel and confirm buttons in a footer. The constructor copies the views it is given
 * into public final fields, so callers reach them directly instead of searching the view tree.
 * These fields are assigned only here and never change afterwards.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding extends ViewDataBinding {

    public FormInputBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final AppCompatButton cancelButton,
            final AppCompatButton confirmButton,
            final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout,
            final View headerLayout,
            final View divider,
            final TextInputEditText inputField,
            final ImageView logoImage,
            final TextView titleText,
            final TextView messageText,
            final TextView hintText,
            final TextView counterText,
            final TextView fieldLabel,
            final View labeledLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is kept as passed, so a null argument leaves its field null for the
        // lifetime of the binding.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.inputField = inputField;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.counterText = counterText;
        // The logo image argument is stored in the consLock field, so code that needs that image
        // must read consLock.
        this.consLock = logoImage;
    }

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final View divider;

    public final TextInputEditText inputField;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView hintText;

    public final TextView counterText;

    /** The lock icon, shown while the password field is empty. */
    public final ImageView consLock;

}
