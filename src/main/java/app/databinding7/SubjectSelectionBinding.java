/*
 * Concrete data binding for a subject selection screen with a back icon, title texts, a subjects
 * RecyclerView and a continue button. The constructor maps the view tree into nine slots, passes
 * slots 1 to 8 to its superclass and tags the root with this binding. Its only state is a dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class SubjectSelectionBinding extends ListFooterBinding {

    /**
     * View ids map to slots 1 through 8; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_select_test, 3);
        viewIdMap.put(R.id.tv_generate_text, 4);
        viewIdMap.put(R.id.tv_step_one, 5);
        viewIdMap.put(R.id.tv_choose_one_or_more, 6);
        viewIdMap.put(R.id.rv_subjects, 7);
        viewIdMap.put(R.id.btn_continue, 8);
    }

    public long dirtyFlags = -1;

    public SubjectSelectionBinding(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots cover the root plus the eight mapped views; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, SubjectSelectionBinding.viewIdMap));
    }

    private SubjectSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each of slots 1 to 8 is cast once into the superclass's view arguments; a local field
        // count of 0 leaves nothing to observe.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8] /* btnContinue */, (ImageView) bindings[1] /* ivBack */, (ImageView) bindings[3] /* ivSelectTest */, (RecyclerView) bindings[7] /* rvSubjects */, (TextView) bindings[6] /* tvChooseOneOrMore */, (TextView) bindings[4] /* tvGenerateText */, (TextView) bindings[5] /* tvStepOne */, (TextView) bindings[2] /* tvTitle */);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1 with a rebind requested, so a new instance reports pending
        // bindings until they are executed.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
