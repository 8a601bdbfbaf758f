/*
 * Binds a card whose inner layout includes two child layouts: a RecyclerListBinding kept as
 * layoutJar and a BaseLottieBinding kept as layoutJarAttemptQuality. The card also holds a spinner
 * and nine filter text views, and has no variables of its own. The public constructor maps the
 * root's view tree into a 14-slot array using the static tables, and the private one passes those
 * slots up, registers both children, tags the root and marks everything dirty. mDirtyFlags records
 * pending work: 0x1 and 0x2 for changes reported by each child and 0x4 for a full invalidation.
 * executeBindings only clears the flags and runs both children, so rebinding this card means
 * rebinding the included layouts.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class AttemptFilterBinding extends AttemptStatsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 3 (root card,
     * inner layout, two includes) have no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll gives it a
     * defined value.
     */
    public long mDirtyFlags = -1L;

    static {
        // Declares that slot 1 holds two includes, whose bindings land in slots 2 and 3 and are
        // inflated from the two listed layout resources.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"layout_jar", "layout_jar_attempt_quality"}, new int[]{2, 3}, new int[]{R.layout.layout_jar, R.layout.layout_jar_attempt_quality});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subject_spinner_attempts, 4);
        viewsWithIds.put(R.id.btn_all_attempts, 5);
        viewsWithIds.put(R.id.btn_perfect_analysis, 6);
        viewsWithIds.put(R.id.btn_overtime_correct, 7);
        viewsWithIds.put(R.id.btn_too_fast_correct, 8);
        viewsWithIds.put(R.id.btn_incorrect_attempts, 9);
        viewsWithIds.put(R.id.btn_overtime_incorrect, 10);
        viewsWithIds.put(R.id.btn_wasted_attempts, 11);
        viewsWithIds.put(R.id.btn_unattempted, 12);
        viewsWithIds.put(R.id.btn_overtime_unattempted, 13);
    }


    public AttemptFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 must cover every slot: 0 root, 1 container, 2 and 3 includes, 4 to 13 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private AttemptFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: layoutJarAttemptQuality is field 0 and layoutJar is field 1,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2, (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (BaseLottieBinding) bindings[3], (RecyclerListBinding) bindings[2], (Spinner) bindings[4]);
        // setContainedBinding links each child to this parent; the null checks skip a child that
        // mapBindings did not create.
        if (layoutJarAttemptQuality != null) {
            setContainedBinding(layoutJarAttemptQuality);
        }
        if (layoutJar != null) {
            setContainedBinding(layoutJar);
        }
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        View view = root;
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil find it
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, because it calls into both children and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to read, so the flags are simply reset before the children
            // run their own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutJar);
        executeBindingsOn(layoutJarAttemptQuality);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a child change alone keeps this binding
        // pending.
        if (layoutJar.hasPendingBindings()) {
            return true;
        }
        if (layoutJarAttemptQuality.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any child bits already set are replaced by the
            // full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        layoutJar.invalidateAll();
        layoutJarAttemptQuality.invalidateAll();
        // rebind binding variables
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the field index from the local field count of 2; any other index is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAttemptQualityBinding((BaseLottieBinding) object, fieldId);
            case 1:
                return onChangeLayoutJarBinding((RecyclerListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAttemptQualityBinding(BaseLottieBinding layoutJarAttemptQuality, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the framework a rebind is needed; any other fieldId returns
                // false and leaves the flags untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutJarBinding(RecyclerListBinding layoutJar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so their observers follow the same lifecycle as
        // this card.
        super.setLifecycleOwner(lifecycleOwner);
        layoutJar.setLifecycleOwner(lifecycleOwner);
        layoutJarAttemptQuality.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): layoutJarAttemptQuality
        flag 1 (0x2L): layoutJar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every call returns true whatever the id.
        return true;
    }
}
