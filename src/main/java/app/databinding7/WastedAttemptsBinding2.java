/*
 * Binds a scrolling screen that includes two child layouts, an AttemptStatsBinding kept as
 * summaryBinding and a BaseLottieBinding kept as progressBinding, and shows a
 * TestFeedbackViewModel's topicName in scoreView. setDetail, or setVariable with BR.detail, stores
 * the model, sets bit 0x4, notifies property id 33 and requests a rebind, while invalidateAll sets
 * 0x8 and invalidates both children. executeBindings copies and clears the flags under the lock,
 * writes the topic name only when the detail or full-invalidation bit is set, and then lets each
 * child run its own pending work. Child changes arrive through onFieldChange as bits 0x1 and 0x2;
 * they start a pass but leave scoreView unchanged.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.feedback.model.TestFeedbackViewModel;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.zalnonia.jioembibe.test.view.ZoomLayout;
import com.google.android.material.textview.MaterialTextView;

public class WastedAttemptsBinding2 extends ResultDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll assigns 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // 26 slots: 0 is the scroll root, 1 the container, 2 a TextView with no id entry, 3 and 4
        // the includes, and 5 to 25 come from viewsWithIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The two layouts included under slot 1 get their bindings in slots 3 and 4, in the order
        // listed.
        includedLayouts.setIncludes(1, new String[]{"test_fb_questions_layout", "layout_jar_attempt_quality"}, new int[]{3, 4}, new int[]{R.layout.test_fb_questions_layout, R.layout.layout_jar_attempt_quality});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_back, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.wasterAttemptTestLayout, 7);
        viewsWithIds.put(R.id.attempts_percentage_CV, 8);
        viewsWithIds.put(R.id.iv_wasted_attempts_bg, 9);
        viewsWithIds.put(R.id.tv_showing_wasted, 10);
        viewsWithIds.put(R.id.clickToUnderstandAttemptsCV, 11);
        viewsWithIds.put(R.id.iv_click_wasted_attempts_bg, 12);
        viewsWithIds.put(R.id.tv_click_showing_wasted, 13);
        viewsWithIds.put(R.id.card_view_scatter, 14);
        viewsWithIds.put(R.id.scatterChart_FL, 15);
        viewsWithIds.put(R.id.guideline1, 16);
        viewsWithIds.put(R.id.testEmptyQuestionsView, 17);
        viewsWithIds.put(R.id.testEmptyImageView, 18);
        viewsWithIds.put(R.id.question_detail_header_CL, 19);
        viewsWithIds.put(R.id.questions_count_tv, 20);
        viewsWithIds.put(R.id.iv_question_back_button, 21);
        viewsWithIds.put(R.id.tv_question_number, 22);
        viewsWithIds.put(R.id.iv_questions_next_button, 23);
        viewsWithIds.put(R.id.wv_qwa_parent, 24);
        viewsWithIds.put(R.id.wv_qwa, 25);
    }


    public WastedAttemptsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 26 must match the highest slot plus one, or mapBindings cannot place slot 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds));
    }

    private WastedAttemptsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives summaryBinding field 0 and progressBinding field 1, the
        // indices the onFieldChange switch expects; the first two view arguments are passed as
        // null.
        super(bindingComponent, root, 2, null, null, (CardView) bindings[8], (CardView) bindings[14], (CardView) bindings[11], (Guideline) bindings[16], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[9], (AttemptStatsBinding) bindings[3], (BaseLottieBinding) bindings[4], (ConstraintLayout) bindings[19], (TextView) bindings[20], (ZoomLayout) bindings[15], (ImageView) bindings[18], (FrameLayout) bindings[17], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[10], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[7], (LocaleSafeWebView) bindings[25], (NestedScrollView) bindings[24]);
        // Registering each child as contained makes it report changes back through onFieldChange;
        // a child that mapBindings did not create is skipped.
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // scoreView's tag is cleared along with the root and container, and it is the only view
        // executeBindings writes to.
        scoreView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setDetail that lands after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestFeedbackViewModel detail = mDetail;
        java.lang.String topicNameDetail = null;
        // 0xc is 0x4 | 0x8; for example after only a child change the flags are 0x1, and 0x1 & 0xc
        // = 0, so scoreView is skipped while the children still run.
        long dirtyFlagsOrDetail = dirtyFlags & 0xcL;

        if (dirtyFlagsOrDetail != 0) {
            // read detail.topicName
            topicNameDetail = detail != null ? detail.topicName : null;
        }
        if (dirtyFlagsOrDetail != 0) {
            TextViewBindingAdapter.setText(this.scoreView, topicNameDetail);
        }
        // The children run after this binding's own view on every pass, whichever bits were set.
        executeBindingsOn(summaryBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps this binding pending.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any child bits; the children are invalidated directly on the next
            // lines.
            mDirtyFlags = 0x8L;
        }
        summaryBinding.invalidateAll();
        progressBinding.invalidateAll();
        // rebind binding variables
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field index other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryBinding((AttemptStatsBinding) object, fieldId);
            case 1:
                return onChangeProgressBinding((BaseLottieBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryBinding(AttemptStatsBinding summaryBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 sets the bit and returns true; any other id returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBinding(BaseLottieBinding progressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so their observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDetail(TestFeedbackViewModel detail) {
        // The model is stored before the bit is set, so a pass that sees 0x4 also reads the new
        // detail.
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of property id 33 are notified before the rebind is requested.
        notifyPropertyChanged(33);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): summaryBinding
        flag 1 (0x2L): progressBinding
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.zalnonia.homework.BR.detail == variableId) {
            setDetail((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
