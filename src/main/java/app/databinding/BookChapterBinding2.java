/*
 * Binds a chapter layout made of a card, a title row, a divider line, a title text and a list to
 * the chapter base binding, with no data variables. mapBindings collects the views into a six-slot
 * array using the id-to-slot table. The private constructor then casts those slots into the base
 * overload that takes a MaterialTextView first. The dirty flags only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class BookChapterBinding2 extends BookChapterBaseBinding {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root view and needs no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.ll_chapter_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.book_chapter_title, 4);
        sViewsWithIds.put(R.id.book_recycler_view, 5);
    }
    
    /**
     * Starts with every bit set, so a rebind is reported as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public BookChapterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private BookChapterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes firstView, 5 becomes secondView, 1 becomes thirdView and 3 becomes
        // fourthView, and a local field count of 0 means no observed fields are registered.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4],

                (RecyclerView) bindings[5],

                (CardView) bindings[1],

                (RelativeLayout) bindings[2],

                (View) bindings[3]
            );
        
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since this layout has no bound expressions
            // to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding sets; requestRebind then schedules executeBindings
            // to clear it.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object _holder, int associatedId
) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
