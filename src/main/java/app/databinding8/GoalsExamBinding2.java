/*
 * Binds the goals-exam layout: a ScrollView root, an inner ConstraintLayout holding an included
 * app bar, and four views mapped by id. All of them pass to GoalsExamBindingBase. The app bar
 * binding is both the only observed local field and a contained child. Invalidation, pending
 * checks, binding runs and the lifecycle owner are forwarded to it. Its changes set dirty bit 0x1,
 * a full invalidation sets 0x4, and executeBindings clears both before running the app bar.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;
import com.google.android.material.card.MaterialCardView;

import app.databinding6.IconLabelBinding2;

public class GoalsExamBinding2 extends GoalsExamBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    // The size matches the 7 slots. The telnolio_custom_app_bar include inside slot 1 fills slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1, 
        new String[] {"telnolio_custom_app_bar"},
        new int[] {2},
        new int[] {R.layout.telnolio_custom_app_bar});
    // These ids take slots 3 to 6, after the root, the inner layout and the app bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.cvLanguages, 4);
    sViewsWithIds.put(R.id.rvLanguage, 5);
    sViewsWithIds.put(R.id.tv_done, 6);
  }

  public GoalsExamBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are: 0 for the ScrollView, 1 for the ConstraintLayout, 2 for the app bar, and 3
    // to 6 for the views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GoalsExamBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, the app bar, which onFieldChange knows as local field 0. The
    // slots are passed in the base constructor's order: 2, 4, 3, 5, 6.
    super(bindingComponent, root, 1
        , (IconLabelBinding2) bindings[2]
        , (MaterialCardView) bindings[4]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    // Making the app bar a contained binding sends its rebind requests through this binding.
    setContainedBinding(this.appBar);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Slots 0 and 1 were cleared of their binding tags just above, and neither is kept as a field.
    // The binding is then stored on the root under the dataBinding key.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the app bar's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if the app bar has any, even when this binding's own flags are zero.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is kept apart from 0x1, the app bar's change bit, so the two causes stay
        // distinguishable.
        dirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // For example, local field 0 with fieldId 0 sets bit 0x1 and returns true. Any other local
        // field returns false.
        return onChangeAppBar((IconLabelBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(IconLabelBinding2 AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setGoalsExamViewModel(@Nullable GoalsExamViewmodel GoalsExamViewModel) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar gets the same lifecycle owner as this binding.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the goalsExamViewModel id is accepted, and it is passed to the setter above, which
        // has an empty body. Every other id returns false.
        if (com.zalnonia.homework.BR.goalsExamViewModel == variableId) {
            setGoalsExamViewModel((GoalsExamViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
