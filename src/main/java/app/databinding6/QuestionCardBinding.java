/*
 * Binds a question card layout to the text card base. mapBindings fills 8 slots, and the private
 * constructor casts them into the base's argument order. It then clears the tags on the card and
 * its container, tags the root with this binding and invalidates. mDirtyFlags is the only
 * per-instance state, shared by the invalidate, pending and execute methods under this object's
 * lock.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class QuestionCardBinding extends BaseTextCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Ids start at slot 2. Slots 0 and 1, the CardView and the ConstraintLayout, are not in
        // this table, so mapBindings fills them from the views' binding tags.
        sViewIdMap.put(R.id.badge_practice, 2);
        sViewIdMap.put(R.id.txt_question_number, 3);
        sViewIdMap.put(R.id.txt_marks, 4);
        sViewIdMap.put(R.id.txt_question, 5);
        sViewIdMap.put(R.id.txt_description, 6);
        sViewIdMap.put(R.id.txt_difficulty_level, 7);
    }

    public QuestionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private QuestionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                );
        // These clear the plain tags only; the keyed tag set on root next is stored separately and
        // survives.
        this.cardView.setTag(null);
        this.container.setTag(null);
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
        // With a local field count of 0, no observable fields are tracked, so changes never
        // trigger a rebind.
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
        // Reports success for any variable id while storing nothing.
        return true;
    }
}
