/*
 * Binds a nine-slot item layout (a root ConstraintLayout, a CardView, an image, a drawee image and
 * five text views) that has no bound expressions. Its flag cycle is the plain one: invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it for nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoItemBinding extends ThumbnailCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from view ids; slot 0 is the root, which the constructor passes as the
        // first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvTimeData, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.tvData1, 4);
        sViewsWithIds.put(R.id.tvData2, 5);
        sViewsWithIds.put(R.id.ivSincerityScoreImg, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.tvPlayback, 8);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views found by id.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[3],
            (AppCompatImageView) bindings[7], (SimpleDraweeView) bindings[6], (TextView) bindings[4],
            (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2]);

        // Clears the root's tag that mapBindings used to locate it.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones initial flag with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        // rebind only if necessary
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @Nullable Object variable, int variableId) {
        // No observed fields exist, because the count passed to the superclass is 0, so any change
        // report is ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
