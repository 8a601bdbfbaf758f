/*
 * Binds a profile screen laid out under a root ConstraintLayout. mapBindings fills twenty slots:
 * the root in slot 0, the included server-down layout in slot 1, and eighteen views found by id in
 * slots 2 to 19. The private constructor passes these to WhoLearningBaseBinding by slot. The only
 * work a rebind does is to flush the server-down child. dirtyFlags uses 0x1 for a change in that
 * child and 0x4 for a full invalidate, under a lock on this object.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel;

import app.databinding6.DraweeCardBinding;

public class WhoLearningBinding extends WhoLearningBaseBinding {

    /**
     * There are twenty slots, and the single include inside the slot-0 view is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewIdMap;

    static {
        includes.setIncludes(0, new String[]{"layout_server_down"}, new int[]{1}, new int[]{R.layout.layout_server_down});
        viewIdMap = new SparseIntArray();
        // Keys are view ids and values are slots. For example, R.id.student_select maps to slot 7,
        // which the constructor passes as rvStudentSelect, and R.id.rv_more_options maps to slot
        // 19 for rvMoreOptions.
        viewIdMap.put(R.id.cl_title, 2);
        viewIdMap.put(R.id.tvTitleUnPaidUser, 3);
        viewIdMap.put(R.id.tvTitlePaidUser, 4);
        viewIdMap.put(R.id.ivBack, 5);
        viewIdMap.put(R.id.progressBar, 6);
        viewIdMap.put(R.id.student_select, 7);
        viewIdMap.put(R.id.cardProfileImage, 8);
        viewIdMap.put(R.id.consBg, 9);
        viewIdMap.put(R.id.ivProfileImage, 10);
        viewIdMap.put(R.id.tvActivePlan, 11);
        viewIdMap.put(R.id.tvTrial, 12);
        viewIdMap.put(R.id.tvCreatePlan, 13);
        viewIdMap.put(R.id.tvValidTillDate, 14);
        viewIdMap.put(R.id.ivUpgradePlan, 15);
        viewIdMap.put(R.id.tvUpgradePlan, 16);
        viewIdMap.put(R.id.ll_more, 17);
        viewIdMap.put(R.id.divider, 18);
        viewIdMap.put(R.id.rv_more_options, 19);
    }

    
    public long dirtyFlags;
    
    public WhoLearningBinding(DataBindingComponent bindingComponent, View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
        
    }
    
    private WhoLearningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the server-down child at local id 0. Slots follow
        // the base constructor's parameter order rather than slot order: slot 4 goes to
        // tvTitlePaidUser and slot 3 to tvTitleUnPaidUser, so a change to that parameter list must
        // be matched here.
        super(bindingComponent, root, 1, null, ((androidx.cardview.widget.CardView) bindings[8]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]), ((android.view.View) bindings[18]), ((DraweeCardBinding) bindings[1]), ((android.widget.ImageView) bindings[5]), ((androidx.appcompat.widget.AppCompatImageView) bindings[10]), ((android.widget.ImageView) bindings[15]), ((android.widget.LinearLayout) bindings[17]), ((android.widget.ProgressBar) bindings[6]), ((androidx.recyclerview.widget.RecyclerView) bindings[19]), ((androidx.recyclerview.widget.RecyclerView) bindings[7]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[12]), ((android.widget.TextView) bindings[16]), ((android.widget.TextView) bindings[14]));
        // invalidateAll at the end of this constructor replaces this with 0x4.
        this.dirtyFlags = -1;
        // After this call the child forwards its rebind requests to this binding.
        setContainedBinding(this.serverDown);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Own bits are cleared without being inspected. The pass consists only of flushing
                // the server-down child.
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(serverDown);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true if any own bit is set or the child has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-invalidate bit. The child is invalidated as well, so the next pass
            // rebinds it, and requestRebind then schedules that single pass.
            dirtyFlags = 0x4L;
        }
        serverDown.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the server-down child, is tracked. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDown(DraweeCardBinding ServerDown, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so a rebind is requested. Other field ids
            // of the child are ignored.
            case 0:
                 {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to the child so that any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serverDown.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(WhoLearningViewmodel viewModel) {
        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and its value is cast to WhoLearningViewmodel, so a
        // value of another type under that id throws ClassCastException. Other ids return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((WhoLearningViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
