/*
 * Binds a wasted-attempts detail screen inside a NestedScrollView: back icon, title, explanation
 * card, chart frame, question heading, a web view and an included questions layout with its own
 * binding. Every lifecycle call is forwarded to the included binding: invalidating, checking for
 * pending work, executing bindings and setting the lifecycle owner. Dirty state uses bit 0x8 for a
 * full invalidate and bits 0x1 and 0x2 for changes reported by the two observed local fields. The
 * detail view model can be set through setVariable, but no view reads it here.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.zalnonia.jioembibe.test.view.ZoomLayout;
import com.google.android.material.textview.MaterialTextView;

import app.feedback.model.TestFeedbackViewModel;

public class WastedAttemptsBinding extends ResultDetailBinding {
    /**
     * Describes which slots hold an include tag, so mapBindings inflates that layout's own binding
     * instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized to the same 14 slots mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1, the LinearLayout, contains one include of test_fb_questions_layout
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"test_fb_questions_layout"}, new int[]{2}, new int[]{R.layout.test_fb_questions_layout});
        // Named views start at slot 3, after the root, the LinearLayout and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_wasted_attempts_bg, 5);
        sViewsWithIds.put(R.id.tv_showing_wasted, 6);
        sViewsWithIds.put(R.id.clickToUnderstandAttemptsCV, 7);
        sViewsWithIds.put(R.id.iv_click_wasted_attempts_bg, 8);
        sViewsWithIds.put(R.id.tv_click_showing_wasted, 9);
        sViewsWithIds.put(R.id.attempt_graph_TV, 10);
        sViewsWithIds.put(R.id.scatterChart_FL, 11);
        sViewsWithIds.put(R.id.attempt_questions_TV, 12);
        sViewsWithIds.put(R.id.wv_qwa, 13);
    }

    public WastedAttemptsBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the other constructors, sIncludes is passed so slot 2 holds a child binding
        // rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WastedAttemptsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases handled in onFieldChange; slot 2 is passed as
        // the included binding, and null fills superclass parameters for views this layout lacks.
        super(bindingComponent, root, 2, (TextView) bindings[10], (TextView) bindings[12], null, null, (CardView) bindings[7], null, (ImageView) bindings[3], (ImageView) bindings[8], null, null, (ImageView) bindings[5], (AttemptStatsBinding) bindings[2], null, null, null, (ZoomLayout) bindings[11], null, null, null, (TextView) bindings[9], null, (TextView) bindings[6], (MaterialTextView) bindings[4], null, (LocaleSafeWebView) bindings[13], null);
        mDirtyFlags = -1L;
        // Registers the included binding as contained in this one when summaryBinding is non-null.
        ViewDataBinding containedBinding = summaryBinding;
        if (containedBinding != null) {
            // link the included layout's binding back to this one
            setContainedBinding(containedBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, a bit apart from 0x1 and 0x2 used for field changes, so a full invalidate
            // can be told apart from a single field change.
            mDirtyFlags = 8;
        }
        // The included binding must be invalidated too, or its views would not be rebound along
        // with this one.
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here, even when this
        // binding's own flags are 0.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(TestFeedbackViewModel detail) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        mDetail = detail;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is treated as an AttemptStatsBinding and field 1 as a BaseLottieBinding;
        // any other ID returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAttemptStatsContainer((AttemptStatsBinding) object, fieldId);
            case 1 :
                return onChangeContainerRecommendTopics((BaseLottieBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ID 0 marks this binding dirty; returning true asks the framework to schedule a
     * rebind.
     */
    private boolean onChangeAttemptStatsContainer(AttemptStatsBinding AttemptStatsContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        // Example: with flags at 0 after a rebind, this change sets them to 1, so
                        // hasPendingBindings turns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContainerRecommendTopics(BaseLottieBinding containerRecommendTopics, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        // A change on local field 1 sets bit 0x2, for example flags 0 become 2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All dirty bits are dropped together; no view of this layout reads them.
            mDirtyFlags = 0;
        }
        // run the included layout's pending bindings
        executeBindingsOn(summaryBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.detail is accepted, and it goes through setDetail; any other ID returns false.
        if (com.zalnonia.homework.BR.detail == variableId) {
            setDetail((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
