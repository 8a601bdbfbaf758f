/*
 * Binds the same readiness panel layout as ReadinessBindingImpl, with identical slot tables and
 * flag logic, as a second concrete AbstractReadinessBinding. A single mapBindings walk gives four
 * slots: a container, the included circular-progress binding, a Lottie animation view and a text
 * view. The constructor registers the include and schedules a bind. Each executeBindings pass sets
 * the include's grade and response to null when the invalidation bit is set, then runs the
 * include's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class ReadinessBindingVariant extends AbstractReadinessBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts readinessPlaceholders;
    static {
        readinessPlaceholders =  new ViewDataBinding.IncludedLayouts(4);
        // The included layout_readinessp sits inside slot 0, and its binding occupies slot 1.
        readinessPlaceholders.setIncludes(0, 
            new String[] {"layout_readinessp"},
            new int[] {1},
            new int[] { R.layout.layout_readinessp});
    }
    @Nullable
    public static final SparseIntArray readinessViewIds;
    static {
        readinessViewIds =  new SparseIntArray();
        readinessViewIds.put(R.id.lv_circular_sphere, 2);
        readinessViewIds.put(R.id.tv_layout_a, 3);
    }
    /**
     * Holds -1 before invalidateAll runs. Afterwards, 0x4 means a full invalidation is pending and
     * 0x1 means a change in readinessProgress.
     */
    public long dirtyFlags = -1L;
    public ReadinessBindingVariant(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, readinessPlaceholders, readinessViewIds));
    }
    private ReadinessBindingVariant(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // The single observed local field is readinessProgress, which is id 0 in onFieldChange;
        // the four casts follow slot order 0 to 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CircularProgressBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.readinessContainer.setTag(null);
        setContainedBinding(this.readinessProgress);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, so only the invalidation bit 0x4 remains.
                dirtyFlags = 0x4L;
        }
        readinessProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (readinessProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadinessProgress((CircularProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadinessProgress(CircularProgressBinding ReadinessProgress, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readinessProgress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        // Taking a snapshot and then zeroing under the lock keeps any change that arrives mid-pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= 0x8L;
        }
        // The mask 0x6 covers bits 0x2 and 0x4. With flags 0x4 from invalidateAll, the grade and
        // response are set to null; flags 0x1 from a child change give 0 and leave them alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.readinessProgress.setGrade(null);
            this.readinessProgress.setResponse(null);
        }
        // Runs in every pass, whatever the flags, so the include's own pending changes are always
        // applied.
        executeBindingsOn(readinessProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
