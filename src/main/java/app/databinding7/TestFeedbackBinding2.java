/*
 * Binds a test-feedback screen made of a back button, a title and five included layouts, and
 * coordinates the bindings of those layouts. mapBindings builds a 9-slot array from includes and
 * viewIndexes. The included bindings are linked as contained children and are observed as local
 * fields 0 to 4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on all five children. A field-0 change reported by a child sets that
 * child's own bit in dirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feedback.model.TestFeedbackViewModel;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TestFeedbackBinding2 extends AbstractTestCardBinding {

    /**
     * Declares the layouts included inside the view at slot 1: the five layout names, the slots 2
     * to 6 their bindings take, and their layout resources, all in matching order, so slot 4 holds
     * the binding of test_fb_questions_layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // 9 matches the slot count passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
            1,
            new String[]{"score_test_fb_layout", "top_skill_test_fb_layout", "test_fb_questions_layout", "test_fb_cwa_layout", "test_fb_time_taken_layout"},
            new int[]{2, 3, 4, 5, 6},
            new int[]{R.layout.score_test_fb_layout, R.layout.top_skill_test_fb_layout, R.layout.test_fb_questions_layout, R.layout.test_fb_cwa_layout, R.layout.test_fb_time_taken_layout});
    }

    /**
     * Plain views with ids come after the include slots, at 7 and 8.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {

        viewIndexes.put(R.id.iv_back, 7);
        viewIndexes.put(R.id.tv_title, 8);

    }

    /**
     * Bits 0x1 to 0x10 mark a change in the children at local fields 0 to 4, and 0x40 is the
     * invalidate-all bit; -1 means everything is pending before the first pass.
     */
    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public TestFeedbackBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private TestFeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding. Slots 2 to 6 hold child bindings rather
        // than views; for example, bindings[4] is the AttemptStatsBinding of
        // test_fb_questions_layout.
        super(bindingComponent, root, 5, null, null, null, null, null, (ImageView) bindings[7], null,
                (ScoreSummaryBinding3) bindings[2], (ChapterAnalysisBaseBinding) bindings[5],
                (AttemptStatsBinding) bindings[4], (ThreeListsBinding) bindings[6], (OverviewBinding) bindings[3],
                null, null, null, null, (MaterialTextView) bindings[8]);
        // included bindings report to this one as their container
        ViewDataBinding first = viewHolderFirst;
        if (first != null) {
            setContainedBinding(first);
        }
        ViewDataBinding second = viewHolderSecond;
        if (second != null) {
            setContainedBinding(second);
        }
        ViewDataBinding third = viewHolderThird;
        if (third != null) {
            setContainedBinding(third);
        }
        ViewDataBinding fourth = viewHolderFourth;
        if (fourth != null) {
            setContainedBinding(fourth);
        }
        ViewDataBinding fifth = viewHolderFifth;
        if (fifth != null) {
            setContainedBinding(fifth);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        // The children are invalidated too, so each rebinds its own views on the next pass.
        viewHolderFirst.invalidateAll();
        viewHolderFifth.invalidateAll();
        viewHolderThird.invalidateAll();
        viewHolderSecond.invalidateAll();
        viewHolderFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or any child has work; the first child that reports
        // pending ends the check.
        if (viewHolderFirst.hasPendingBindings()) {
            return true;
        }
        if (viewHolderFifth.hasPendingBindings()) {
            return true;
        }
        if (viewHolderThird.hasPendingBindings()) {
            return true;
        }
        if (viewHolderSecond.hasPendingBindings()) {
            return true;
        }
        if (viewHolderFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects one child type; an id outside 0 to 4 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderFirst((AttemptStatsBinding) object, fieldId);
            case 1 :
                return onChangeViewHolderSecond((OverviewBinding) object, fieldId);
            case 2 :
                return onChangeViewHolderThird((ChapterAnalysisBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewHolderFourth((ThreeListsBinding) object, fieldId);
            case 4 :
                return onChangeViewHolderFifth((ScoreSummaryBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewHolderFirst(AttemptStatsBinding ViewHolderFirst, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, AttemptStatsBinding reporting
        // field 0 arrives as local field 0 and sets 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSecond(OverviewBinding ViewHolderSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderThird(ChapterAnalysisBaseBinding ViewHolderThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderFourth(ThreeListsBinding ViewHolderFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderFifth(ScoreSummaryBinding3 ViewHolderFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to all five children, so the included bindings
        // observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewHolderFirst.setLifecycleOwner(lifecycleOwner);
        viewHolderFifth.setLifecycleOwner(lifecycleOwner);
        viewHolderThird.setLifecycleOwner(lifecycleOwner);
        viewHolderSecond.setLifecycleOwner(lifecycleOwner);
        viewHolderFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSummary(TestFeedbackViewModel Summary) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so it clears its flags and then lets
            // each child run its pending bindings through executeBindingsOn.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(viewHolderFirst);
        executeBindingsOn(viewHolderFifth);
        executeBindingsOn(viewHolderThird);
        executeBindingsOn(viewHolderSecond);
        executeBindingsOn(viewHolderFourth);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.summary is accepted; other ids return false.
        if (com.zalnonia.homework.BR.summary == variableId) {
            setSummary((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
