/*
 * Concrete binding for a layout with a navigation host, a bottom navigation view, an arrow and an
 * included guided-tour layout. mapBindings fills six slots, the constructor casts them into the
 * base fields and attaches the included binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child after handling this binding's
 * own dirtyFlags, so the two layouts refresh together. A change reported on local field 0 sets bit
 * 0x1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class GuidedTourBinding extends MainNavigationBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // There are six slots: the root at 0, the include container at 1, the included binding at
        // 2, and the three id-mapped views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains layout_guided_tour, and that layout's binding is stored in
        // slot 2, which becomes guidedTour.
        sIncludes.setIncludes(1, new String[]{"layout_guided_tour"}, new int[]{2}, new int[]{com.zalnonia.homework.R.layout.layout_guided_tour});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clArrow, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public GuidedTourBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, GuidedTourBinding.sIncludes, GuidedTourBinding.sViewsWithIds));
    }

    private GuidedTourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and 0 is the only id that onFieldChange handles. Slot 0, the
        // root FrameLayout, becomes nav_host_fragment, and slot 1 becomes clContainer.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ViewBackgroundUtils) bindings[2]
                , (AppCompatImageView) bindings[4], (BottomNavigationView) bindings[5], (FrameLayout) bindings[0]);
        // The tag was needed only by mapBindings to locate this view, so it is cleared once
        // mapping is done.
        this.clContainer.setTag(null);
        // Mark the included binding as contained in this one
        if (this.guidedTour != null) {
            setContainedBinding(this.guidedTour);
        }
        this.nav_host_fragment.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit separate from the 0x1 set by onChangeView. Any non-zero value makes
            // hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the scheduled pass rebinds both layouts, not just
        // this one.
        guidedTour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are zero. Pending work in the child
        // alone is enough to report true.
        if (guidedTour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same lifecycle as the outer one.
        guidedTour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false, and the library then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeView((ViewBackgroundUtils) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(ViewBackgroundUtils View, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks this binding dirty. Returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before work begins, so a change arriving during
            // the pass sets a bit again rather than being lost.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(guidedTour);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
