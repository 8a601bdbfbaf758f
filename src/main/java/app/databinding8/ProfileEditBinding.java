/*
 * Binds a profile screen whose layout has no binding expressions of its own; the only binding work
 * is the included custom_app_bar binding. invalidateAll and the app bar's change callback set
 * dirty bits and request a rebind. executeBindings then clears the bits and runs the included
 * binding.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

import app.databinding6.ImageTextBinding;

public class ProfileEditBinding extends ProfileBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // 24 slots; the layout at slot 1 contains one included custom_app_bar placed at slot 2.
    sIncludes = new IncludedLayouts(24);
    sIncludes.setIncludes(1, 
        new String[] {"custom_app_bar"},
        new int[] {2},
        new int[] {com.zalnonia.homework.R.layout.custom_app_bar});
    // Views referenced only by id sit in slots 3 to 23, which the constructor casts and passes to
    // the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalnonia.homework.R.id.progressBar, 3);
    sViewsWithIds.put(com.zalnonia.homework.R.id.avatar, 4);
    sViewsWithIds.put(com.zalnonia.homework.R.id.username, 5);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_username_updated, 6);
    sViewsWithIds.put(com.zalnonia.homework.R.id.et_username1, 7);
    sViewsWithIds.put(com.zalnonia.homework.R.id.iv_avatar_shade, 8);
    sViewsWithIds.put(com.zalnonia.homework.R.id.edit, 9);
    sViewsWithIds.put(com.zalnonia.homework.R.id.viewLine, 10);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_want_to_prepare_for_label, 11);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_want_to_prepare_show, 12);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_my_board_is_label, 13);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_my_board_is_show, 14);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_my_class_is_label, 15);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_my_class_is_show, 16);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_am_aiming_for, 17);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_am_aiming_for_show, 18);
    sViewsWithIds.put(com.zalnonia.homework.R.id.editGoalsBtn, 19);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_studying_for, 20);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_i_am_studying_for_show, 21);
    sViewsWithIds.put(com.zalnonia.homework.R.id.btn_save, 22);
    sViewsWithIds.put(com.zalnonia.homework.R.id.vertical_guideline, 23);
  }

  // bit 0: appBar, bit 2: rebind all
  public long dirtyFlags = -1;

  public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single local field id, 0, that onFieldChange handles.
    super(bindingComponent, root, 1,
        (ImageTextBinding) bindings[2], (ImageView) bindings[4], (TextView) bindings[22], (ImageView) bindings[9], (TextView) bindings[19], (AppCompatEditText) bindings[7], (ImageView) bindings[8], (ProgressBar) bindings[3], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[6], (EditText) bindings[5], (Guideline) bindings[23], (View) bindings[10]);
    // As a contained binding, the app bar routes its rebind requests through this binding, which
    // runs it in executeBindings.
    setContainedBinding(this.appBar);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
    // Replaces the initial -1 with the rebind-all bit and invalidates the app bar, so the first
    // pass binds it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the bits are only cleared. The lock matches the one that
    // invalidateAll and onChangeAppBar take.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Binding the included app bar on every pass is what gives bit 0 and bit 2 their effect.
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
        // Assignment rather than OR, because the full pass covers any earlier bits.
        this.dirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  private boolean onChangeAppBar(ImageTextBinding AppBar, int fieldId) {
    // Only fieldId 0 sets bit 0; returning true makes ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((ImageTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The app bar gets the same owner so that any LiveData it binds is observed through it.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable ProfileViewModel viewModel) {
    // this layout binds no view model values
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id returns true. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
