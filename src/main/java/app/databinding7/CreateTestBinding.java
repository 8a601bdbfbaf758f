/*
 * Binding for a test-creation screen whose live logic only forwards work to two included bindings.
 * The constructor maps 19 view slots, links the includes to itself and invalidates. After that,
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each handle this
 * binding's own dirtyFlags, then pass the same call to includeLayout and includeScore. Changes
 * reported by the includes arrive in onFieldChange as local fields 0 and 1 and only set dirty
 * bits, since executeBindings writes no views of its own.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class CreateTestBinding extends AbstractAnalysisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Container slot 1 holds counter_view_correct_answers, bound into slot 3, and container
        // slot 2 holds counter_view_incorrect_ans, bound into slot 4. The 19 matches the size of
        // the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"counter_view_correct_answers"}, new int[]{3}, new int[]{R.layout.counter_view_correct_answers});
        sIncludes.setIncludes(2, new String[]{"counter_view_incorrect_ans"}, new int[]{4}, new int[]{R.layout.counter_view_incorrect_ans});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_step, 7);
        sViewsWithIds.put(R.id.rv_subjects, 8);
        sViewsWithIds.put(R.id.tv_your_test_name, 9);
        sViewsWithIds.put(R.id.et_test_name, 10);
        sViewsWithIds.put(R.id.ll_difficulty_level, 11);
        sViewsWithIds.put(R.id.spinner_difficulty, 12);
        sViewsWithIds.put(R.id.ll_duration, 13);
        sViewsWithIds.put(R.id.spinner_duration, 14);
        sViewsWithIds.put(R.id.vertical_guideline, 15);
        sViewsWithIds.put(R.id.cl_actions, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.btn_create_test, 18);
    }

    public CreateTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CreateTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per included binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (ConstraintLayout) bindings[16]
                , (IconTitleBinding) bindings[3]
                , (IconTitleBinding2) bindings[4]
                , (EditText) bindings[10]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , null
                , (RecyclerView) bindings[8]
                , (Spinner) bindings[12]
                , (Spinner) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (Guideline) bindings[15]
        );
        // Links each include to this binding as its container. An include whose slot was not
        // filled is skipped.
        if (this.includeLayout != null) {
            setContainedBinding(this.includeLayout);
        }
        if (this.includeScore != null) {
            setContainedBinding(this.includeScore);
        }
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either include has work, checked in that
        // order.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (includeScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh. Bits 0x1 and 0x2 are set only by change notices from the
            // includes.
            dirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        includeScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeLayout and 1 is includeScore. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((IconTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeScore((IconTitleBinding2) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludeLayout(IconTitleBinding IconTitle, int fieldId) {
        // Field 0 sets 0x1 and returns true so a rebind is scheduled. Any other field id of the
        // include is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScore(IconTitleBinding2 IconTitle, int fieldId) {
        // Same rule for includeScore, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both includes after the superclass records it.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        includeScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears every bit, then rebinds each include through executeBindingsOn. This binding has
        // no expressions of its own to evaluate.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includeLayout);
        executeBindingsOn(includeScore);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored: every id, known or not, returns true.
        return true;
    }
}
