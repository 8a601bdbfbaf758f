/*
 * Binds a CardView-rooted layout holding a spinner and nine text views, only to locate views; no
 * variables are bound. The constructor fills 11 slots and hands the spinner and text views to the
 * superclass among many nulls. It then tags the root and calls invalidateAll. mDirtyFlags is set
 * there, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class SubjectChapterBinding extends ChapterAnalysisBaseBinding  {

    /**
     * The spinner takes slot 1 and the nine text views slots 2 to 10; slot 0 is the root CardView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_spinner, 1);
        sViewsWithIds.put(R.id.btn_strong_chap_in_this_test, 2);
        sViewsWithIds.put(R.id.btn_chap_you_got_right, 3);
        sViewsWithIds.put(R.id.btn_chap_you_got_wrong, 4);
        sViewsWithIds.put(R.id.btn_chap_you_did_not_attempt, 5);
        sViewsWithIds.put(R.id.btn_weak_chap_in_this_test, 6);
        sViewsWithIds.put(R.id.btn_your_strong_chap_you_got_wrong, 7);
        sViewsWithIds.put(R.id.btn_your_strong_chap_you_did_not_attempt, 8);
        sViewsWithIds.put(R.id.btn_weak_chap_you_got_right, 9);
        sViewsWithIds.put(R.id.btn_weak_chap_you_did_not_attempt, 10);
    }

    public SubjectChapterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SubjectChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls are passed for superclass views that no id here maps to, so superclass fields
        // receiving them must be treated as nullable. Arguments go by position: the text views
        // arrive as slots 5, 3, 4, 2, 6, 10, 9, 8, 7, and the spinner comes later at its own
        // parameter.
        super(bindingComponent, root, 0
                , null
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , (android.widget.Spinner) bindings[1]
                , null
                , null
                , null
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 maps to no variable; it only marks the binding dirty until
                // executeBindings.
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
            // No expression reads a variable, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
