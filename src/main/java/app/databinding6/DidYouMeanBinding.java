/*
 * Binds a one-text layout, a TextView inside a ConstraintLayout root, to TextContainerBinding,
 * with no data to bind.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class DidYouMeanBinding extends TextContainerBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        // The text view lands in slot 1; slot 0 is the root.
        sViewIdMap.put(
                R.id.did_you_mean_TV,
                1);
    }
    // variables
    public long mDirtyFlags = -1L;

    public DidYouMeanBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root and the single mapped id.
        this(component, view, mapBindings(component, view, 2, null, sViewIdMap));
    }

    private DidYouMeanBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The text view is passed before the root, following the superclass parameter order.
        super(component, view, 0
                ,(TextView) bindings[1]
                ,(ConstraintLayout) bindings[0]
        );

        container.setTag(null);
        // Registering this binding on the root view lets the data binding helpers return it for
        // this view instead of creating another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with 1 and asks for a rebind, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
