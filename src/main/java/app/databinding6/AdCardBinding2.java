/*
 * Binds a CardView-rooted ad card. mapBindings fills a 14-slot array from the root and thirteen
 * mapped ids, and the private constructor casts each slot into the order VideoViewBinding expects.
 * No fields are observed and executeBindings writes nothing to the views. dirtyFlags therefore
 * only tracks whether a rebind was requested: invalidateAll sets 0x1 and asks for a pass, and
 * executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class AdCardBinding2 extends VideoViewBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        // Indexes 1 to 13 must stay unique and below the slot count of 14 passed to mapBindings,
        // or the array cannot hold them.
        VIEW_ID_MAP.put(R.id.imgBanner, 1);
        VIEW_ID_MAP.put(R.id.subject_name_holder, 2);
        VIEW_ID_MAP.put(R.id.subject_name, 3);
        VIEW_ID_MAP.put(R.id.imgOwnerIcon, 4);
        VIEW_ID_MAP.put(R.id.video_lib_image_view, 5);
        VIEW_ID_MAP.put(R.id.progress, 6);
        VIEW_ID_MAP.put(R.id.llMain, 7);
        VIEW_ID_MAP.put(R.id.txt_AdName, 8);
        VIEW_ID_MAP.put(R.id.txt_AdDescription, 9);
        VIEW_ID_MAP.put(R.id.txt_action, 10);
        VIEW_ID_MAP.put(R.id.clLock, 11);
        VIEW_ID_MAP.put(R.id.ivLock, 12);
        VIEW_ID_MAP.put(R.id.tv, 13);
    }

    public AdCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }

    private AdCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order: clLock from slot
        // 11 is second and imgBanner from slot 1 is third. localFieldCount 0 declares no observed
        // local fields.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[11],
                (AppCompatImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[12],
                (LinearLayout) bindings[7], (ProgressBar) bindings[6], (TextView) bindings[3], (CardView) bindings[2],
                (TextView) bindings[13], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[8], (ImageView) bindings[5]);
        ((CardView)bindings[0]).setTag(null);
        // Tags root with this binding under R.id.dataBinding; the plain tag cleared on the line
        // above is a separate tag slot.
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
        // Asks ViewDataBinding to schedule a pass that will call executeBindings.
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
        // Accepts any variableId and value and keeps nothing, so the call has no effect on
        // executeBindings.
        return true;
    }
}
