/*
 * Binds a scrolling sign-in layout in which the only live element is an included sub-layout. The
 * constructor maps 23 view slots, hands the typed views to the base class and attaches the include
 * as a child binding. Rebinds, pending-work checks and lifecycle owners are forwarded to the
 * include. This binding's own dirty flags are cleared on each pass without touching any view. The
 * view model passed through setVariable is accepted but not stored.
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

/**
 * Binding with one local field, the included appBar at index 0. It binds no expressions
 * of its own.
 */
public class LoginBinding5 extends LoginFormBinding {
  /**
   * 23 slots: index 0 is cast to ScrollView, 1 to the ConstraintLayout that holds the server-down
   * include at slot 2, and 3 to 22 come from the id map below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
      23);

  public static final SparseIntArray viewIdMap;

  static {
    includes.setIncludes(
        1,
        new String[] {"layout_server_down"},
        new int[] {2},
        new int[] {R.layout.layout_server_down});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvWelcome, 3);
    viewIdMap.put(R.id.tvEmailID, 4);
    viewIdMap.put(R.id.til_email, 5);
    viewIdMap.put(R.id.etEmailID, 6);
    viewIdMap.put(R.id.tvError_email, 7);
    viewIdMap.put(R.id.tvPassword, 8);
    viewIdMap.put(R.id.etPasswordLayout, 9);
    viewIdMap.put(R.id.etPassword, 10);
    viewIdMap.put(R.id.tvError_password, 11);
    viewIdMap.put(R.id.tvForgotPassword, 12);
    viewIdMap.put(R.id.ivCheckBox, 13);
    viewIdMap.put(R.id.tv_read_instructions, 14);
    viewIdMap.put(R.id.tvSignIn, 15);
    viewIdMap.put(R.id.iv_eye, 16);
    viewIdMap.put(R.id.tvSignInWithOtp, 17);
    viewIdMap.put(R.id.progressBar, 18);
    viewIdMap.put(R.id.tvSigningUp, 19);
    viewIdMap.put(R.id.tvTermsAndConditions, 20);
    viewIdMap.put(R.id.tvAnd, 21);
    viewIdMap.put(R.id.tvPrivacyPolicy, 22);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
   * 0x4.
   */
  public long dirtyFlags = -1;

  public LoginBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be handed to the super constructor.
  private LoginBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three view parameters receive null because this layout maps no view for them, so the
    // matching base-class fields stay null on this binding.
    super(bindingComponent, root, 1,
        (app.databinding6.DraweeCardBinding) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[9],
        (android.widget.ImageView) bindings[13],
        (android.widget.ImageView) bindings[16],
        (android.widget.ProgressBar) bindings[18],
        null,
        null,
        (com.google.android.material.textfield.TextInputLayout) bindings[5],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[20],
        null,
        (android.widget.TextView) bindings[3]
        );
    // setContainedBinding makes this binding the include's parent, so the include's rebinds are
    // scheduled through this binding.
    ViewDataBinding appBar = this.appBar;
    if (appBar != null) {
        setContainedBinding(appBar);
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the
    // view; invalidateAll then queues the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is read from the view model, so clearing the flags is all the work this binding
      // does before it runs the include.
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
      // The value is assigned, not ORed: any earlier bits are dropped because a full rebind covers
      // them.
      dirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(app.viewmodel3.SignInViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The include is the only local field; any other id falls through and returns false.
        return onChangeLayoutServerDown(((app.databinding6.DraweeCardBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutServerDown(app.databinding6.DraweeCardBinding appBar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole include changed. Returning true makes ViewDataBinding request a
      // rebind; any other fieldId is ignored.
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
      // Forwards the owner so the include's LiveData observations follow the same lifecycle as
      // this binding's.
      appBar.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id, so callers can tell the variable belongs to this
        // layout.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
