/*
 * Abstract base holding typed references to the views of a dialog with title, message and
 * description texts, a text input, a character counter and two buttons. A subclass fills them
 * through the constructor. It has no binding logic of its own; rebinding and change tracking come
 * from ViewDataBinding and the subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView characterCounter;

  /** The lock icon, shown while the password field is empty. */
  public final ImageView consLock;

  public EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton negativeButton, AppCompatButton positiveButton, ConstraintLayout contentLayout,
      ConstraintLayout root, View divider1, View divider, TextInputEditText editText,
      ImageView searchIcon, TextView titleText, TextView messageText,
      TextView descriptionText, TextView characterCounter, TextView errorText, View rootViewGlass1) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields, so it must match
    // the subclass's count.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are compile-time hints only; a null argument is stored without a check.
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.contentLayout = contentLayout;
    this.root = root;
    this.divider = divider;
    this.editText = editText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.descriptionText = descriptionText;
    this.characterCounter = characterCounter;
    // consLock takes the ImageView given as searchIcon, so a subclass must pass that icon in this
    // position.
    this.consLock = searchIcon;
  }
}
