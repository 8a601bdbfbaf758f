/*
 * Binds a test detail card to the RecyclerTitleBinding fields, with no variables or observed
 * fields. The card holds a quality image, quality, percentage and purpose texts, three plain
 * views, a layout and an instruction RecyclerView. The views are looked up through viewIds into a
 * ten-slot array, cast in the superclass order, and the root is tagged with this binding.
 * dirtyFlags only records whether executeBindings still has to run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class TestDetailBinding extends RecyclerTitleBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutTestDetail, 1);
        viewIds.put(R.id.viewTop, 2);
        viewIds.put(R.id.imgQualityScore, 3);
        viewIds.put(R.id.textQuality, 4);
        viewIds.put(R.id.view, 5);
        viewIds.put(R.id.textPercentage, 6);
        viewIds.put(R.id.textPurpose, 7);
        viewIds.put(R.id.viewBottom, 8);
        viewIds.put(R.id.rv_instruction, 9);
    }

    public TestDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private TestDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is image, layout, list, then three texts and three views, so the
        // slots are taken as 3, 1, 9, 6, 7, 4, 5, 8, 2. Each cast must stay with its slot's view
        // type.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[9], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[4], (View) bindings[5], (View) bindings[8], (View) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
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
