/*
 * Binds the test-taking screen. It maps 29 view slots, hands them to HomeworkScreenBinding, and
 * nests the layout_monetisation_floating_button layout as an included binding. Dirty bit 0x1
 * records a change on that included binding and 0x2 a full refresh, but executeBindings reads
 * neither: it clears the flags and then runs the included binding's pending work. invalidateAll
 * and hasPendingBindings both forward to the included binding, so a refresh or a pending check on
 * the screen also covers it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.FloatingPlanBaseBinding;

/**
 * This layout binds no expressions of its own. Its only observed field is the included floating
 * includedLayout binding, which is local field 0.
 */
public class TestActivityBinding extends HomeworkScreenBinding {
  /**
   * Describes the include: which slot holds its parent, which slot receives the included binding,
   * and which layout resource is inflated for it.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots for views that are looked up by id; mapBindings uses it to place each
   * view it finds.
   */
  public static final SparseIntArray sViewsWithIds;

  public TestActivityBinding(DataBindingComponent bindingComponent, View root) {
    // 29 slots: index 0 is the root, 1 is the included binding, and 2 to 28 are the id views
    // listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private TestActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because only the included binding is observed. Null arguments fill
    // superclass views that this layout lacks, so those fields are null through this binding.
    super(bindingComponent, root, 1
        , (Spinner) bindings[6]
        , null
        , null
        , null
        , (MaterialTextView) bindings[20]
        , (MaterialTextView) bindings[19]
        , (MaterialTextView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (FrameLayout) bindings[22]
        , (ConstraintLayout) bindings[23]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[26]
        , (SimpleDraweeView) bindings[24]
        , (SimpleDraweeView) bindings[25]
        , (FrameLayout) bindings[18]
        , (FragmentContainerView) bindings[21]
        , null
        , (ImageView) bindings[8]
        , null
        , (ImageView) bindings[14]
        , (ImageView) bindings[7]
        , null
        , (FloatingPlanBaseBinding) bindings[1]
        , (ConstraintLayout) bindings[5]
        , null
        , (ProgressBar) bindings[28]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[17]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[2]
        , null
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[13]
        , null
        );
    // Makes this binding the container of the included one, so a rebind requested by the included
    // binding is routed through this binding.
    setContainedBinding(this.includedLayout);
    this.sectionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidating the included binding makes a full refresh rebind its views too.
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
    // Checked outside the lock, because only this binding's own flags need the monitor.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlan((FloatingPlanBaseBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangePlan(FloatingPlanBaseBinding Plan, int fieldId) {
    // Field id 0 means every property of the observed object changed; any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          // The bit is recorded, but executeBindings does not read it; the included binding is
          // refreshed through executeBindingsOn regardless.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding runs its pending bindings after this binding's flags are cleared.
    executeBindingsOn(includedLayout);
  }
  // dirtyFlag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Plan
      flag 1 (0x2L): null
    flag mapping end*/

  static {
        // Sized to the same 29 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include sits under slot 0 and its binding goes into slot 1. The name, slot and
        // layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(
            0
            , new String[] {"layout_monetisation_floating_button"}
            , new int[] {1}
            , new int[] {com.zalnonia.homework.R.layout.layout_monetisation_floating_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.testContainer, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.textTimer, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_view_in, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ll_dropdown_layout, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.activity_test_inst_spinner, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_drop_down, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iconList, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.recyclerQuestion, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btnSubmitTest, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.constraintQuestionType, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.textQuestionType, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.view, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_checkbox, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.textMarkForReview, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.subjectViseTotalQuestions, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.recyclerSections, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.frameQuestion, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btnSaveNext, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btnPrevious, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.frameSummary, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.embiPopupOverlayFL, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.embiPopupRL, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.zalnonia_large, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.zalnonia_small, 25);
        sViewsWithIds.put(com.zalnonia.homework.R.id.embiPopupTVTop, 26);
        sViewsWithIds.put(com.zalnonia.homework.R.id.embiPopupTVBottom, 27);
        sViewsWithIds.put(com.zalnonia.homework.R.id.pb_auto_submit_test, 28);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
