/*
 * Binds a chapter list layout that contains two included layouts, a stepper header and a
 * coming-soon panel, and keeps them in step with this binding. The static tables tell mapBindings
 * where each view and include goes in a 13-slot array. The private constructor casts those slots
 * into the superclass fields, registers the includes and calls invalidateAll to schedule the first
 * rebind. Dirty state is a long bit set guarded by synchronized(this): onFieldChange sets one bit
 * per include, while invalidateAll and executeBindings reset it. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to both included bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;

public class ChapterListBinding2 extends RecyclerBaseBinding {

    /**
     * Records, for each parent slot, which layouts are included there and which array slot each
     * include's binding fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array so that mapBindings can place each view that
     * carries one of these ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Sized to 13 to match the array length that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the FrameLayout, includes layout_coming_soon; that binding lands in slot 3 and
        // is later cast to SphereBaseBinding.
        sIncludes.setIncludes(0
                , new String[]{"layout_coming_soon"}, new int[]{3}, new int[]{R.layout.layout_coming_soon});
        // Slot 1, the inner ConstraintLayout, includes achieve_stepper; that binding lands in slot
        // 2 and is cast to SummaryItemBinding for the header.
        sIncludes.setIncludes(1
                , new String[]{"achieve_stepper"}, new int[]{2}, new int[]{R.layout.achieve_stepper});
        // Slots 4 to 12 hold views matched by id. For example, btn_back goes to slot 11, and
        // bindings[11] is passed as the first AppCompatButton in the super call.
        VIEW_IDS.put(R.id.imageView3, 4);
        VIEW_IDS.put(R.id.ivBack, 5);
        VIEW_IDS.put(R.id.tvActionHeader, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.tv_choose_chapters, 8);
        VIEW_IDS.put(R.id.rv_chapters, 9);
        VIEW_IDS.put(R.id.action_layout, 10);
        VIEW_IDS.put(R.id.btn_back, 11);
        VIEW_IDS.put(R.id.btn_continue, 12);
    }

    /**
     * Bit 0x1 marks a coming-soon change, 0x2 a header change, and 0x4 is set by invalidateAll.
     * The starting value of -1 and the 0x4 set in the constructor are both nonzero, so
     * hasPendingBindings is true until executeBindings clears the flags.
     */
    public long mDirtyFlags = -1L;

    public ChapterListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Walks the inflated root once, fills a 13-element array and hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, VIEW_IDS
        ));
    }

    private ChapterListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes two local fields, matching the ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (SummaryItemBinding) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (SphereBaseBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // The header is copied to a local and null-checked before setContainedBinding, which makes
        // this binding the container that the header reports its changes to.
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding comingSoon = this.comingSoon;
        if (comingSoon != null) {
            setContainedBinding(comingSoon);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, so the views are filled without a caller having to ask.
        invalidateAll();
    }

    // marks all bindings dirty, including the included layouts
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x4 lies outside the per-include bits 0x1
            // and 0x2.
            mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty state, so it must be invalidated too or it
        // would not rebind.
        header.invalidateAll();
        comingSoon.invalidateAll();
        // Asks ViewDataBinding to run executeBindings later instead of binding immediately.
        requestRebind();
    }

    // true while this binding or an included one is dirty
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each include in turn, and
        // returns true at the first dirty one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (comingSoon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
        // Field 0 is the coming-soon binding and field 1 is the header; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeComingSoon((SphereBaseBinding) object, mIndex);
            case 1:
                return onChangeHeader((SummaryItemBinding) object, mIndex);
        }
        return false;
    }

    private boolean onChangeComingSoon(SphereBaseBinding comingSoon, int mIndex) {
        // Only a change reported with id 0 marks this binding dirty. For example, flags of 0x0
        // become 0x1 here; any other id leaves the flags unchanged.
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeHeader(SummaryItemBinding header, int mIndex) {
        // The same id 0 rule applies here; a header change turns flags of 0x1 into 0x3.
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        comingSoon.setLifecycleOwner(lifecycleOwner);
    }

    // clears the dirty flags and runs the included bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's bindings and then the coming-soon panel's as part of this pass.
        executeBindingsOn(header);
        executeBindingsOn(comingSoon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
