/*
 * Binds a test score screen of 42 view slots under a NestedScrollView root and passes them to
 * TestSummaryBinding2. The screen includes layout_server_down, whose DraweeCardBinding lands in
 * slot 2. There are no expressions of its own. invalidateAll marks both this binding and the
 * included one dirty and requests a rebind. executeBindings clears this binding's flag and then
 * runs the included one, and hasPendingBindings checks both. Changes from the included binding
 * arrive through onFieldChange as local field 0.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TestScoreBinding extends TestSummaryBinding2 {
    /**
     * The static block registers layout_server_down inside slot 1, the FrameLayout, and sends its
     * binding to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);
    public static final SparseIntArray idMap;

    public long dirtyFlags = -1L;

    public TestScoreBinding(DataBindingComponent bindingComponent, View view) {
        // 42 is one more than the highest slot used (pb_loading at 41). Slots 0 to 2 are the root,
        // the FrameLayout and the include rather than idMap entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, includes, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private TestScoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count, the single field that onFieldChange handles as index 0.
        // Several superclass views get null because this layout maps no view for them.
        super(bindingComponent, view, 1, null, (View) bindings[15],
                (ConstraintLayout) bindings[28],
                (MaterialCardView) bindings[24], null,
                (MaterialCardView) bindings[14], (MaterialCardView) bindings[22],
                (MaterialCardView) bindings[7], null,
                (MaterialCardView) bindings[18], null,
                (DraweeCardBinding) bindings[2],
                (TextView) bindings[13], null, null,
                null, (ImageView) bindings[27], null,
                (ImageView) bindings[4], (SimpleDraweeView) bindings[29],
                (AppCompatImageView) bindings[19], (ImageView) bindings[30],
                (ImageView) bindings[31], (LinearLayout) bindings[6],
                (LinearLayout) bindings[3], (ProgressBar) bindings[41],
                (MaterialTextView) bindings[16], (RecyclerView) bindings[40],
                (LinearLayout) bindings[9], (ImageView) bindings[32],
                (TextView) bindings[38],
                (ImageView) bindings[33],
                (TextView) bindings[39],
                (MaterialTextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[34],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[35],
                (MaterialTextView) bindings[17], null,
                (MaterialTextView) bindings[21], null,
                (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (MaterialTextView) bindings[5], null,
                (TextView) bindings[12],
                (TextView) bindings[10]);
        // Link the included layout's binding back to this one.
        if (this.root != null) setContainedBinding(this.root);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // mapBindings reads this entry to build the included binding from layout_server_down and
        // place it in slot 2 of the array.
        includes.setIncludes(1, new String[]{"layout_server_down"}, new int[]{2},
                new int[]{R.layout.layout_server_down});
        SparseIntArray sa = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are already taken by the root, the
        // FrameLayout and the include.
        sa.put(R.id.mainGrid, 3);
        sa.put(R.id.iv_back, 4);
        sa.put(R.id.txt_test_fb_title, 5);
        sa.put(R.id.ll_score, 6);
        sa.put(R.id.cv_score, 7);
        sa.put(R.id.txt_score, 8);
        sa.put(R.id.scoreLayout, 9);
        sa.put(R.id.txt_your_score, 10);
        sa.put(R.id.txt_slash, 11);
        sa.put(R.id.txt_total_marks, 12);
        sa.put(R.id.gradeText, 13);
        sa.put(R.id.cv_question_analysis, 14);
        sa.put(R.id.cl_memory, 15);
        sa.put(R.id.question_analysis, 16);
        sa.put(R.id.tv_top_skill, 17);
        sa.put(R.id.cv_watch_replay, 18);
        sa.put(R.id.iv_play_btn, 19);
        sa.put(R.id.txt_replay, 20);
        sa.put(R.id.txt_earn_money, 21);
        sa.put(R.id.cv_question_wise, 22);
        sa.put(R.id.txt_question_wise, 23);
        sa.put(R.id.cv_achieve_score, 24);
        sa.put(R.id.text_click_to_watch, 25);
        sa.put(R.id.tv_how_do_i_achieve, 26);
        sa.put(R.id.iv_achieve_bg, 27);
        sa.put(R.id.constraintAchieve, 28);
        sa.put(R.id.iv_particles, 29);
        sa.put(R.id.iv_sphere_1, 30);
        sa.put(R.id.iv_sphere_2, 31);
        sa.put(R.id.sphere_1_img, 32);
        sa.put(R.id.sphere_2_img, 33);
        sa.put(R.id.tv_sphere_1, 34);
        sa.put(R.id.tv_sphere_2, 35);
        sa.put(R.id.tv_sphere_1_left, 36);
        sa.put(R.id.tv_sphere_1_right, 37);
        sa.put(R.id.sphere_1_title, 38);
        sa.put(R.id.sphere_2_title, 39);
        sa.put(R.id.rv_revision_list, 40);
        sa.put(R.id.pb_loading, 41);
        idMap = sa;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // root.executePendingBindings() runs after this binding's own flags are cleared, outside the lock.
        executeBindingsOn(root);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as this binding's own, so callers see true
        // until both are clean.
        if (this.root.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 4, distinct from bit 1 that onFieldChange sets; any nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 4;
        }
        // Marking the included binding dirty as well means executeBindingsOn(root) in the next
        // pass finds work to do and rebinds it.
        this.root.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        switch (i) {
            case 0:
                DraweeCardBinding draweeCardBinding = (DraweeCardBinding) obj;
                // For local field 0, only property id 0 marks this binding dirty. For example, i =
                // 0 and i2 = 0 sets bit 1 and returns true, while i = 0 and i2 = 5 returns false
                // and leaves the flags alone.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
