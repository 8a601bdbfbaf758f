/*
 * Binds the test-paper screen into 33 slots. These cover the test name, the section list, the
 * language dropdown, the timer, the question frame and list, the navigation buttons, the summary
 * container, a popup overlay and an auto-submit progress bar, plus two included layouts. The
 * private constructor hands most slots, with nulls in five positions, to ReportBinding, then links
 * the two included bindings as children. Unlike in the simpler bindings, invalidateAll,
 * executeBindings and hasPendingBindings here also act on both children. onFieldChange records
 * child changes as values 1 and 2 in the lock-guarded dirtyFlags, and invalidateAll sets value 4.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import app.databinding6.FloatingPlanBaseBinding;

public class TestPaperBinding2 extends ReportBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sizes the include table for the same 33 slots that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        // Records that the view in slot 0 contains an include whose binding goes into slot 3; the
        // name, slot and layout arrays are parallel, with one entry per include.
        INCLUDES.setIncludes(
                0
                , new String[]{"layout_monetisation_floating_button"}
                , new int[]{3}
                , new int[]{R.layout.layout_monetisation_floating_button});
        // The view in slot 1 holds the language-spinner include, whose binding lands in slot 2,
        // which is why bindings[2] is cast to a binding type rather than a view.
        INCLUDES.setIncludes(
                1
                , new String[]{"layout_spinner_language"}
                , new int[]{2}
                , new int[]{R.layout.layout_spinner_language});
        // Ids map to slots 4 to 32; slots 0 to 3 are taken by the root, the layout holding the
        // spinner include and the two include bindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.testNameTextView, 4);
        VIEWS_WITH_IDS.put(R.id.subjectViseTotalQuestions, 5);
        VIEWS_WITH_IDS.put(R.id.recyclerSections, 6);
        VIEWS_WITH_IDS.put(R.id.tv_view_in, 7);
        VIEWS_WITH_IDS.put(R.id.ll_dropdown_layout, 8);
        VIEWS_WITH_IDS.put(R.id.textviewLanguage, 9);
        VIEWS_WITH_IDS.put(R.id.textTimer, 10);
        VIEWS_WITH_IDS.put(R.id.iconList, 11);
        VIEWS_WITH_IDS.put(R.id.btnSubmitTest, 12);
        VIEWS_WITH_IDS.put(R.id.textQuestionType, 13);
        VIEWS_WITH_IDS.put(R.id.frameQuestion, 14);
        VIEWS_WITH_IDS.put(R.id.guideline, 15);
        VIEWS_WITH_IDS.put(R.id.paperDetailSection, 16);
        VIEWS_WITH_IDS.put(R.id.viewPaperTextView, 17);
        VIEWS_WITH_IDS.put(R.id.intructionsTextView, 18);
        VIEWS_WITH_IDS.put(R.id.attemptOverviewTextView, 19);
        VIEWS_WITH_IDS.put(R.id.recyclerQuestion, 20);
        VIEWS_WITH_IDS.put(R.id.btnSaveNext, 21);
        VIEWS_WITH_IDS.put(R.id.btnMarkForReview, 22);
        VIEWS_WITH_IDS.put(R.id.btnPrevious, 23);
        VIEWS_WITH_IDS.put(R.id.frameSummary, 24);
        VIEWS_WITH_IDS.put(R.id.btnBackToTest, 25);
        VIEWS_WITH_IDS.put(R.id.embiPopupOverlayFL, 26);
        VIEWS_WITH_IDS.put(R.id.embiPopupRL, 27);
        VIEWS_WITH_IDS.put(R.id.zalnonia_large, 28);
        VIEWS_WITH_IDS.put(R.id.zalnonia_small, 29);
        VIEWS_WITH_IDS.put(R.id.embiPopupTVTop, 30);
        VIEWS_WITH_IDS.put(R.id.embiPopupTVBottom, 31);
        VIEWS_WITH_IDS.put(R.id.pb_auto_submit_test, 32);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to exactly 4.
     */
    public long dirtyFlags = -1L;

    public TestPaperBinding2(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is passed here, so mapBindings also creates bindings for the two included
        // layouts and stores them in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
    }
    private TestPaperBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding that onFieldChange can
        // hear from. Arguments follow ReportBinding's parameter list rather than slot order, and
        // the five nulls leave those parameters without a view.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , null
                , (CardRecyclerBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[28]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[29]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.fragment.app.FragmentContainerView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , null
                , (FloatingPlanBaseBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ProgressBar) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , null
                , null
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , null
                , (android.widget.TextView) bindings[17]
                );
        // setContainedBinding links each child to this binding as its container; the null checks
        // let construction go on when an include binding is absent.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.floatingPlanBinding != null) {
            setContainedBinding(this.floatingPlanBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Besides the slot-0 root layout, the superclass field detailLayout also has its tag
        // cleared.
        this.detailLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the super call has set toolbarBinding and floatingPlanBinding, because
        // invalidateAll calls into both of them.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Each child is asked to run its own pending bindings after this binding's flag is
        // cleared, so one pass here also flushes both included layouts.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(floatingPlanBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for this binding, so a flush is still reported as
        // needed even when this binding's own flags are 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.floatingPlanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the value that neither child-change handler uses, so a full invalidation stays
            // distinct from the child-change values 1 and 2.
            this.dirtyFlags = 4;
        }
        // The children are invalidated too, so that the next pass rebinds the included layouts and
        // not only this one.
        this.toolbarBinding.invalidateAll();
        this.floatingPlanBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local field 0 is toolbarBinding and 1 is floatingPlanBinding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((FloatingPlanBaseBinding) object, fieldId);
            case 1 :
                return onChangeChartView((CardRecyclerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child counts as a change; it ORs in value 1 and returns true so that
     * a rebind follows, while any other id returns false and leaves the flags alone.
     */
    private boolean onChangeToolbarBinding(FloatingPlanBaseBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for local field 1 with value 2, so changes from the two children
     * stay apart; for example, both children changing gives 1 | 2 = 3.
     */
    private boolean onChangeChartView(CardRecyclerBinding ChartView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }
}
