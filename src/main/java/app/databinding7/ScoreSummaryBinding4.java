/*
 * Binds a large score-summary layout: a root FrameLayout with one included layout,
 * layout_server_down, and dozens of views reached by id. The public constructor has mapBindings
 * fill a 49-slot array. The private constructor passes those slots by position to
 * TestSummaryBinding2, links the included binding held in the inherited root field as a child,
 * tags the root view and calls invalidateAll. That child is the only thing this binding drives:
 * executeBindings, hasPendingBindings and invalidateAll each combine this binding's dirty flags
 * with the child's state, and onFieldChange observes the child through slot 0.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ScoreSummaryBinding4 extends TestSummaryBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root FrameLayout. setIncludes puts the layout_server_down binding in slot
        // 1 under it, and sViewsWithIds maps ids to slots 2 through 48, so the array needs 49
        // entries. Adding a view means growing this count and the one in the public constructor
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[] {"layout_server_down"}, new int[] {1}, new int[] {R.layout.layout_server_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainGrid, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.txt_test_fb_title, 4);
        sViewsWithIds.put(R.id.ll_score, 5);
        sViewsWithIds.put(R.id.cv_score, 6);
        sViewsWithIds.put(R.id.txt_score, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.scoreLayout, 9);
        sViewsWithIds.put(R.id.txt_your_score, 10);
        sViewsWithIds.put(R.id.txt_slash, 11);
        sViewsWithIds.put(R.id.txt_total_marks, 12);
        sViewsWithIds.put(R.id.gradeText, 13);
        sViewsWithIds.put(R.id.cv_top_skill, 14);
        sViewsWithIds.put(R.id.cl_memory, 15);
        sViewsWithIds.put(R.id.txt_top_skill, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.tv_top_skill, 18);
        sViewsWithIds.put(R.id.cv_watch_replay, 19);
        sViewsWithIds.put(R.id.iv_play_btn, 20);
        sViewsWithIds.put(R.id.txt_replay, 21);
        sViewsWithIds.put(R.id.earnMoneyParentView, 22);
        sViewsWithIds.put(R.id.txt_earn_money, 23);
        sViewsWithIds.put(R.id.cv_question_wise, 24);
        sViewsWithIds.put(R.id.txt_question_wise, 25);
        sViewsWithIds.put(R.id.cv_howDoIAchiveMoreCard, 26);
        sViewsWithIds.put(R.id.txt_acheive_higher_score, 27);
        sViewsWithIds.put(R.id.howDoIAchieveParentView, 28);
        sViewsWithIds.put(R.id.acieveScoreParentView, 29);
        sViewsWithIds.put(R.id.iv_achieve_score_back, 30);
        sViewsWithIds.put(R.id.txt_how_do_i_achieve_more_title, 31);
        sViewsWithIds.put(R.id.cv_achieve_score, 32);
        sViewsWithIds.put(R.id.text_click_to_watch, 33);
        sViewsWithIds.put(R.id.iv_achieve_bg, 34);
        sViewsWithIds.put(R.id.constraintAchieve, 35);
        sViewsWithIds.put(R.id.iv_particles, 36);
        sViewsWithIds.put(R.id.iv_sphere_1, 37);
        sViewsWithIds.put(R.id.iv_sphere_2, 38);
        sViewsWithIds.put(R.id.sphere_1_img, 39);
        sViewsWithIds.put(R.id.sphere_2_img, 40);
        sViewsWithIds.put(R.id.tv_sphere_1, 41);
        sViewsWithIds.put(R.id.tv_sphere_2, 42);
        sViewsWithIds.put(R.id.tv_sphere_1_left, 43);
        sViewsWithIds.put(R.id.tv_sphere_1_right, 44);
        sViewsWithIds.put(R.id.sphere_1_title, 45);
        sViewsWithIds.put(R.id.sphere_2_title, 46);
        sViewsWithIds.put(R.id.rv_revision_list, 47);
        sViewsWithIds.put(R.id.pb_loading, 48);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ScoreSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ScoreSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single case in onFieldChange. Arguments go by position, so
        // each cast must match both the view at that slot and the parameter type, and a null
        // argument leaves that superclass parameter without a view. Slots appear out of numeric
        // order: for example, the first argument is slot 29 and the twelfth is the included
        // binding from slot 1.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[29]
                , (View) bindings[15]
                , (ConstraintLayout) bindings[35]
                , (MaterialCardView) bindings[32]
                , (MaterialCardView) bindings[26]
                , null
                , (MaterialCardView) bindings[24]
                , (MaterialCardView) bindings[6]
                , (MaterialCardView) bindings[14]
                , (MaterialCardView) bindings[19]
                , (LinearLayout) bindings[22]
                , (DraweeCardBinding) bindings[1]
                , (TextView) bindings[13]
                , (Guideline) bindings[17]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[28]
                , (ImageView) bindings[34]
                , (ImageView) bindings[30]
                , (ImageView) bindings[3]
                , (SimpleDraweeView) bindings[36]
                , (AppCompatImageView) bindings[20]
                , (ImageView) bindings[37]
                , (ImageView) bindings[38]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[48]
                , null
                , (RecyclerView) bindings[47]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[39]
                , (TextView) bindings[45]
                , (ImageView) bindings[40]
                , (TextView) bindings[46]
                , (MaterialTextView) bindings[33]
                , null
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[42]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[27]
                , (MaterialTextView) bindings[23]
                , (MaterialTextView) bindings[31]
                , (MaterialTextView) bindings[25]
                , (MaterialTextView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );
        // attach the included layout to this parent binding
        ViewDataBinding cardDiscussion = this.root;
        // Skipped when mapBindings found no include; otherwise the child is linked so its rebind
        // requests go through this parent.
        if (cardDiscussion != null) {
            setContainedBinding(cardDiscussion);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // i() runs last because it calls cardDiscussion.invalidateAll(), so every field must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing the flags and then running the child's pending bindings is the whole pass; this
        // binding sets no view values itself.
        executeBindingsOn(root);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clean, the result depends on the child: for example,
        // flags of 0 with a child that has pending work still gives true.
        return root.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the single requestRebind below refreshes both.
        root.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; every other id falls through to false.
                return onChangeServerDownLayout((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownLayout(DraweeCardBinding ServerDownLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets bit 0x1, so a change reported by the included binding after a pass leaves the
            // flags at 0x1 and hasPendingBindings returns true.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
