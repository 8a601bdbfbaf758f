/*
 * Binds the selected-chapter layout to BookChapterBaseBinding. mapBindings fills 5 slots: 4 from
 * sViewIdMap plus slot 0, which is cast to a ConstraintLayout. The private constructor casts the
 * slots into the base arguments, then tags the root and invalidates. mDirtyFlags, read and written
 * under this object's lock, records whether a rebind is pending; executeBindings just clears it.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BookChapterBaseBinding;

import com.zalnonia.homework.R;

public class SelectedChapterBinding extends BookChapterBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.tv_subject_name, 1);
        sViewIdMap.put(R.id.cl_selected_chapter_count, 2);
        sViewIdMap.put(R.id.tv_selected_chapter_count, 3);
        sViewIdMap.put(R.id.arrow, 4);
    }

    public SelectedChapterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private SelectedChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: the arrow from slot 4, the count layout
        // from slot 2 and the slot 0 layout come first. Then come the count text from slot 3 and
        // the subject name from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // setTag(null) clears only the plain tag. The keyed tag set on the next line is kept
        // separately, so this order leaves the binding retrievable.
        root.setTag(null);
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
