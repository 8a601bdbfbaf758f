/*
 * Binds a questions card with an image, a title, a score and an overall-attempts text, and passes
 * them to CardImageBinding without data variables. The constructor maps the views, attaches itself
 * to the root and calls invalidateAll. From then on, hasPendingBindings returns true until
 * executeBindings resets mDirtyFlags to 0.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class QuestionsCardBinding extends CardImageBinding  {

    /**
     * For example, R.id.text_score maps to 4, so bindings[4] is the score view, which is passed as
     * the fourth view argument below.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_questions, 1);
        sViewsWithIds.put(R.id.img_questions, 2);
        sViewsWithIds.put(R.id.text_view_questions, 3);
        sViewsWithIds.put(R.id.text_score, 4);
        sViewsWithIds.put(R.id.text_overall_attempts, 5);
    }


    public QuestionsCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root slot plus the five ids mapped to slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private QuestionsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[5]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[4]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use, so a value set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With a local field count of 0 there is no id to handle, so every call falls to default.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }
}
