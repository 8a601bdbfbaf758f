/*
 * Binds a chapter-selection screen whose sixteen view slots are filled by mapBindings. Slot 2
 * holds an included stepper layout, which is tracked as a child binding. The constructor casts
 * each slot to the type the parent class expects, registers the child, tags the root and marks
 * everything dirty. From then on, executeBindings, hasPendingBindings and invalidateAll keep the
 * local dirty flags and the child's state in step, and onFieldChange sets a bit when the child
 * reports a change.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;

public class ChapterSelectionBinding extends ChapterDetailBinding {
    /**
     * The layout in slot 1 includes achieve_stepper, and mapBindings stores that layout's binding
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    /**
     * The value starts with every bit set, so hasPendingBindings answers true until the first
     * executeBindings. Reads and writes hold this binding's monitor.
     */
    public long dirtyFlags = -1L;

    public ChapterSelectionBinding(DataBindingComponent bindingComponent, View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 16, includes, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds and includes.
    private ChapterSelectionBinding(DataBindingComponent bindingComponent, View view2, Object[] bindings) {
        // The slot numbers follow viewIds and includes. For example, rv_chapters arrives from slot
        // 11 and the stepper binding from slot 2, so changing either table means changing these
        // casts.
        super(bindingComponent, view2, 1, (View) bindings[8], (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[14], (View) bindings[15], (AppCompatImageView) bindings[9],
                (ImageView) bindings[3], (SummaryItemBinding) bindings[2], (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);

        // As a contained binding, the stepper asks this binding to rebind rather than scheduling
        // its own pass. The tags of the two ConstraintLayouts in slots 0 and 1 are cleared just
        // below, once mapBindings has found them.
        setContainedBinding(achieveStepper);

        ((ConstraintLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The stepper's pending bindings run in the same pass, so the included layout is refreshed
        // together with this one.
        executeBindingsOn(achieveStepper);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        // Pending work in the stepper counts as pending here, even when this binding's own flags
        // are zero.
        if (achieveStepper.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // The child is invalidated before requestRebind, so the scheduled pass finds both the
        // child and this binding dirty.
        achieveStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int intValue) {
        switch (localFieldId) {
            case 0:
                return onChangeAchieveStepper(((SummaryItemBinding)data), intValue);
        }

        return false;
    }

    /**
     * An intValue of 0 sets bit 1 and returns true; any other value changes nothing and returns
     * false. Example: after invalidateAll the flags are 2, and a change with intValue 0 makes them
     * 2 | 1 = 3.
     */
    private boolean onChangeAchieveStepper(SummaryItemBinding data, int intValue) {
        switch (intValue) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }

                return true;
        }

        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, new String[]{"achieve_stepper"}, new int[]{2}, new int[]{R.layout.achieve_stepper});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView3, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.tvActionHeader, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.tv_choose_chapters, 7);
        viewIds.put(R.id.border, 8);
        viewIds.put(R.id.green_border, 9);
        viewIds.put(R.id.selected_chapter_count, 10);
        viewIds.put(R.id.rv_chapters, 11);
        viewIds.put(R.id.rv_subject, 12);
        viewIds.put(R.id.btn_back, 13);
        viewIds.put(R.id.btn_continue, 14);
        viewIds.put(R.id.dark_button_bg, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for any id, and no variable is stored.
        return true;
    }
}
