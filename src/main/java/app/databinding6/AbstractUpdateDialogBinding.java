/*
 * Holds the views of an update prompt dialog: two buttons, the root layout and a message text. The
 * constructor takes them by position after the binding component, root view and observed-field
 * count, and stores four of them in public fields.
 */
package app.databinding6;

import androidx.annotation.NonNull;

public abstract class AbstractUpdateDialogBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatButton btnLater;
	@NonNull
	public final androidx.appcompat.widget.AppCompatButton btnUpdate;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final android.widget.TextView dialogMessage;
	
	public AbstractUpdateDialogBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnLater, androidx.appcompat.widget.AppCompatButton btnUpdate
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView dialogMessage
        , android.widget.TextView secondMessage
        ) {
        super(bindingComponent, view, localFieldCount);
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.rootLayout = rootLayout;
        this.dialogMessage = dialogMessage;
    }
}
