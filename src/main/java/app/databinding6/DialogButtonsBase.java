/*
 * Abstract holder for two buttons and a message text, passed in by a subclass that has already
 * found them; each is stored once in a final field, and localFieldCount goes on to
 * ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBase extends ViewDataBinding {

	public final AppCompatButton continueButton;
	public final AppCompatButton quitButton;
	public final TextView messageText;

	public DialogButtonsBase(Object dataBindingComponent, View root, int localFieldCount, AppCompatButton continueButton, AppCompatButton quitButton, TextView messageText) {
		super(dataBindingComponent, root, localFieldCount);
		this.continueButton = continueButton;
		this.quitButton = quitButton;
		this.messageText = messageText;
	}
}
