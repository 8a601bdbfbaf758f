/*
 * Builds the binding for a practice card that nests an included cardview layout as a child
 * binding. The child is made this binding's contained binding. invalidateAll, hasPendingBindings
 * and executeBindings each reach the child as well as this binding's own flag, so callers only
 * need to drive the parent.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class PracticeCardBinding extends ProgressCardBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The include sits inside slot 1's container, and its binding is
        // placed in slot 2, built from R.layout.cardview.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"cardview"}
            , new int[] {2}
            , new int[] {R.layout.cardview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbPracticeForChapterIV, 3);
        sViewsWithIds.put(R.id.subject_name_holder, 4);
        sViewsWithIds.put(R.id.textPractice, 5);
        sViewsWithIds.put(R.id.question_books_tag, 6);
        sViewsWithIds.put(R.id.pbWatchedDuration, 7);
    }
    // Bit 0: the included progress binding changed; bit 1: full rebind pending.
    public long mDirtyFlags = -1L;

    public PracticeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PracticeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (app.databinding6.CardItemBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[4]
            , null
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.ImageView) bindings[3]
            , null
            );
        this.card.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Makes the child route its rebind requests through this binding instead of scheduling its
        // own.
        setContainedBinding(this.progressBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both are rebuilt on the next pass; the parent flag is now
        // 0x2.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be pending while the parent is clean, so both are checked.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeProgressBar((app.databinding6.CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(app.databinding6.CardItemBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any pending full rebind. Starting from 0x2, a child change
                    // makes the flag 0x3, and executeBindings later resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag first, then runs the child's pending bindings. The card
        // itself binds nothing.
        executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
