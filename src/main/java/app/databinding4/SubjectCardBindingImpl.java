/*
 * Binds the revision child item. mapBindings fills a ten-slot array from the id table, and the
 * constructor casts each slot into the SubjectCardBinding parameters, clears the root's tag,
 * registers itself on the root view and schedules a first pass. No variables or observed fields
 * exist, so dirtyFlags, guarded by the instance lock, is the only state that invalidateAll,
 * executeBindings and hasPendingBindings share.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class SubjectCardBindingImpl extends SubjectCardBinding {

    /**
     * Nine ids take slots 1 to 9; slot 0 is the ConstraintLayout root, which is later kept as
     * rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.horizontalView, 1);
        sViewsWithIds.put(R.id.verticalViewTop, 2);
        sViewsWithIds.put(R.id.verticalViewBottom, 3);
        sViewsWithIds.put(R.id.subImgLayout, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.subject_name_holder, 6);
        sViewsWithIds.put(R.id.textSubject, 7);
        sViewsWithIds.put(com.razorpay.R.id.title, 8);
        sViewsWithIds.put(R.id.btnPractice, 9);
    }
    public long dirtyFlags = -1L;

    public SubjectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SubjectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. For example, slot 7
        // (R.id.textSubject) becomes subjectNameView, slot 8 (the title id) becomes
        // subjectTextView, and slot 1 (R.id.horizontalView) fills the subImgLayout parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the layout gave the root view, which mapBindings used to place that view
        // in slot 0.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
