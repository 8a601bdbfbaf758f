/*
 * Binds a layout with a single mapped CardView. The constructor maps one slot with no id table,
 * hands it to the card base, clears the card's tag, registers on the root and marks itself dirty,
 * with mDirtyFlags tracking pending work under this object's lock.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SimpleCardBinding extends CardBinding  {

    public long mDirtyFlags = -1L;

    public SimpleCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no id map, slot 0 is the only entry and is cast to CardView; a
        // view of another type there would fail this cast.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.cardView.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
