/*
 * Binds a score bar layout with upper and lower bar containers, bar images, mark and percentage
 * labels, a divider and a subject label, handing all views to ScoreSummaryBinding. It binds no
 * data: invalidateAll sets one dirty bit and schedules a rebind, and executeBindings clears it.
 * Slots come only from sViewsWithIds plus the root at slot 0.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ScoreBarBinding extends ScoreSummaryBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 15, one per view ID; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_white_bg, 1);
        sViewsWithIds.put(R.id.container_bar_up, 2);
        sViewsWithIds.put(R.id.tv_marks_up, 3);
        sViewsWithIds.put(R.id.iv_bar_up_test2, 4);
        sViewsWithIds.put(R.id.con_tv_marks_up_percentage, 5);
        sViewsWithIds.put(R.id.tv_marks_up_percentage, 6);
        sViewsWithIds.put(R.id.iv_bar_up, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.container_bar_down, 9);
        sViewsWithIds.put(R.id.iv_bar_down, 10);
        sViewsWithIds.put(R.id.iv_bar_down_test2, 11);
        sViewsWithIds.put(R.id.con_tv_marks_down_percentage, 12);
        sViewsWithIds.put(R.id.tv_marks_down_percentage, 13);
        sViewsWithIds.put(R.id.tv_marks_down, 14);
        sViewsWithIds.put(R.id.tv_subject_label, 15);
    }

    public ScoreBarBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots, the root plus 15 mapped views, so the highest slot, 15, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ScoreBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the two percentage layouts, the two containers,
        // four bar images, the white background, five text views, then the divider View from slot
        // 8.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[15], (View) bindings[8]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending until the scheduled rebind runs executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as every write, so a concurrent invalidate is
            // seen.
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
        synchronized (this) {
            // Only resets the flags; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing it.
        return true;
    }
}
