/*
 * Binds the bookmarked-video card layout. The public constructor has mapBindings collect the
 * layout's views into nine slots. The private one hands them to VideoCardBindingBase, tags the
 * root with this binding and schedules a first pass. Nothing is observed and there are no
 * expressions, so dirtyFlags only records whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class BookmarkedVideoCardBinding extends VideoCardBindingBase  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is absent
     * because it is filled from the root's binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarkedVideoCV, 1);
        sViewsWithIds.put(R.id.bookmarkedVideoIV, 2);
        sViewsWithIds.put(R.id.subject_name_holder, 3);
        sViewsWithIds.put(R.id.subject_name, 4);
        sViewsWithIds.put(R.id.imgOwnerIcon, 5);
        sViewsWithIds.put(R.id.textDescription, 6);
        sViewsWithIds.put(R.id.textTime, 7);
        sViewsWithIds.put(R.id.embiums_count, 8);
    }

    public long dirtyFlags = -1L;

    public BookmarkedVideoCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 must be one more than the highest mapped slot, 8.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BookmarkedVideoCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: slot 8 goes third as
        // embiumsCountText and slot 0 goes fifth as rootLayout. A local field count of 0 means no
        // observable is tracked.
        super(
                bindingComponent,
                root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (CardView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 0x1L;
            }
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
