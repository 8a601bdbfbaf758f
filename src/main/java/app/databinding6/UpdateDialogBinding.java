/*
 * Concrete binding for the update prompt dialog. It maps the two buttons and two message texts
 * into a five-slot array and passes them with the root to AbstractUpdateDialogBinding. It tracks
 * one dirty flag and binds no variables.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpdateDialogBinding extends AbstractUpdateDialogBinding {

	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// The four ids fill slots 1 to 4, and slot 0 is the root ConstraintLayout.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tv_msg2, 1);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.dialog_messageTV, 2);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.btn_update, 3);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.btn_later_app, 4);
	}

	public UpdateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
        }
	private UpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 4 becomes btnLater,
        // slot 3 btnUpdate, slot 0 rootLayout, slot 2 dialogMessage, and slot 1 the last argument.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        // rootLayout is the root view here, so its plain tag is cleared before setRootTag attaches
        // this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
	
	@Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
	
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
	@Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
