/*
 * Binds a card layout that holds a drawee image and a label, and has no data variables of its own,
 * so each rebind clears the label text. The constructor maps the views into an index array, passes
 * the image and label to DraweeTextBinding, tags the root with this binding and schedules the
 * first rebind. dirtyFlags records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AchieverBannerBinding extends DraweeTextBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The image sits at slot 2 of the array that mapBindings fills. Slot 0 is the root card
        // and slot 1 is the label; the super call reads both by those indexes.
        viewsWithIds.put(com.zalnonia.homework.R.id.ivAchieverBG, 2);
    }

    public long dirtyFlags = -1L;

    public AchieverBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, (SparseIntArray)viewsWithIds));
    }

    private AchieverBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (com.facebook.drawee.view.SimpleDraweeView)objs[2], (android.widget.TextView)objs[1]);
        ((CardView) objs[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this value
            // makes the next pass write the label.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock, so bits that another thread
            // sets after this point stay pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id but stores nothing.
        return true;
    }
}
