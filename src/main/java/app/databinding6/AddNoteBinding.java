/*
 * Abstract binding base for a note-entry form layout. A subclass passes the binding component, the
 * root view, the observable-field count and the form's views. The constructor hands the first
 * three to ViewDataBinding and keeps only rootLayout as a public field.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddNoteBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public AddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView vCardForNotes,
      ConstraintLayout rootLayout,
      TextInputEditText etNoteDescription,
      TextInputEditText etNoteTitle,
      TextInputLayout layoutDescription,
      TextInputLayout layoutTitle,
      TextView addNoteCancel,
      TextView addNoteSave,
      TextView charCounter,
      TextView charErrorMessage,
      TextView tvNoteDescription,
      TextView tvNoteTitle,
      TextView tvNotesComment,
      View view) {
        // ViewDataBinding uses the field count to size its table of observed fields, so a subclass
        // must pass the count its layout actually observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
