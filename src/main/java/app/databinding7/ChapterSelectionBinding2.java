/*
 * Binds a chapter-selection layout that has no data expressions. The constructor maps its ten
 * views into slots and passes them to ButtonsBinding in that class's parameter order. The
 * remaining methods only track whether a rebind is pending. invalidateAll sets the dirty flag and
 * asks for a rebind, and executeBindings clears the flag without touching any view, so
 * hasPendingBindings turns false after each executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class ChapterSelectionBinding2 extends ButtonsBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root ConstraintLayout, which has no entry here.
     */
    public static final SparseIntArray idMap;

    public ChapterSelectionBinding2 (DataBindingComponent bindingComponent, View view) {
        // The count 10 is one more than the highest slot in idMap (btn_continue at 9), so every
        // mapped view has a place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private ChapterSelectionBinding2 (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go out of numeric order to match the superclass parameters. For example, slot 9
        // (btn_continue) is the second button argument and slot 8 is the third.
        super(bindingComponent, view, 0, (View) bindings[6],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[8],
                (ImageView) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.iv_back, 1);
        sa.put(R.id.tv_title, 2);
        sa.put(R.id.tv_step_two, 3);
        sa.put(R.id.tv_choose_one_or_more, 4);
        sa.put(R.id.rv_chapters, 5);
        sa.put(R.id.action_layout, 6);
        sa.put(R.id.btn_back, 7);
        sa.put(R.id.btn_quick_five_min_test, 8);
        sa.put(R.id.btn_continue, 9);
        idMap = sa;
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1, because field
     * initializers run right after super(...) returns and before the rest of the constructor body.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
