/*
 * Binds a task card whose root is a CardView containing a FrameLayout of three images, two badge
 * images, a title, a tag holder, a due-time holder and a ProgressBar, and hands them to
 * AbstractBannerItemBinding. mapBindings fills thirteen slots, with the root at 0 and twelve
 * mapped ids at 1 to 12, and the private constructor casts them into the superclass order. Nothing
 * is observed: invalidateAll sets 0x1 and requests a pass, and executeBindings clears the flag
 * without writing to any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TaskCardBinding extends AbstractBannerItemBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.fl_container, 1);
        VIEW_ID_MAP.put(R.id.img1, 2);
        VIEW_ID_MAP.put(R.id.img2, 3);
        VIEW_ID_MAP.put(R.id.img3, 4);
        VIEW_ID_MAP.put(R.id.imgbadge, 5);
        VIEW_ID_MAP.put(R.id.imgBadgeIcon, 6);
        // The title id is read from com.razorpay.R rather than the app's R; the layout's title
        // view must carry that same id, or slot 7 stays null.
        VIEW_ID_MAP.put(com.razorpay.R.id.title, 7);
        VIEW_ID_MAP.put(R.id.tag_holder, 8);
        VIEW_ID_MAP.put(R.id.tag_name, 9);
        VIEW_ID_MAP.put(R.id.due_time_holder, 10);
        VIEW_ID_MAP.put(R.id.due_time, 11);
        VIEW_ID_MAP.put(R.id.progress, 12);
    }

    public TaskCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    private TaskCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // due_time (11) and due_time_holder (10) come right after the root. imgBadgeIcon (6)
        // precedes imgbadge (5), and title (7) comes last as a MaterialTextView.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[11], (CardView) bindings[10],
                (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (ProgressBar) bindings[12],
                (CardView) bindings[8], (TextView) bindings[9], (MaterialTextView) bindings[7]);
        ((CardView)bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable and stores nothing.
        return true;
    }
}
