/*
 * Binds a notification list item with background and icon images, an options icon, a tags
 * RecyclerView, a duration text and a collapsible message text. mapBindings fills an array of 9
 * from the id table, with the root in slot 0. The constructor reorders those slots into the
 * superclass's parameter order, then tags the root and requests a first rebind. The dirty flag
 * only records whether that rebind has run, and no variable or observable field drives any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.CollapsibleTextView;

public class NotificationItemBinding extends HeroBannerBinding3 {

    /**
     * Slot order here is not the constructor's argument order: iv_icon sits at 3 but is passed
     * second, before iv_icon_bg at 2.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_bg, 1);
        viewIdIndex.put(R.id.iv_icon_bg, 2);
        viewIdIndex.put(R.id.iv_icon, 3);
        viewIdIndex.put(R.id.tagsRecyclerview, 4);
        viewIdIndex.put(R.id.tv_duration, 5);
        viewIdIndex.put(R.id.tv_notification_msg, 6);
        viewIdIndex.put(R.id.iv_options_bg, 7);
        viewIdIndex.put(R.id.iv_options_icon, 8);
    }
    public long dirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (CollapsibleTextView) bindings[6]);
        // this.root is the inherited field, not the parameter, so the tag is cleared on the view
        // the superclass stored.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
