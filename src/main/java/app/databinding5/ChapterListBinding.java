/*
 * Binds a screen layout whose root holds two included layouts, passing the views it finds by id to
 * a shared base class and forwarding every binding step to the two child bindings. The constructor
 * maps the view tree once, registers both children, then calls invalidateAll, which marks this
 * binding and both children dirty and schedules a rebind. Children report changes through
 * onFieldChange, which sets bit 0x1 or 0x2 in mDirtyFlags. executeBindings clears the flags, then
 * runs each child's pending bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;

public class ChapterListBinding extends RecyclerBaseBinding {

    /**
     * Thirteen slots, the same count mapBindings receives: slot 0 is the root, slot 1 the inner
     * ConstraintLayout, slots 2 and 3 the includes, and slots 4 to 12 the views mapped by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    static {
        // layout_coming_soon is included directly under the root (slot 0) and is stored in slot 3;
        // achieve_stepper is included under slot 1 and is stored in slot 2.
        includes.setIncludes(0, new String[] { "layout_coming_soon" }, new int[] { 3 }, new int[] { R.layout.layout_coming_soon});
        includes.setIncludes(1, new String[] { "achieve_stepper" }, new int[] { 2 }, new int[] { R.layout.achieve_stepper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvActionHeader, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_choose_chapters, 8);
        sViewsWithIds.put(R.id.rv_chapters, 9);
        sViewsWithIds.put(R.id.action_layout, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }

    /**
     * Every bit is set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ChapterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observed slot for each included binding; a slot
        // whose view no longer matches its cast fails here with ClassCastException.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[10], (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[12], (ImageView) bindings[4], (SummaryItemBinding) bindings[2],
                (ImageView) bindings[5], (SphereBaseBinding) bindings[3], (RecyclerView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        if (this.comingSoon != null) {
            setContainedBinding(this.comingSoon);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(comingSoon);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are checked first; after that, a pending child is enough to
        // report true.
        if(this.comingSoon.hasPendingBindings()) {
            return true;
        }
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 sits above the two child bits, so a later change in the second child gives
            // 0x4 | 0x2 = 0x6; any nonzero value counts as pending.
            mDirtyFlags = 4L;
        }
        this.comingSoon.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind; local ids other than 0 and
                // 1 return false and do nothing.
                return comingSoon((SphereBaseBinding) object, fieldId);
            case 1 :
                return avatarAdapter((SummaryItemBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean comingSoon(SphereBaseBinding coming_soon, int fieldId) {
        switch(fieldId) {
            // 0 is the "all fields changed" id
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean avatarAdapter(SummaryItemBinding avatar_adapter, int fieldId) {
        switch(fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Both children get the same owner, so any lifecycle-aware observers in the includes
        // follow this screen.
        this.comingSoon.setLifecycleOwner(lifecycle_owner);
        this.header.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
