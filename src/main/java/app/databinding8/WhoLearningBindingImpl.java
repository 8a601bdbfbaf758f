/*
 * Binds a layout whose ScrollView root wraps a ConstraintLayout that hosts one included serverDown
 * binding. Seventeen views found by id, among them lists, images, labels and a progress bar, go to
 * the fields of WhoLearningBaseBinding. The include is registered as contained and observed as
 * local field 0 with dirty bit 0x1, and it is invalidated, checked and flushed along with this
 * binding. A viewModel variable is routed to setViewModel, whose body is empty, so executeBindings
 * only clears the flags and runs the include.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel;

import app.databinding6.DraweeCardBinding;

public class WhoLearningBindingImpl extends app.databinding8.WhoLearningBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // The include lives in the ConstraintLayout at slot 1 and its binding in slot 2; the ids
        // fill slots 3 to 19.
        INCLUDES.setIncludes(
            1, // index
            new String[] {"layout_server_down"},
            new int[] {2},
            new int[] {R.layout.layout_server_down});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_title, 3);
        VIEWS_WITH_IDS.put(R.id.app_bar_title, 4);
        VIEWS_WITH_IDS.put(R.id.ivBack, 5);
        VIEWS_WITH_IDS.put(R.id.progressBar, 6);
        VIEWS_WITH_IDS.put(R.id.student_select, 7);
        VIEWS_WITH_IDS.put(R.id.cardProfileImage, 8);
        VIEWS_WITH_IDS.put(R.id.consBg, 9);
        VIEWS_WITH_IDS.put(R.id.ivProfileImage, 10);
        VIEWS_WITH_IDS.put(R.id.tvActivePlan, 11);
        VIEWS_WITH_IDS.put(R.id.tvTrial, 12);
        VIEWS_WITH_IDS.put(R.id.tvCreatePlan, 13);
        VIEWS_WITH_IDS.put(R.id.tvValidTillDate, 14);
        VIEWS_WITH_IDS.put(R.id.ivUpgradePlan, 15);
        VIEWS_WITH_IDS.put(R.id.tvUpgradePlan, 16);
        VIEWS_WITH_IDS.put(R.id.ll_more, 17);
        VIEWS_WITH_IDS.put(R.id.divider, 18);
        VIEWS_WITH_IDS.put(R.id.rv_more_options, 19);
    }

    public WhoLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root, the hosting ConstraintLayout, the included binding and seventeen id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private WhoLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included binding. Casts follow the id table:
        // R.id.rv_more_options at 19 becomes a RecyclerView and slot 2 the included
        // DraweeCardBinding; the two null arguments receive no view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[18]
            , (DraweeCardBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , null
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
        );
        // register this binding as the container of the included layout
        if (this.serverDown != null) {
            // The include forwards its rebind requests to this binding.
            setContainedBinding(this.serverDown);
        }
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it; the
        // ScrollView and ConstraintLayout tags were cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value and marks a full refresh; 0x1 is the
                // include's change bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated along with this one.
        serverDown.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; other ids return false.
                return serverDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean serverDown(DraweeCardBinding ServerDown, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                            // Returning true after setting 0x1 makes ViewDataBinding request a
                            // rebind.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings once this binding's flags are cleared.
        executeBindingsOn(serverDown);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its rebinds follow this binding's.
        this.serverDown.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public void setViewModel(WhoLearningViewmodel viewmodel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and the cast throws ClassCastException unless the value
        // is a WhoLearningViewmodel.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((WhoLearningViewmodel) variable);
        } else {
            // Unknown ids return false.
            variableSet = false;
        }
        return variableSet;
    }
}
