/*
 * Binds a layout whose root and two inner containers hold four included layouts, and keeps those
 * child bindings in step with this one. The static tables tell mapBindings where each view and
 * include lands in a 12-slot array. The private constructor hands those slots to the base class,
 * links the children and schedules a first pass. One dirty-flag word is shared: change callbacks
 * on the four local fields set one bit per child, invalidateAll sets a full-refresh bit, and
 * executeBindings clears the word and then runs the four children.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ChapterIntroBinding extends HeaderBinding {

    /**
     * Tells mapBindings which slot gets the binding of each included layout, keyed by the slot of
     * the view that contains the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the slot count: slot 0 is the root, 1 and 2 are inner containers, 3–6 are include
        // bindings and 7–11 are views found by id. For example, slot 1 holds two includes, so
        // layout_sphere_neet lands in slot 3 and layout_sphere_9 in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"embi_layout",},
                new int[] {6}, new int[] {R.layout.embi_layout});
        sIncludes.setIncludes(1,
                new String[] {"layout_sphere_neet", "layout_sphere_9"},
                new int[] {3, 4},
                new int[] {R.layout.layout_sphere_neet,
                        R.layout.layout_sphere_9});
        sIncludes.setIncludes(2,
                new String[] {"layout_center_sphere"}, new int[] {5},
                new int[] {R.layout.layout_center_sphere});
        // Views without a binding tag are located by resource id, and each id maps to the slot it
        // fills, 7 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_your_life_success, 7);
        sViewsWithIds.put(R.id.iv_center_glow, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
        sViewsWithIds.put(R.id.tv_all_learning, 10);
        sViewsWithIds.put(R.id.tv_continue, 11);
    }

    /**
     * Holds one bit per reason to rebind and is guarded by synchronized(this). It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x20 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ChapterIntroBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChapterIntroBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four cases in
        // onFieldChange. Each cast must match the layout: a view of another class in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (AppCompatButton) bindings[9],
                (ConstraintLayout) bindings[1],
                (BaseMessageBinding) bindings[6],
                (ImageView) bindings[8],
                (CenterSphereBinding) bindings[5],
                (Sphere9Binding) bindings[4],
                (SphereNeetBinding) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[7]);
        // Clears the binding tags mapBindings used to find these three containers, now that their
        // slots are filled.
        this.headerLayout2.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Linking each included binding to this one sends their rebind requests through this
        // binding, so one pass covers parent and children.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.stepperSection);
        setContainedBinding(this.actionSection);
        setContainedBinding(this.progressSection);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and child link is in place, so the first scheduled pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies above the per-child bits 0x1–0x8, so a full refresh is never mistaken for
            // one child's change.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their own flags decide whether
        // executeBindingsOn does any work for them.
        progressSection.invalidateAll();
        actionSection.invalidateAll();
        stepperSection.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The children are asked afterwards, outside it,
            // and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressSection.hasPendingBindings()) {
            return true;
        }
        if (actionSection.hasPendingBindings()) {
            return true;
        }
        if (stepperSection.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed child changed. Ids 0–3 each set their own dirty bit,
        // and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInfoSection((CenterSphereBinding) object, fieldId);
            case 1:
                return onChangeStepperSection((SphereNeetBinding) object, fieldId);
            case 2:
                return onChangeProgressSection((BaseMessageBinding) object, fieldId);
            case 3:
                return onChangeActionSection((Sphere9Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoSection(CenterSphereBinding InfoSection, int fieldId) {
        // Only fieldId 0 of the child counts as a change. Any other id leaves the flags alone and
        // returns false, so no rebind is requested; the other three callbacks follow the same rule
        // with their own bit.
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
    private boolean onChangeStepperSection(SphereNeetBinding StepperSection, int fieldId) {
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
    private boolean onChangeProgressSection(BaseMessageBinding ProgressSection, int fieldId) {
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
    private boolean onChangeActionSection(Sphere9Binding ActionSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run. A change reported while they bind
            // therefore sets a bit again and survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // A child with nothing pending returns at once, so each pass can call all four.
        executeBindingsOn(progressSection);
        executeBindingsOn(actionSection);
        executeBindingsOn(stepperSection);
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
