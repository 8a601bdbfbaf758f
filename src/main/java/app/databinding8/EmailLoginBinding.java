/*
 * Binds the email login layout, which nests three included layouts (top bar, server-down card and
 * CTA button) inside slot 1 and maps five more views by id. Each included binding is attached as a
 * contained child. This class forwards invalidation, pending checks, binding runs and the
 * lifecycle owner to all three children. The children are also observed local fields 0 to 2: a
 * change in one sets its own dirty bit, while invalidateAll sets the separate bit 0x10.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.viewmodel3.ProfileSetupViewModel;
import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconTextBinding2;

public class EmailLoginBinding extends EmailLoginBindingBase  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    // The size 10 matches the slot count. The include entry for index 1 says the three layouts sit
    // inside the ConstraintLayout in slot 1 and fill slots 2, 3 and 4, in the order of the names.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        1, 
        new String[] {"layout_fnt_onboarding_top", "layout_server_down", "layout_fnt_onb_button_cta"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_fnt_onboarding_top, R.layout.layout_server_down, R.layout.layout_fnt_onb_button_cta});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEmailID, 5);
    sViewsWithIds.put(R.id.til_email, 6);
    sViewsWithIds.put(R.id.etEmailID, 7);
    sViewsWithIds.put(R.id.email_phone_error, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  public EmailLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are: 0 for the root, 1 for the inner ConstraintLayout, 2 to 4 for the included
    // bindings, and 5 to 9 for the views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EmailLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observed local fields, one per included binding. onFieldChange numbers them
    // 0 for the top bar, 1 for the CTA and 2 for the server-down card.
    super(bindingComponent, root, 3
        , (TextView) bindings[8]
        , (DraweeCardBinding) bindings[3]
        , (AppCompatEditText) bindings[7]
        , (IconTextBinding2) bindings[2]
        , (ProgressBar) bindings[9]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        , (AbstractSingleTextBinding) bindings[4]
        );
    // Making each child a contained binding routes its rebind requests through this binding. This
    // runs after super so the fields are already assigned.
    setContainedBinding(this.serverDownLayout);
    setContainedBinding(this.topLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setContainedBinding(this.CtaLayout);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The flags are cleared before the children run. A bit that onFieldChange sets while they run
    // therefore survives for the next pass.
    executeBindingsOn(topLayout);
    executeBindingsOn(serverDownLayout);
    executeBindingsOn(CtaLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is checked first and then each child in turn. The first pending one ends the
    // search.
    if (topLayout.hasPendingBindings()) {
        return true;
    }
    if (serverDownLayout.hasPendingBindings()) {
        return true;
    }
    if (CtaLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies above the child bits 0x1, 0x2 and 0x4, so a full invalidation stays distinct
        // from any single child's change.
        dirtyFlags = 0x10L;
    }
    // Each child is reset as well, so a full rebind also redoes the children's bindings.
    topLayout.invalidateAll();
    serverDownLayout.invalidateAll();
    CtaLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For example, localFieldId 1 with fieldId 0 casts the object to AbstractSingleTextBinding,
    // sets bit 0x2 and returns true. Any id outside 0 to 2 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTopLayout((IconTextBinding2) object, fieldId);
      case 1 :
        return onChangeCtaLayout((AbstractSingleTextBinding) object, fieldId);
      case 2 :
        return onChangeServerDownLayout((DraweeCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopLayout(IconTextBinding2 TopLayout, int fieldId) {
    // Only fieldId 0 counts as a change. Any other field id leaves the flags alone and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCtaLayout(AbstractSingleTextBinding CtaLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServerDownLayout(DraweeCardBinding ServerDownLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so their LiveData observations follow the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    topLayout.setLifecycleOwner(lifecycleOwner);
    serverDownLayout.setLifecycleOwner(lifecycleOwner);
    CtaLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setOnboardingViewModel(@Nullable ProfileSetupViewModel OnboardingViewModel) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the onboardingViewModel id is accepted, and its value goes to the setter above,
        // which has an empty body. Every other id returns false.
        if (com.zalnonia.homework.BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((ProfileSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
