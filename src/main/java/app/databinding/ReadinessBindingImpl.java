/*
 * Binds a readiness panel whose slot-0 container holds one included circular-progress layout, plus
 * a Lottie view and a text view found by id. mapBindings fills a 4-slot array, and the private
 * constructor casts it into AbstractReadinessBinding's fields, registers the include and schedules
 * a first bind. executeBindings sets the include's grade and response to null whenever a full
 * invalidation is pending, and in every pass runs the include's own pending bindings.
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

public class ReadinessBindingImpl extends AbstractReadinessBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts readinessPlaceholders;
    static {
        readinessPlaceholders =  new ViewDataBinding.IncludedLayouts(4);
        // The slot-0 container holds layout_readinessp, whose binding goes to slot 1; slots 2 and
        // 3 come from the id table below.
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
    public long dirtyFlags = -1L;
    public ReadinessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, readinessPlaceholders, readinessViewIds));
    }
    private ReadinessBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // There is one observed local field, readinessProgress, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CircularProgressBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.readinessContainer.setTag(null);
        setContainedBinding(this.readinessProgress);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that executeBindings tests through its 0x6 mask, so an invalidation
                // makes the next pass reset the include.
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
                    // A change of the include sets 0x1, which lies outside the 0x6 mask. It only
                    // reruns the include's bindings and does not reset its grade or response.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= 0x8L;
        }
        // Worked example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so both
        // setters get null. After only a child change, 0x1 & 0x6 = 0, so the setters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.readinessProgress.setGrade(null);
            this.readinessProgress.setResponse(null);
        }
        executeBindingsOn(readinessProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
