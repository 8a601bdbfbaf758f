/*
 * Binds the test-taking screen. Static tables tell the data binding library which view ids go into
 * which slot of a 33-entry array, and that slot 1 holds an included floating-button layout. The
 * constructor passes the views from that array into the superclass fields. The dirty-flag methods
 * keep this binding and the included binding in step. No variables are bound here, so
 * executeBindings only clears flags and then runs the included binding.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.FloatingPlanBaseBinding;

public class ActivityTestBinding extends HomeworkScreenBinding {

  /**
   * Declares that the view in slot 0 includes layout_monetisation_floating_button and that its
   * binding goes into slot 1; the 33 matches the array size given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to slots 2 to 32; slot 0 is the root and slot 1 the include, so neither appears
   * in this table.
   */
  public static final SparseIntArray viewIdIndexMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(33);
    includedLayouts.setIncludes(0, new String[] { "layout_monetisation_floating_button" }, new int[] { 1 }, new int[] { R.layout.layout_monetisation_floating_button });
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.testNameTextView, 2);
    viewIdIndexMap.put(R.id.testContainer, 3);
    viewIdIndexMap.put(R.id.subjectViseTotalQuestions, 4);
    viewIdIndexMap.put(R.id.recyclerSections, 5);
    viewIdIndexMap.put(R.id.tv_view_in, 6);
    viewIdIndexMap.put(R.id.ll_dropdown_layout, 7);
    viewIdIndexMap.put(R.id.activity_test_inst_spinner, 8);
    viewIdIndexMap.put(R.id.ivDropDown, 9);
    viewIdIndexMap.put(R.id.textTimer, 10);
    viewIdIndexMap.put(R.id.iconList, 11);
    viewIdIndexMap.put(R.id.btnSubmitTest, 12);
    viewIdIndexMap.put(R.id.textQuestionType, 13);
    viewIdIndexMap.put(R.id.frameQuestion, 14);
    viewIdIndexMap.put(R.id.guideline, 15);
    viewIdIndexMap.put(R.id.paperDetailSection, 16);
    viewIdIndexMap.put(R.id.viewPaperTextView, 17);
    viewIdIndexMap.put(R.id.intructionsTextView, 18);
    viewIdIndexMap.put(R.id.attemptOverviewTextView, 19);
    viewIdIndexMap.put(R.id.recyclerQuestion, 20);
    viewIdIndexMap.put(R.id.btnSaveNext, 21);
    viewIdIndexMap.put(R.id.btnMarkForReview, 22);
    viewIdIndexMap.put(R.id.btnPrevious, 23);
    viewIdIndexMap.put(R.id.frameSummary, 24);
    viewIdIndexMap.put(R.id.btnBackToTest, 25);
    viewIdIndexMap.put(R.id.embiPopupOverlayFL, 26);
    viewIdIndexMap.put(R.id.embiPopupRL, 27);
    viewIdIndexMap.put(R.id.zalnonia_large, 28);
    viewIdIndexMap.put(R.id.zalnonia_small, 29);
    viewIdIndexMap.put(R.id.embiPopupTVTop, 30);
    viewIdIndexMap.put(R.id.embiPopupTVBottom, 31);
    viewIdIndexMap.put(R.id.pb_auto_submit_test, 32);
  }
  /**
   * Bit 0x1 means the included binding changed and bit 0x2 means a full invalidation; the
   * constructor's invalidateAll replaces the initial all-ones value with 2.
   */
  public long dirtyFlags = -1L;

  public ActivityTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includedLayouts, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private ActivityTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass parameter order differs from the slot order, and the null arguments leave
    // those superclass fields null. Moving a view to another slot means changing both the id table
    // and the matching cast here.
    super(bindingComponent, view, 1, (Spinner) bindings[8], (TextView) bindings[19], (MaterialTextView) bindings[25], (MaterialTextView) bindings[22], (MaterialTextView) bindings[23], (MaterialTextView) bindings[21], (MaterialTextView) bindings[12], null, (FrameLayout) bindings[26], (ConstraintLayout) bindings[27], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[30], (SimpleDraweeView) bindings[28], (SimpleDraweeView) bindings[29], (FrameLayout) bindings[14], (FragmentContainerView) bindings[24], (Guideline) bindings[15], (ImageView) bindings[11], (TextView) bindings[18], null, (ImageView) bindings[9], null, (FloatingPlanBaseBinding) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[16], (ProgressBar) bindings[32], (RecyclerView) bindings[20], (RecyclerView) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[2], null, null, (TextView) bindings[13], (TextView) bindings[10], (AppCompatTextView) bindings[6], null, (TextView) bindings[17]);
    // The included layout is told which binding contains it.
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding in the root's dataBinding tag lets later lookups on the same view get
    // this instance instead of binding again.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The included layout is bound in the same pass as its host, so both update together.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the included binding also counts as pending work for this one.
      if (includedLayout.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((FloatingPlanBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(FloatingPlanBaseBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
