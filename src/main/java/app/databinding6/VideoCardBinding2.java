/*
 * Maps the eleven views of a video card layout, a card, a play icon, a SimpleDraweeView and eight
 * text views under a root ConstraintLayout, into the BookTopicViewModel superclass and registers
 * itself as the root's binding. No variable or field change updates a view; each pass just resets
 * dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoCardBinding2 extends BookTopicViewModel {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 to 10 are found by id; slot 0 is the root ConstraintLayout, passed first to the
        // superclass and reached later as rootLayout.
        VIEW_IDS.put(R.id.tvCoverHeader, 1);
        VIEW_IDS.put(R.id.tvCoverData, 2);
        VIEW_IDS.put(R.id.tvTime, 3);
        VIEW_IDS.put(R.id.tvTimeData, 4);
        VIEW_IDS.put(R.id.cvImage, 5);
        VIEW_IDS.put(R.id.tvData1, 6);
        VIEW_IDS.put(R.id.tvData2, 7);
        VIEW_IDS.put(R.id.ivSincerityScoreImg, 8);
        VIEW_IDS.put(R.id.ivPlay, 9);
        VIEW_IDS.put(R.id.tvPlayback, 10);
    }

    public VideoCardBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, VIEW_IDS));
    }

    private VideoCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot numbers: card slot 5, play icon 9 and
        // image 8 come first, then the texts in slot order 2, 1, 6, 7, 10, 3, 4.
        super(component, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[5],
                (AppCompatImageView) bindings[9], (SimpleDraweeView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag through the superclass field that holds slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with one pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set; nothing is stored.
        return true;
    }
}
