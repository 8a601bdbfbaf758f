/*
 * Binds a test-taking screen whose layout includes a floating-button layout, and resolves its many
 * views into the fields of HomeworkScreenBinding. The static tables put the include's binding at
 * index 1, inside the view at index 0, and 31 views with ids at indexes 2 to 32, and mapBindings
 * fills a 33-slot array from them. The included binding is the one observed local field: its
 * changes set bit 0x1, and invalidateAll sets 0x2. Invalidation, pending checks and execution are
 * all passed on to it. It binds no expressions of its own.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.FloatingPlanBaseBinding;
import com.zalnonia.homework.R;

public class TestQuestionBinding extends HomeworkScreenBinding {

  /**
   * Both tables are built once in the static block, before any instance exists, and are shared by
   * every instance.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // The include lives inside the view at index 0; its binding is stored at index 1, built from
    // the layout_monetisation_floating_button resource.
    sIncludes.setIncludes(0, 
      new String[] {"layout_monetisation_floating_button"},
      new int[] {1},
      new int[] {R.layout.layout_monetisation_floating_button});
    sViewsWithIds = new SparseIntArray();
    // Each index must match the cast in the constructor; for example, slot 8 is cast to Spinner
    // and passed as the first view argument, and slot 32 is cast to ProgressBar.
    sViewsWithIds.put(R.id.testNameTextView, 2);
    sViewsWithIds.put(R.id.testContainer, 3);
    sViewsWithIds.put(R.id.subjectViseTotalQuestions, 4);
    sViewsWithIds.put(R.id.recyclerSections, 5);
    sViewsWithIds.put(R.id.tv_view_in, 6);
    sViewsWithIds.put(R.id.ll_dropdown_layout, 7);
    sViewsWithIds.put(R.id.activity_test_inst_spinner, 8);
    sViewsWithIds.put(R.id.ivDropDown, 9);
    sViewsWithIds.put(R.id.textTimer, 10);
    sViewsWithIds.put(R.id.iconList, 11);
    sViewsWithIds.put(R.id.btnSubmitTest, 12);
    sViewsWithIds.put(R.id.textQuestionType, 13);
    sViewsWithIds.put(R.id.frameQuestion, 14);
    sViewsWithIds.put(R.id.guideline, 15);
    sViewsWithIds.put(R.id.paperDetailSection, 16);
    sViewsWithIds.put(R.id.viewPaperTextView, 17);
    sViewsWithIds.put(R.id.intructionsTextView, 18);
    sViewsWithIds.put(R.id.attemptOverviewTextView, 19);
    sViewsWithIds.put(R.id.recyclerQuestion, 20);
    sViewsWithIds.put(R.id.btnSaveNext, 21);
    sViewsWithIds.put(R.id.btnMarkForReview, 22);
    sViewsWithIds.put(R.id.btnPrevious, 23);
    sViewsWithIds.put(R.id.frameSummary, 24);
    sViewsWithIds.put(R.id.btnBackToTest, 25);
    sViewsWithIds.put(R.id.embiPopupOverlayFL, 26);
    sViewsWithIds.put(R.id.embiPopupRL, 27);
    sViewsWithIds.put(R.id.zalnonia_large, 28);
    sViewsWithIds.put(R.id.zalnonia_small, 29);
    sViewsWithIds.put(R.id.embiPopupTVTop, 30);
    sViewsWithIds.put(R.id.embiPopupTVBottom, 31);
    sViewsWithIds.put(R.id.pb_auto_submit_test, 32);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and
   * onChangeIncludedLayout adds 0x1.
   */
  public long mDirtyFlags = -1L;

  public TestQuestionBinding(DataBindingComponent bindingComponent, View root) {
    // 33 is the highest table index, 32, plus one for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private TestQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the included binding, which onFieldChange handles
    // as id 0; the null arguments leave those parent fields null for this layout.
    super(bindingComponent, root, 1,
        (android.widget.Spinner) bindings[8],
        (android.widget.TextView) bindings[19],
        (com.google.android.material.textview.MaterialTextView) bindings[25],
        (com.google.android.material.textview.MaterialTextView) bindings[22],
        (com.google.android.material.textview.MaterialTextView) bindings[23],
        (com.google.android.material.textview.MaterialTextView) bindings[21],
        (com.google.android.material.textview.MaterialTextView) bindings[12],
        null,
        (android.widget.FrameLayout) bindings[26],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
        (androidx.appcompat.widget.AppCompatTextView) bindings[31],
        (androidx.appcompat.widget.AppCompatTextView) bindings[30],
        (com.facebook.drawee.view.SimpleDraweeView) bindings[28],
        (com.facebook.drawee.view.SimpleDraweeView) bindings[29],
        (android.widget.FrameLayout) bindings[14],
        (androidx.fragment.app.FragmentContainerView) bindings[24],
        (androidx.constraintlayout.widget.Guideline) bindings[15],
        (android.widget.ImageView) bindings[11],
        (android.widget.TextView) bindings[18],
        null,
        (android.widget.ImageView) bindings[9],
        null,
        (FloatingPlanBaseBinding) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (android.widget.ProgressBar) bindings[32],
        (androidx.recyclerview.widget.RecyclerView) bindings[20],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.TextView) bindings[2],
        null,
        null,
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        null,
        (android.widget.TextView) bindings[17]);
    // includedLayout is the parent field filled from slot 1; registering it makes it contained by
    // this binding, and the null check skips that step if the slot held nothing.
    ViewDataBinding binding = includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be retrieved from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Assumes includedLayout is non-null, as hasPendingBindings and executeBindings also do;
    // invalidating it here means one full rebind also refreshes the floating-button layout.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true when either this binding or the included one still has work to do.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false, which means no rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((FloatingPlanBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(FloatingPlanBaseBinding IncludedLayout, int fieldId) {
    // Field id 0 is the data binding library's id for all properties at once; any other field id
    // is ignored.
    switch (fieldId) {
      // any change of the included layout marks it dirty
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the library that a rebind is needed, so it schedules one.
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This binding's own flags are cleared first, then executeBindingsOn runs the included
      // binding's pending work in the same pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedLayout);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
