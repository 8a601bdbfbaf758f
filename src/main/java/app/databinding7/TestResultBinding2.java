/*
 * Binds a test result screen: a root FrameLayout holding an included server-down layout and 47
 * views found by id. These include score, top skill, replay, question-wise and achieve-more cards,
 * sphere views, a revision list and a loading bar. The public constructor maps 49 slots, and the
 * private one passes them to the base class in its parameter order, registers the included binding
 * and invalidates. The only observed state is that included binding: its changes set bit 0x1,
 * invalidateAll sets 0x4 and invalidates it too, and executeBindings clears the flags and runs it.
 * There are no variables of its own.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class TestResultBinding2 extends TestSummaryBinding2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Forty-nine slots: slot 0 is the root, slot 1 the included layout_server_down, and slots 2 to
    // 48 the ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
    sIncludes.setIncludes(0, 
        new String[] {"layout_server_down"},
        new int[] {1},
        new int[] {R.layout.layout_server_down});
    sViewsWithIds = new android.util.SparseIntArray();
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

  public TestResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object array indexed by those slot numbers, and the private constructor
    // casts each entry to the type the base class expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  /**
   * In this constructor the parameter root is the View and shadows the inherited root field, so
   * the included binding must be reached as this.root. Arguments follow the base class's order,
   * not slot order: slot 29 comes first and slot 10 last.
   */
  private TestResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because the included root binding is the only observed
    // field, local id 0 in onFieldChange. The nulls fill base slots with no view in this layout.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[29]
        , (android.view.View) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (com.google.android.material.card.MaterialCardView) bindings[32]
        , (com.google.android.material.card.MaterialCardView) bindings[26]
        , null
        , (com.google.android.material.card.MaterialCardView) bindings[24]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (app.databinding6.DraweeCardBinding) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[48]
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.TextView) bindings[45]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[46]
        , (com.google.android.material.textview.MaterialTextView) bindings[33]
        , null
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[42]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[27]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[31]
        , (com.google.android.material.textview.MaterialTextView) bindings[25]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    // Registers the included binding as contained by this one. invalidateAll, hasPendingBindings
    // and executeBindings all reach it through the same root field.
    setContainedBinding(this.root);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // setRootTag gets the View parameter, not the included binding, because of the shadowing noted
    // above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the bit past the root flag; any nonzero value makes hasPendingBindings return
        // true.
        mDirtyFlags = 0x4L;
    }
    // Here root is the field holding the included binding, since no parameter shadows it.
    // Invalidating it makes a full rebind redraw the server-down layout too.
    root.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included layout counts as pending here even when this binding's own
    // flags are zero.
    if (root.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is root. Other ids fall through and report no change.
            return onChangeLayoutServerDown((app.databinding6.DraweeCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutServerDown(app.databinding6.DraweeCardBinding LayoutServerDown, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
                // Marks the included layout as changed; executeBindings clears this along with the
                // other bits.
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing before running the included binding lets a change that comes in during that run
        // set a fresh bit rather than be lost.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's pending work now, in the same pass as this
    // one.
    executeBindingsOn(root);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
