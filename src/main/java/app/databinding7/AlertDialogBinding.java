/*
 * Binds a dialog layout with a message text, a quit button and an icon, without binding any data
 * to them. The public constructor maps the view tree once into an array. The private constructor
 * hands the typed views to ActionButtonBinding, then marks the binding dirty and asks for a
 * rebind. executeBindings only clears that dirty state, so hasPendingBindings turns false after
 * the first pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertDialogBinding extends ActionButtonBinding  {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is not listed here; it
     * holds the root, which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_msg2, 1);
        viewIndexes.put(R.id.btn_quit, 2);
        viewIndexes.put(R.id.iv_alert_msg, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built here because Java allows only an expression inside this(...), and the
        // views must exist before the super call takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
