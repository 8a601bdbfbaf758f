/*
 * Binds a statistics layout with six rows, each row a ConstraintLayout holding an image and a
 * label, and holds six more value text views itself. The superclass receives the row views.
 * executeBindings writes the text "0.0" into all six value views whenever a dirty bit in the low
 * two bits is set, which invalidateAll always arranges by storing 2. Dirty-flag reads and writes
 * go through synchronized(this), because rebinds may be requested from other threads while binding
 * runs on the UI thread.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AttemptStatsBinding2 extends GraphLegendBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The six value views use slots 1 to 6, which sViewsWithIds does not name, so mapBindings
     * finds them as tagged binding views; this class holds them directly.
     */
    public final TextView Value;
    public final TextView Value2;
    public final TextView Value3;
    public final TextView Value4;
    public final TextView Value5;
    public final TextView Value6;
    
    static {
        // Row containers, images and labels start at slot 7, after the root and the six value
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_2, 7);
        sViewsWithIds.put(R.id.img_fast_correct, 8);
        sViewsWithIds.put(R.id.text_fast_correct, 9);
        sViewsWithIds.put(R.id.constraint_1, 10);
        sViewsWithIds.put(R.id.img_perfect_attempts, 11);
        sViewsWithIds.put(R.id.text_perfect_attempts, 12);
        sViewsWithIds.put(R.id.constraint_3, 13);
        sViewsWithIds.put(R.id.img_overtime_correct, 14);
        sViewsWithIds.put(R.id.text_overtime_correct, 15);
        sViewsWithIds.put(R.id.constraint_5, 16);
        sViewsWithIds.put(R.id.img_incorrect_ans, 17);
        sViewsWithIds.put(R.id.text_incorrect_answers, 18);
        sViewsWithIds.put(R.id.constraint_4, 19);
        sViewsWithIds.put(R.id.img_wasted_attempts, 20);
        sViewsWithIds.put(R.id.text_wasted_attempts, 21);
        sViewsWithIds.put(R.id.constraint_6, 22);
        sViewsWithIds.put(R.id.img_overtime_incorrect, 23);
        sViewsWithIds.put(R.id.text_overtime_incorrect, 24);
    }
    
    public AttemptStatsBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 slots hold the root (slot 0), the value views (1 to 6) and the row views (7 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    
    private AttemptStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the six containers, then the six images, then the six labels, each
        // group in the order its parameters list them, for example slot 10 first because it is
        // constraint_1.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (ImageView) bindings[8], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[23], (ImageView) bindings[11], (ImageView) bindings[20], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[21]);
        // A placeholder, replaced with 2 by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        Value = (TextView) bindings[1];
        // Clears the layout's binding tag from each value view after its reference is taken, as is
        // done for the root above.
        Value.setTag(null);
        Value2 = (TextView) bindings[2];
        Value2.setTag(null);
        Value3 = (TextView) bindings[3];
        Value3.setTag(null);
        Value4 = (TextView) bindings[4];
        Value4.setTag(null);
        Value5 = (TextView) bindings[5];
        Value5.setTag(null);
        Value6 = (TextView) bindings[6];
        Value6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which falls inside the 0x3 mask executeBindings tests, so a full
            // rebind always writes the texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Copies the flags and clears them under the lock, so any invalidation during the text
        // writes sets fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text1 = null;
        // Example: after invalidateAll, flags are 2 and 2 & 3 = 2, so the texts are set; a second
        // call with no invalidation sees 0 and skips all writes.
        long changed = dirtyFlags & 0x3L;
        String text2;
        String text3;
        String text4;
        String text5;
        if (changed != 0) {
            // String.valueOf(0.0F) yields "0.0", so every value view gets the same text.
            text3 = String.valueOf(0.0F);
            text5 = String.valueOf(0.0F);
            text4 = String.valueOf(0.0F);
            text1 = String.valueOf(0.0F);
            text2 = String.valueOf(0.0F);
        } else {
            // These nulls are never applied, because the setText calls below run only when changed
            // is non-zero.
            text2 = null;
            text3 = null;
            text4 = null;
            text5 = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.Value, text1);
            TextViewBindingAdapter.setText(this.Value2, text2);
            TextViewBindingAdapter.setText(this.Value3, text3);
            TextViewBindingAdapter.setText(this.Value4, text4);
            TextViewBindingAdapter.setText(this.Value5, text5);
            // Value6 reuses text3; since every string here is "0.0", it shows the same text as the
            // others.
            TextViewBindingAdapter.setText(this.Value6, text3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing the value.
        return true;
    }
}
