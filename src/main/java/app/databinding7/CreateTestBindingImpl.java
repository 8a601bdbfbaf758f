/*
 * Binds the create-test screen, which nests two counter layouts inside two linear containers. The
 * constructor maps 19 slots, hands views and the two included bindings to the parent, links the
 * includes as contained bindings, clears tags and invalidates. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own flags, then forward to both
 * includes. onFieldChange maps local field 0 to bit 0x1 and field 1 to bit 0x2; bit 0x4 marks a
 * full invalidation.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class CreateTestBindingImpl extends AbstractAnalysisBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call names a parent slot, the include names, the slots the include
        // bindings occupy, and their layout ids. Slots 1 and 2 are the LinearLayouts holding the
        // counters, whose bindings fill slots 3 and 4. That is why the constructor casts
        // bindings[3] and bindings[4] to binding types rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"counter_view_correct_answers"},
            new int[] {3},
            new int[] {R.layout.counter_view_correct_answers});
        sIncludes.setIncludes(2, 
            new String[] {"counter_view_incorrect_ans"},
            new int[] {4},
            new int[] {R.layout.counter_view_incorrect_ans});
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
    public long mDirtyFlags = -1L;

    public CreateTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot (18) plus one, and matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CreateTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings, matching cases 0 and 1 in
        // onFieldChange. The final null goes to a parent parameter that has no view in this
        // layout.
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
        // Links each include to this binding, so rebind requests from an include are passed up to
        // this binding rather than scheduled separately.
        setContainedBinding(this.includeLayout);
        setContainedBinding(this.includeScore);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two include bits, so a full invalidation is never mistaken
                // for an include change. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass also finds them
        // dirty.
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
        // Returns true when either include has pending work, even if this binding's own flags are
        // 0.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (includeScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock first. After that only the includes' pending
        // bindings run; no view in this layout receives a value.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(includeLayout);
        executeBindingsOn(includeScore);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
        includeScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((IconTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeScore((IconTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(IconTitleBinding IncludeLayout, int fieldId) {
        // Only fieldId 0, the all-fields id, marks the include dirty. For example, the include
        // reports field 0, so mDirtyFlags |= 0x1 and hasPendingBindings returns true until
        // executeBindings clears it. Any other fieldId returns false.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
