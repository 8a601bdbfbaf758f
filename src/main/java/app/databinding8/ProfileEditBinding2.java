/*
 * Binds a profile editing screen whose only bound content is an included app bar. The constructor
 * maps 24 slots, passes the include and all 21 id-mapped views to the base class, and links the
 * include as a child binding. This binding's own dirty flags hold no expressions, so
 * executeBindings just clears them and runs the include. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the include, and the view model passed through setVariable is
 * accepted but not kept.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

/**
 * One local field, the included appBar at index 0. No expressions are bound here.
 */
public class ProfileEditBinding2 extends ProfileBindingBase {
  /**
   * 24 slots: index 0 is cast to ScrollView, 1 to the ConstraintLayout that holds custom_app_bar
   * at slot 2, and 3 to 23 come from the id map below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
      24);

  public static final SparseIntArray viewIdMap;

  static {
    includes.setIncludes(
        1,
        new String[] {"custom_app_bar"},
        new int[] {2},
        new int[] {R.layout.custom_app_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 3);
    viewIdMap.put(R.id.avatar, 4);
    viewIdMap.put(R.id.username, 5);
    viewIdMap.put(R.id.tv_username_updated, 6);
    viewIdMap.put(R.id.et_username1, 7);
    viewIdMap.put(R.id.iv_avatar_shade, 8);
    viewIdMap.put(R.id.edit, 9);
    viewIdMap.put(R.id.viewLine, 10);
    viewIdMap.put(R.id.tv_i_want_to_prepare_for_label, 11);
    viewIdMap.put(R.id.tv_i_want_to_prepare_show, 12);
    viewIdMap.put(R.id.tv_my_board_is_label, 13);
    viewIdMap.put(R.id.tv_my_board_is_show, 14);
    viewIdMap.put(R.id.tv_my_class_is_label, 15);
    viewIdMap.put(R.id.tv_my_class_is_show, 16);
    viewIdMap.put(R.id.tv_i_am_aiming_for, 17);
    viewIdMap.put(R.id.tv_i_am_aiming_for_show, 18);
    viewIdMap.put(R.id.editGoalsBtn, 19);
    viewIdMap.put(R.id.tv_i_studying_for, 20);
    viewIdMap.put(R.id.tv_i_am_studying_for_show, 21);
    viewIdMap.put(R.id.btn_save, 22);
    viewIdMap.put(R.id.vertical_guideline, 23);
  }

  /**
   * Starts at -1, every bit set, so the binding counts as pending until the constructor's
   * invalidateAll assigns 0x4.
   */
  public long dirtyFlags = -1;

  public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be handed to the super constructor.
  private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the app bar include, the single object this binding
    // observes.
    super(bindingComponent, root, 1,
        (app.databinding6.ImageTextBinding) bindings[2],
        (android.widget.ImageView) bindings[4],
        (android.widget.TextView) bindings[22],
        (android.widget.ImageView) bindings[9],
        (android.widget.TextView) bindings[19],
        (androidx.appcompat.widget.AppCompatEditText) bindings[7],
        (android.widget.ImageView) bindings[8],
        (android.widget.ProgressBar) bindings[3],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[20],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[6],
        (android.widget.EditText) bindings[5],
        (androidx.constraintlayout.widget.Guideline) bindings[23],
        (android.view.View) bindings[10]
        );
    // setContainedBinding makes this binding the parent of the include, so the include's rebinds
    // are scheduled from here.
    ViewDataBinding appBar = this.appBar;
    if (appBar != null) {
        setContainedBinding(appBar);
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it;
    // invalidateAll then queues the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads from the model, so clearing the flags under the lock is all the work this
      // binding does before running the include.
      dirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned, not ORed, since a full rebind covers any earlier bits; the include
      // is invalidated separately because its flags are its own.
      dirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(ProfileViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The include is local field 0; unknown ids fall through and return false.
        return onChangeCustomAppBar(((app.databinding6.ImageTextBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeCustomAppBar(app.databinding6.ImageTextBinding appBar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole app bar binding changed. Setting 0x1 and returning true asks
      // ViewDataBinding for a rebind; other field ids are ignored.
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so LiveData inside the app bar include is observed with this screen's
      // lifecycle.
      appBar.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
