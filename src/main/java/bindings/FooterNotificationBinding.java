/*
 * Binds the footer notification layout, which has no data expressions. It finds the five message
 * views once and keeps them in public final fields. The public constructor walks the inflated tree
 * through mapBindings. The private one casts each slot, clears the root's layout tag, registers
 * itself on the root and calls invalidateAll. A rebind only resets the dirty flags, because
 * nothing here is set from data.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the layout_footer_notification layout (layout/layout_footer_notification_0): it binds no expression and holds the views of the
 * in-app message (ElraZoDialog) by their ids.
 */
public class FooterNotificationBinding extends ViewDataBinding {

    // The views the in-app message fills, each in its slot after the root's.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root view, so the array size
        // of 6 passed below must stay one above the highest slot here.
        sViewsWithIds.put(R.id.notification_image, 1);
        sViewsWithIds.put(R.id.notification_title, 2);
        sViewsWithIds.put(R.id.notification_body, 3);
        sViewsWithIds.put(R.id.notification_cta, 4);
        sViewsWithIds.put(R.id.notification_cancel, 5);
    }

    public final ImageView notificationImage;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView ctaButton;
    public final ImageView cancelIcon;

    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll.
     * executeBindings brings it to 0, the only value hasPendingBindings reports as nothing
     * pending.
     */
    public long mDirtyFlags = -1L;

    public FooterNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array with one entry per slot (0 to 5), filled by matching each
        // view's id against sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FooterNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.notificationImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.bodyText = (TextView) bindings[3];
        this.ctaButton = (TextView) bindings[4];
        this.cancelIcon = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // With this tag, DataBindingUtil.getBinding can find this binding from the root view
        // alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several invalidations share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, because no code here reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
