/*
 * Binding for a test feedback screen that hosts five included section bindings inside one
 * LinearLayout and coordinates them. The constructor fills 19 view slots, links each include to
 * itself as container and invalidates. After that, hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings work on this binding's dirtyFlags and then on the five
 * includes in the order First, Fifth, Third, Second, Fourth. A summary view model can be passed
 * through setVariable, but setSummary keeps nothing, so executeBindings only rebinds the includes.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feedback.model.TestFeedbackViewModel;
import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TestFeedbackBinding extends AbstractTestCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Container slot 1, the LinearLayout, holds five included layouts bound into slots 2
        // through 6 in the listed order. For example, score_test_fb_layout goes to 2 and
        // test_fb_time_taken_layout to 6. The 19 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"score_test_fb_layout", "top_skill_test_fb_layout", "test_fb_questions_layout", "test_fb_cwa_layout", "test_fb_time_taken_layout"},
                new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.score_test_fb_layout, R.layout.top_skill_test_fb_layout, R.layout.test_fb_questions_layout, R.layout.test_fb_cwa_layout, R.layout.test_fb_time_taken_layout});
        // Slots 7 to 18 are plain views found by id. Slots 0 and 1, the root and the include
        // container, are found by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.clSolutionsNotPublished, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.tvAwesome, 11);
        sViewsWithIds.put(R.id.tvSuccess, 12);
        sViewsWithIds.put(R.id.elcDivider, 13);
        sViewsWithIds.put(R.id.elcVerDivider, 14);
        sViewsWithIds.put(R.id.tvCalendar, 15);
        sViewsWithIds.put(R.id.tvClock, 16);
        sViewsWithIds.put(R.id.embiIV, 17);
        sViewsWithIds.put(R.id.ivClose, 18);
    }

    public TestFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TestFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one local observable field per include. The casts place ScoreSummaryBinding3 at
        // slot 2, OverviewBinding at 3, AttemptStatsBinding at 4, ChapterAnalysisBaseBinding at 5
        // and ThreeListsBinding at 6.
        super(bindingComponent, root, 5
                , (CardView) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[13]
                , (View) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[7]
                , (AppCompatImageView) bindings[18]
                , (ScoreSummaryBinding3) bindings[2]
                , (ChapterAnalysisBaseBinding) bindings[5]
                , (AttemptStatsBinding) bindings[4]
                , (ThreeListsBinding) bindings[6]
                , (OverviewBinding) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (MaterialTextView) bindings[8]
        );
        // Links each include to this binding as its container. A missing include is skipped.
        if (this.viewHolderFirst != null) {
            setContainedBinding(this.viewHolderFirst);
        }
        if (this.viewHolderSecond != null) {
            setContainedBinding(this.viewHolderSecond);
        }
        if (this.viewHolderThird != null) {
            setContainedBinding(this.viewHolderThird);
        }
        if (this.viewHolderFourth != null) {
            setContainedBinding(this.viewHolderFourth);
        }
        if (this.viewHolderFifth != null) {
            setContainedBinding(this.viewHolderFifth);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include in turn, and returns at the
        // first one with work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 marks a full refresh and sits above the five include bits 0x1 to 0x10, so it
            // never collides with them.
            dirtyFlags = 0x40L;
        }
        viewHolderFirst.invalidateAll();
        viewHolderFifth.invalidateAll();
        viewHolderThird.invalidateAll();
        viewHolderSecond.invalidateAll();
        viewHolderFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to includes: 0 First (AttemptStatsBinding), 1 Fifth (OverviewBinding), 2 Third
        // (ChapterAnalysisBaseBinding), 3 Second (ThreeListsBinding) and 4 Fourth
        // (ScoreSummaryBinding3). Each case casts the sender to that type, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderFirst((AttemptStatsBinding) object, fieldId);
            case 1 :
                return onChangeViewHolderFifth((OverviewBinding) object, fieldId);
            case 2 :
                return onChangeViewHolderThird((ChapterAnalysisBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewHolderSecond((ThreeListsBinding) object, fieldId);
            case 4 :
                return onChangeViewHolderFourth((ScoreSummaryBinding3) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeViewHolderFirst(AttemptStatsBinding ViewHolder, int fieldId) {
        // Field 0 sets this include's bit and returns true, and any other field id returns false.
        // The other four handlers follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderFifth(OverviewBinding ViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderThird(ChapterAnalysisBaseBinding ViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSecond(ThreeListsBinding ViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderFourth(ScoreSummaryBinding3 ViewHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, then the same owner is handed to all five
        // includes.
        super.setLifecycleOwner(lifecycleOwner);
        viewHolderFirst.setLifecycleOwner(lifecycleOwner);
        viewHolderFifth.setLifecycleOwner(lifecycleOwner);
        viewHolderThird.setLifecycleOwner(lifecycleOwner);
        viewHolderSecond.setLifecycleOwner(lifecycleOwner);
        viewHolderFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears every bit at once, including 0x40, then rebinds each include through
        // executeBindingsOn. No view of this layout is written directly.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(viewHolderFirst);
        executeBindingsOn(viewHolderFifth);
        executeBindingsOn(viewHolderThird);
        executeBindingsOn(viewHolderSecond);
        executeBindingsOn(viewHolderFourth);
    }

    /**
     * Accepts the view model and discards it. No field is set and no rebind is requested.
     */
    @Override
    public void setSummary(TestFeedbackViewModel summary) {}

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.summary goes to setSummary and returns true, and any other id returns false. A value
        // that is not a TestFeedbackViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.summary == variableId) {
            setSummary((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
