/*
 * Binds the login/sign-up layout. One included CTA button layout sits in slot 1 and twenty-three
 * id-tagged views sit in slots 2 to 24 of a twenty-five-slot array, which is passed positionally
 * to LoginSignupBinding. The CTA binding is the only observed field, at id 0; a whole-object
 * change in it sets dirty bit 0x1, while invalidateAll sets 0x4. Invalidation, pending checks,
 * execution and lifecycle ownership are each forwarded to the CTA binding, so this parent reports
 * pending work while the CTA has any.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import app.viewmodel3.OrgExistsViewModel;

public class LoginSignupBindingImpl extends LoginSignupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots in total. The root at slot 0 includes layout_fnt_onb_button_cta, and that layout's
    // binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
        new String[] {"layout_fnt_onb_button_cta"},
        new int[] {1},
        new int[] {R.layout.layout_fnt_onb_button_cta});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 24 are assigned in this order, and the constructor's casts use the same numbers.
    // For example, R.id.login is slot 3 and becomes the login TextView.
    sViewsWithIds.put(R.id.txt_have_account, 2);
    sViewsWithIds.put(R.id.login, 3);
    sViewsWithIds.put(R.id.tv_by_signing_up, 4);
    sViewsWithIds.put(R.id.tv_terms_and_conditions, 5);
    sViewsWithIds.put(R.id.flAnim, 6);
    sViewsWithIds.put(R.id.iv_star_left, 7);
    sViewsWithIds.put(R.id.iv_star_right, 8);
    sViewsWithIds.put(R.id.iv_stars_2, 9);
    sViewsWithIds.put(R.id.iv_stars_3, 10);
    sViewsWithIds.put(R.id.iv_stars_1, 11);
    sViewsWithIds.put(R.id.fl_embi_cont_temp, 12);
    sViewsWithIds.put(R.id.iv_embi_launcher, 13);
    sViewsWithIds.put(R.id.v_embi_glow_temp, 14);
    sViewsWithIds.put(R.id.cl_embi_cont, 15);
    sViewsWithIds.put(R.id.tv_take_control, 16);
    sViewsWithIds.put(R.id.tv_welcome, 17);
    sViewsWithIds.put(R.id.fl_embi_cont, 18);
    sViewsWithIds.put(R.id.iv_temp_embi, 19);
    sViewsWithIds.put(R.id.v_embi_glow, 20);
    sViewsWithIds.put(R.id.iv_embi_left, 21);
    sViewsWithIds.put(R.id.cl_final_anim, 22);
    sViewsWithIds.put(R.id.iv_zalnonia_logo_white, 23);
    sViewsWithIds.put(R.id.tv_final_anim, 24);
  }

  /**
   * Although declared after the static block, this is still initialised to -1 (all bits set) each
   * time an instance is built. invalidateAll replaces it at the end of construction.
   */
  public long mDirtyFlags = -1L;

  public LoginSignupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapping must happen before super runs, which is why this constructor delegates to the
    // private one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private LoginSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 local field is the CTA binding at id 0. Argument order follows LoginSignupBinding's
    // constructor, so the slot numbers jump around: bindings[15] comes first and bindings[0] is
    // never passed. A view of a different type in any slot would throw ClassCastException.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (app.databinding6.AbstractSingleTextBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[14]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the CTA binding to this parent so its rebind requests are routed through here.
    setContainedBinding(this.ncButtonCta);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is kept apart from the 0x1 bit that a CTA change sets.
        mDirtyFlags = 0x4L;
    }
    // The CTA is invalidated first, so the single pass that is requested covers both bindings.
    ncButtonCta.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's flags first, then the CTA's. A nonzero result from either means a pass
    // is still due.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ncButtonCta.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is recognised; other ids return false. A value that is not an
      // OrgExistsViewModel throws ClassCastException, while null passes the cast.
      if (BR.viewModel == variableId) {
        setViewModel((OrgExistsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrgExistsViewModel ViewModel) {

  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // The parent's flags are cleared under the lock first; then the CTA runs its pending
        // bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(ncButtonCta);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is ncButtonCta, handled by onChangeIncludedFooter. Any other id returns false.
    switch (localFieldId) {
      case 0 :
          return onChangeIncludedFooter((app.databinding6.AbstractSingleTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedFooter(app.databinding6.AbstractSingleTextBinding IncludedFooter, int fieldId) {
    // A BR._all change ORs in 0x1 and returns true, which requests a rebind; for example, flags at
    // 0x0 become 0x1. Other field ids return false and leave the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The CTA shares this owner, so its observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ncButtonCta.setLifecycleOwner(lifecycleOwner);
  }
}
