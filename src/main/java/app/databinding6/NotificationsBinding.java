/*
 * Wires the views of a 13-slot notification-list layout, among them a RecyclerView and a
 * ShimmerFrameLayout, into the typed fields of its superclass. No view has a bound expression, so
 * executeBindings only clears mDirtyFlags. invalidateAll sets the flags to 1 and requests a
 * rebind, and hasPendingBindings tests them for nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NotificationsBinding extends ShimmerListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by view id. Slot 0, the root ConstraintLayout, and slot 1, a
        // LinearLayout, are located by mapBindings from their tags and are not handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_notification_label, 3);
        sViewsWithIds.put(R.id.rv_notifications, 4);
        sViewsWithIds.put(R.id.empty_view_cl, 5);
        sViewsWithIds.put(R.id.embie_no_notification_sdv, 6);
        sViewsWithIds.put(R.id.no_notifications_tv, 7);
        sViewsWithIds.put(R.id.deleted_notification_cl, 8);
        sViewsWithIds.put(R.id.notification_deleted_tv, 9);
        sViewsWithIds.put(R.id.undo_tv, 10);
        sViewsWithIds.put(R.id.dismiss_tv, 11);
        sViewsWithIds.put(R.id.notifications_shimmer_view, 12);
    }

    public NotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the superclass constructor runs, so the array is passed
        // through the private constructor; 13 is the slot count.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[11],
            (SimpleDraweeView) bindings[6], (ConstraintLayout) bindings[5], (ImageView) bindings[2],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (ShimmerFrameLayout) bindings[12],
            (RecyclerView) bindings[4], (TextView) bindings[3], (AppCompatTextView) bindings[10]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones start value with 1 and schedules the first bind.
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
        // The field count passed to the superclass is 0, so change reports are ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
