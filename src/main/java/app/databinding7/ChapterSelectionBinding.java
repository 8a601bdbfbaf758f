/*
 * Wraps the views of a chapter selection layout for the ButtonsBinding base class, with no bound
 * values. mapBindings fills ten slots: the nine ids in VIEW_IDS plus a ConstraintLayout in slot 0.
 * The constructor passes slots 1 to 9 in the base class's parameter order, registers itself on the
 * root view and queues one rebind. executeBindings only clears the dirty bit.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class ChapterSelectionBinding extends ButtonsBinding {

    /**
     * Id-to-slot table for mapBindings. The nine puts fill slots 1 to 9, and slot 0 holds the
     * ConstraintLayout whose tag is cleared.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_back, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_step_two, 3);
        VIEW_IDS.put(R.id.tv_choose_one_or_more, 4);
        VIEW_IDS.put(R.id.rv_chapters, 5);
        VIEW_IDS.put(R.id.action_layout, 6);
        VIEW_IDS.put(R.id.btn_back, 7);
        VIEW_IDS.put(R.id.btn_quick_five_min_test, 8);
        VIEW_IDS.put(R.id.btn_continue, 9);
    }

    /**
     * Only bit 0 is ever used; the constructor's invalidateAll replaces -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public ChapterSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChapterSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order, not slot order. For example, slot 6
        // (action_layout) comes first and slot 2 (tv_title) comes last, so a change to VIEW_IDS
        // must be matched here.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[8]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flag;
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked (0 local fields), so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set but stores nothing.
        return true;
    }
}
