/*
 * Binds the subscription plan screen into WhoLearningBaseBinding, whose root is a ScrollView at
 * slot 0. The only nested binding is the server-down card, included inside the view at slot 1 and
 * mapped to slot 2; slots 3 to 18 are views found by id. mDirtyFlags is set by invalidateAll and
 * by the server-down change callback, and cleared by executeBindings, which then lets the card
 * bind itself. Lifecycle and pending-state calls are forwarded to the card in the same way.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel;

import app.databinding6.DraweeCardBinding;

public class SubscriptionPlanBinding extends WhoLearningBaseBinding  {

    /**
     * 19 slots, 0 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray bindingIds;
    /**
     * All bits are set at first. 0x1 is a server-down change and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Includes are keyed by the slot that contains them: slot 1, not the root, holds
        // layout_server_down, which becomes slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_server_down"}, new int[]{2},
                new int[]{R.layout.layout_server_down});
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.cl_title, 3);
        bindingIds.put(R.id.app_bar_title, 4);
        bindingIds.put(R.id.ivBack, 5);
        bindingIds.put(R.id.progressBar, 6);
        bindingIds.put(R.id.student_select, 7);
        bindingIds.put(R.id.cardProfileImage, 8);
        bindingIds.put(R.id.ivProfileImage, 9);
        bindingIds.put(R.id.tvActivePlan, 10);
        bindingIds.put(R.id.tvTrial, 11);
        bindingIds.put(R.id.tvCreatePlan, 12);
        bindingIds.put(R.id.tvValidTillDate, 13);
        bindingIds.put(R.id.ivUpgradePlan, 14);
        bindingIds.put(R.id.tvUpgradePlan, 15);
        bindingIds.put(R.id.ll_more, 16);
        bindingIds.put(R.id.divider, 17);
        bindingIds.put(R.id.rv_more_options, 18);
    }

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the server-down card. Arguments follow base order: the title text
        // (slot 4) comes first, the slot 1 layout fourth and the card sixth. Null is passed for
        // the sixteenth and seventeenth base views, so those base fields are null here.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (CardView) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[17]
                , (DraweeCardBinding) bindings[2]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[9]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[16]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , null
                , null
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
        );
        // Both consBg and the root ScrollView have their mapping tags cleared before this binding
        // is stored on the root.
        super.consBg.setTag(null);
        if (super.serverDown != null) {
            setContainedBinding(super.serverDown);
        }
        ((ScrollView) bindings[0]).setTag(null);
        // Allows this binding to be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(super.serverDown);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The card is invalidated as well, so hasPendingBindings stays true until it rebinds.
        super.serverDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (super.serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the server-down card; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDown(DraweeCardBinding serverDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.serverDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WhoLearningViewmodel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true, and setViewModel stores nothing.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((WhoLearningViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
