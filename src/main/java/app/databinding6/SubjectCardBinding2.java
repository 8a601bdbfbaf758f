/*
 * Binds the subject card layout to CardItemBinding2. mapBindings fills 10 slots: 9 from sViewIdMap
 * plus slot 0, which is cast to a CardView. The private constructor casts the slots into the base
 * argument order, clears the card container's tag, registers itself on the root and invalidates.
 * The only state is the mDirtyFlags word, guarded by this object's lock; executeBindings clears it
 * and sets no view values.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectCardBinding2 extends CardItemBinding2  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each id takes a unique slot from 1 to 9, and the count of 10 passed to mapBindings must
        // stay one above the largest slot.
        sViewIdMap.put(R.id.subject_name_holder, 1);
        sViewIdMap.put(R.id.subject_name, 2);
        sViewIdMap.put(R.id.imgBanner, 3);
        sViewIdMap.put(R.id.video_lib_image_view, 4);
        sViewIdMap.put(R.id.progress, 5);
        sViewIdMap.put(R.id.llMain, 6);
        sViewIdMap.put(R.id.txt_AdName, 7);
        sViewIdMap.put(R.id.txt_AdDescription, 8);
        sViewIdMap.put(R.id.txt_action, 9);
    }

    public SubjectCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private SubjectCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base. It runs: banner image from slot 3, CardView from 0, the layout
        // from 6, progress from 5, subject name from 2 and its holder card from 1. Then come the
        // three text views from slots 9, 8 and 7 and the image view from 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                );
        this.cardContainer.setTag(null);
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
