/*
 * Binds a chapter-wise accuracy section: a card, a heading in a custom-font text view and a
 * recycler list, all inside an outer ConstraintLayout. The constructor maps four slots and passes
 * them to RecyclerCardBinding as card, recycler, heading, which is slots 1, 3 and 2. Slot 0 is
 * cast only so that its tag can be cleared. Pending work is one lock-guarded flag word:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0 without
 * touching the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ChapterAccuracyBinding extends RecyclerCardBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card_chapter_accuracy, 1);
        VIEWS_WITH_IDS.put(R.id.text_chapter_wise_accuracy, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_chapter_accuracy, 3);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 1 before the
     * object is returned.
     */
    public long dirtyFlags = -1L;

    public ChapterAccuracyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private ChapterAccuracyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // The local field count passed up is 0, so no observable field is registered, and no
        // change from outside marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
