/*
 * Connects an inflated screen, whose root is a scroll view, to its three included item bindings.
 * mapBindings fills an 11-slot array from the include table and the id table. The constructor
 * passes the slots to FutureSuccessBase, links the three children and triggers a first pass.
 * Change callbacks on local fields 0–2 set one dirty bit per child, invalidateAll sets 0x10 and
 * passes on to the children, and executeBindings clears the flags and runs each child in turn. The
 * lifecycle owner is handed down to the children as well.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import achieve.viewmodel.AchieveTestViewModel;

public class FutureSuccessBinding extends FutureSuccessBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the inner ConstraintLayout, holds all three includes. The two performance items
        // land in slots 2 and 3, and the trophy item lands in slot 4.
        sIncludes.setIncludes(1,
                new String[] {"item_future_success_performance", "item_future_success_performance", "item_trophy"},
                new int[] {2, 3 ,4},
                new int[] {R.layout.item_future_success_performance,
                        R.layout.item_future_success_performance, R.layout.item_trophy});
        // The remaining six views are found by id and fill slots 5–10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tv_your_life_success, 6);
        sViewsWithIds.put(R.id.tv_strengthen_basics, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.iv_particles, 9);
        sViewsWithIds.put(R.id.rv_subjects, 10);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FutureSuccessBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FutureSuccessBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Three local fields back the three children. Positions follow FutureSuccessBase's
        // parameters, so titleText gets slot 7 (tv_strengthen_basics) and subtitleText gets slot 6
        // (tv_your_life_success).
        super(bindingComponent, root, 3,
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (LottieMessageBinding) bindings[2],
                (LottieMessageBinding) bindings[3],
                (TrophyItemBase) bindings[4],
                (RecyclerView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (View) bindings[8]);
        // Each child is linked before invalidateAll runs, so its rebind requests reach this
        // binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.trophyItem);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root for later lookup by DataBindingUtil.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the child bits 0x1, 0x2 and 0x4 set by the change callbacks.
            mDirtyFlags = 0x10L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        trophyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen pending, even when this binding's own
        // flags are zero.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (trophyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0 is the trophy item, and fields 1 and 2 are the two message items. The bits
        // they set (0x1, 0x2, 0x4) follow this field order.
        switch (localFieldId) {
            case 0:
                return onChangeTrophyItem((TrophyItemBase) object, fieldId);
            case 1:
                return onChangeFirstItem((LottieMessageBinding) object, fieldId);
            case 2:
                return onChangeSecondItem((LottieMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(LottieMessageBinding FirstItem, int fieldId) {
        // Only fieldId 0 counts. Any other id returns false and requests nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondItem(LottieMessageBinding SecondItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTrophyItem(TrophyItemBase instance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so that changes arriving while the children bind are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(trophyItem);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // After the base call, each child gets the same owner, so any LiveData they observe
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        trophyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AchieveTestViewModel ViewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Every other id returns false, which tells the caller the
        // variable was not taken here.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((AchieveTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
