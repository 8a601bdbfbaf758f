/*
 * Binds a layout holding a custom-font text view and a RecyclerView to the FontListBinding fields,
 * with no variables or observed fields to update. The public constructor looks the views up
 * through viewIds, and the private one casts the resulting slots into the superclass and tags the
 * root view with this binding. From then on, dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class ChapterPerformanceBinding3 extends FontListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
     * root, so the two views take slots 1 and 2, which is why the array size passed below is 3.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_chapter_performance, 1);
        viewIds.put(R.id.chapter_recyclerview, 2);
    }

    public ChapterPerformanceBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private ChapterPerformanceBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextViewCustomFont) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
