/*
 * Binds a readiness layout whose root ConstraintLayout includes a circular-progress layout, next
 * to an animation view and a text view. mapBindings fills a four-slot array: slot 0 is the root,
 * slot 1 is the included binding, and slots 2 and 3 are the views found by id. executeBindings
 * copies and clears the dirty flags under the lock. When an invalidate bit is set, it pushes null
 * grade and response values into the included binding before running that binding. Changes
 * reported by the included binding arrive as local field 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class ReadinessBinding extends AbstractReadinessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so a rebind is pending until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_readinessp"},
            new int[]{1}, new int[]{R.layout.layout_readinessp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_circular_sphere, 2);
        sViewsWithIds.put(R.id.tv_layout_a, 3);
    }
    

    public ReadinessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private ReadinessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes readinessProgress; a local field count of 1 reserves field id 0 for its
        // change notifications.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0],

                (CircularProgressBinding) bindings[1],

                (LottieAnimationView) bindings[2],

                (TextView) bindings[3]
            );
        
        // Clears the tag that marked the root for mapping.
        this.readinessContainer.setTag(null);

        ViewDataBinding d_circularProgress = (ViewDataBinding) this.readinessProgress;
        if (d_circularProgress != null) {
            setContainedBinding(d_circularProgress);
        }

        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 and also invalidates the included binding, so the first pass resets grade and
        // response.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Copying and then clearing the flags under the lock lets changes that arrive during this
        // pass set fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long maskedBitField0 = dirtyFlags & 0x6L;
        if (maskedBitField0 != 0) {
                                if (maskedBitField0 != 0L) {
                                    dirtyFlags |= 0x8L;
                                }
        }

                long maskedBitField1 = dirtyFlags & 0x8L;
                   if (maskedBitField1 < 0) {
                    }
        // Worked example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so
        // grade and response are reset to null. After only a child change the flags are 0x1, the
        // mask gives 0, and the setters are skipped.
        if ((dirtyFlags & 0x6L) != 0 ) {

                                    this.readinessProgress.setGrade(null);
            
                        this.readinessProgress.setResponse(null);
                    
        }
        // Runs after the setters, so the included binding evaluates with the values just set.
        executeBindingsOn(readinessProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included progress layout also counts as pending here.
        if (readinessProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }

        readinessProgress.invalidateAll();

        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object _holder, int associatedId
) {
        switch (localFieldId) {
            case 0 :
            return onChangeCircularProgress((CircularProgressBinding) _holder, associatedId);
        }
        return false;
    }
    /**
     * Sets 0x1, which lies outside the 0x6 mask, so a child change triggers a rebind without
     * resetting grade and response.
     */
    private boolean onChangeCircularProgress(CircularProgressBinding CircularProgress, int associatedId) {
        boolean dirtyAfterSync = false;
        // 0 stands for a change of any property
        if (associatedId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            dirtyAfterSync = true;
        }
        return dirtyAfterSync;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner
) {
        super.setLifecycleOwner(lifecycleOwner
);

        // Forwards the owner so the included progress layout shares this binding's lifecycle.
        this.readinessProgress.setLifecycleOwner(lifecycleOwner
);    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
