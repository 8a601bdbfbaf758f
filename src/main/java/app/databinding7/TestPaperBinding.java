/*
 * Binds the test paper screen: a large layout with a timer, question and section lists, navigation
 * buttons, a popup overlay and an auto-submit progress bar, plus two included layouts with child
 * bindings of their own. The static block declares both includes and the view ids, and the public
 * constructor fills 33 slots from the view tree. The private constructor casts them into
 * ReportBinding and registers the non-null children. The two children are the observed local
 * fields: their changes set bits 1 and 2 of dirtyFlags, invalidateAll sets bit 4 and cascades to
 * them, and executeBindings clears the flags and runs both.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import app.databinding6.FloatingPlanBaseBinding;

public class TestPaperBinding extends ReportBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(33);
        // The floating button layout sits directly under the root (slot 0), and its binding fills
        // slot 3, later cast to FloatingPlanBaseBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_monetisation_floating_button"}, new int[]{3}, new int[]{R.layout.layout_monetisation_floating_button});
        // The language spinner layout sits inside the view in slot 1, and its binding fills slot
        // 2, later cast to CardRecyclerBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_spinner_language"}, new int[]{2}, new int[]{R.layout.layout_spinner_language});
        viewIds = new SparseIntArray();
        // Plain views take slots 4 through 32, because slots 0 to 3 go to the root, the view
        // holding the spinner include and the two child bindings.
        viewIds.put(R.id.testNameTextView, 4);
        viewIds.put(R.id.subjectViseTotalQuestions, 5);
        viewIds.put(R.id.recyclerSections, 6);
        viewIds.put(R.id.tv_view_in, 7);
        viewIds.put(R.id.ll_dropdown_layout, 8);
        viewIds.put(R.id.textviewLanguage, 9);
        viewIds.put(R.id.textTimer, 10);
        viewIds.put(R.id.iconList, 11);
        viewIds.put(R.id.btnSubmitTest, 12);
        viewIds.put(R.id.textQuestionType, 13);
        viewIds.put(R.id.frameQuestion, 14);
        viewIds.put(R.id.guideline, 15);
        viewIds.put(R.id.paperDetailSection, 16);
        viewIds.put(R.id.viewPaperTextView, 17);
        viewIds.put(R.id.intructionsTextView, 18);
        viewIds.put(R.id.attemptOverviewTextView, 19);
        viewIds.put(R.id.recyclerQuestion, 20);
        viewIds.put(R.id.btnSaveNext, 21);
        viewIds.put(R.id.btnMarkForReview, 22);
        viewIds.put(R.id.btnPrevious, 23);
        viewIds.put(R.id.frameSummary, 24);
        viewIds.put(R.id.btnBackToTest, 25);
        viewIds.put(R.id.embiPopupOverlayFL, 26);
        viewIds.put(R.id.embiPopupRL, 27);
        viewIds.put(R.id.zalnonia_large, 28);
        viewIds.put(R.id.zalnonia_small, 29);
        viewIds.put(R.id.embiPopupTVTop, 30);
        viewIds.put(R.id.embiPopupTVBottom, 31);
        viewIds.put(R.id.pb_auto_submit_test, 32);
    }

    public TestPaperBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, includedLayouts, viewIds));
    }

    // Views and included bindings are mapped once from the layout and handed in here.
    private TestPaperBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 reserves the observer slots 0 and 1 that onFieldChange switches on.
        // Each null argument leaves that ReportBinding field unset.
        super(bindingComponent, view, 2, (TextView) bindings[19], (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[22], (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[21], (MaterialTextView) bindings[12], null,
                (CardRecyclerBinding) bindings[2], (FrameLayout) bindings[26],
                (ConstraintLayout) bindings[27], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[30], (SimpleDraweeView) bindings[28],
                (SimpleDraweeView) bindings[29], (FrameLayout) bindings[14],
                (FragmentContainerView) bindings[24], (Guideline) bindings[15],
                (ImageView) bindings[11], (TextView) bindings[18], null,
                (FloatingPlanBaseBinding) bindings[3], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[16], (ProgressBar) bindings[32],
                (RecyclerView) bindings[20], (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[4], null, null,
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9],
                (AppCompatTextView) bindings[7],
                null, (TextView) bindings[17]);
        this.dirtyFlags = -1;
        // setContainedBinding ties each child to this binding as its container; a null child is
        // skipped.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.floatingPlanBinding != null) {
            setContainedBinding(this.floatingPlanBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        // Beyond its own flags, a pending rebind in either child also makes this binding report
        // pending work.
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
        synchronized (this) {
            // Bit 4 stands for the whole layout and is kept apart from bits 1 and 2, which
            // onFieldChange sets per child. For example, a change in the CardRecyclerBinding child
            // after a pass leaves dirtyFlags at 2.
            dirtyFlags = 4;
        }

        this.toolbarBinding.invalidateAll();
        this.floatingPlanBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is handled as the FloatingPlanBaseBinding child and
        // 1 as the CardRecyclerBinding child. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((FloatingPlanBaseBinding) object, fieldId);
            case 1:
                return onChangeChartView((CardRecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(FloatingPlanBaseBinding ToolbarBinding, int fieldId) {
        // fieldId 0 is the whole-object change id, and only it marks bit 1. Other property ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartView(CardRecyclerBinding ChartView, int fieldId) {
        // Same rule for slot 1, but it sets bit 2, so the two children's changes can be told
        // apart; with both changed, the flags read 3.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during the pass sets a bit again and is kept.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbarBinding);
        executeBindingsOn(floatingPlanBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
