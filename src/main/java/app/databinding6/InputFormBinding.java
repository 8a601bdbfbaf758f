/*
 * Abstract binding for a form layout that keeps five of the eight views it is given: a submit
 * button, a message text, the form container and the text input with its layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextView messageText;
    public final ConstraintLayout formLayout;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    /**
     * Positional: infoText is stored as messageText and inputEdit as inputField, so arguments must
     * follow this parameter order.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton submitButton, TextView infoText, ConstraintLayout formLayout,
                               TextInputEditText inputEdit, TextInputLayout inputLayout, TextView errorText,
                               TextView notesText, TextView validText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageText = infoText;
        this.formLayout = formLayout;
        this.inputField = inputEdit;
        this.inputLayout = inputLayout;
    }
}
