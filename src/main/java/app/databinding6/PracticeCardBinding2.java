/*
 * Binds a card layout that includes a second layout, and owns and keeps in step with that layout's
 * binding. mapBindings fills sixteen slots, and the include table puts the included binding in
 * slot 2. The private constructor forwards that binding, together with the card's views, to
 * ProgressCardBase. The included binding is watched as local field 0, and its changes set dirty
 * bit 0x1. invalidateAll sets 0x2 and also invalidates the included binding. executeBindings
 * clears both bits and then runs the included binding's pending work.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PracticeCardBinding2 extends ProgressCardBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexMap;
    static {
        // 16 matches the slot count. The entry says the view in slot 1 includes the named layout,
        // and that layout's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"cardview"},
            new int[] {2},
            new int[] {com.zalnonia.homework.R.layout.cardview});
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.clFullTile, 3);
        viewIdIndexMap.put(R.id.thumbPracticeForChapterIV, 4);
        viewIdIndexMap.put(R.id.subject_name_holder, 5);
        viewIdIndexMap.put(R.id.textPractice, 6);
        viewIdIndexMap.put(R.id.textDescription, 7);
        viewIdIndexMap.put(R.id.textTitle, 8);
        viewIdIndexMap.put(R.id.question_count_tv, 9);
        viewIdIndexMap.put(R.id.question_from_tv, 10);
        viewIdIndexMap.put(R.id.books_count_tv, 11);
        viewIdIndexMap.put(R.id.books_from_tv, 12);
        viewIdIndexMap.put(R.id.question_books_tag, 13);
        viewIdIndexMap.put(R.id.pbWatchedDuration, 14);
        viewIdIndexMap.put(R.id.tvQuestionTag, 15);
    }
    public long mDirtyFlags = -1L;

    public PracticeCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, viewIdIndexMap));
    }
    private PracticeCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserved for observing the included binding. The
        // included binding from slot 2 is the fifth argument and is cast to CardItemBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (CardItemBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // the included layout's binding reports back to this one
        ViewDataBinding progressBar = this.progressBar;
        if (progressBar != null) {
            setContainedBinding(progressBar);
        }
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 0x2 and also marks the included binding dirty.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This runs after the flags are cleared, so the included binding executes its own pending
        // work within the same pass.
        executeBindingsOn(progressBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(CardItemBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked example: after invalidateAll the flags are 0x2. A change reported by
                    // the included binding ORs in 0x1 to give 0x3, and executeBindings later
                    // resets them to 0. Other field ids return false and request nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
