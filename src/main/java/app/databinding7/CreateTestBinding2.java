/*
 * Binds the create-test screen, which embeds two included layouts whose bindings this class holds
 * and keeps in step. The constructor resolves 19 view slots, including the two child bindings,
 * links the children to this binding, tags the root and calls invalidateAll. Invalidation, pending
 * checks, lifecycle owner changes and rebinds are all forwarded to both children. A change
 * reported by a child only sets that child's bit in mDirtyFlags. The screen binds no variables of
 * its own, so executeBindings clears the flags and runs the children's bindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CreateTestBinding2 extends AbstractAnalysisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts. counter_view_correct_answers is included inside the view
        // at slot 1, and its binding lands in slot 3. counter_view_incorrect_ans sits inside slot
        // 2 and lands in slot 4. The size 19 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"counter_view_correct_answers"},
            new int[] {3},
            new int[] {R.layout.counter_view_correct_answers});
        sIncludes.setIncludes(2, 
            new String[] {"counter_view_incorrect_ans"},
            new int[] {4},
            new int[] {R.layout.counter_view_incorrect_ans});
        // Plain views with ids take slots 5 to 18; slots 0 to 4 are the root, the two include
        // containers and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_step, 7);
        sViewsWithIds.put(R.id.ll_rv_subjects, 8);
        sViewsWithIds.put(R.id.rv_subjects, 9);
        sViewsWithIds.put(R.id.tv_your_test_name, 10);
        sViewsWithIds.put(R.id.et_test_name, 11);
        sViewsWithIds.put(R.id.ll_difficulty_level, 12);
        sViewsWithIds.put(R.id.spinner_difficulty, 13);
        sViewsWithIds.put(R.id.ll_duration, 14);
        sViewsWithIds.put(R.id.spinner_duration, 15);
        sViewsWithIds.put(R.id.cl_actions, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.btn_create_test, 18);
    }

    public CreateTestBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CreateTestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding; the trailing
        // null is passed for a superclass view slot this layout leaves empty.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (IconTitleBinding) bindings[3]
                , (IconTitleBinding2) bindings[4]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Spinner) bindings[13]
                , (android.widget.Spinner) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , null
                );
        // Links each included binding to this one as its container, so rebinds of the children are
        // driven from this binding.
        setContainedBinding(this.includeLayout);
        setContainedBinding(this.includeScore);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to no child; it only marks this binding dirty so a rebind
                // runs. Example: after invalidateAll the flags are 0x4, and a later change in
                // includeScore raises them to 0x6.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        includeScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (includeScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as this binding, so their observation
        // follows the screen's owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
        includeScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the IconTitleBinding child and 1 is the IconTitleBinding2 child; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((IconTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeScore((IconTitleBinding2) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeIncludeLayout(IconTitleBinding IncludeLayout, int fieldId) {
        // Only fieldId 0, a change of all properties, marks the child dirty; any other field id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScore(IconTitleBinding2 IncludeScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variable drives this screen, so the flags are cleared and then each child runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
        executeBindingsOn(includeScore);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): includeScore
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
