/*
 * Abstract base binding for the login/sign-up screen. The constructor receives twenty-four views
 * plus the included CTA button binding, and keeps twenty-one of them as public final fields. Those
 * fields cover the animation containers, the star, glow and launcher images, and the login, terms,
 * confirmation and welcome texts. Each field is assigned once from the argument of the same name.
 * Subclasses supply setViewModel for an OrgExistsViewModel.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.AbstractSingleTextBinding;
import app.viewmodel3.OrgExistsViewModel;

public abstract class LoginSignupBinding extends ViewDataBinding {
  /**
   * LoginSignupBindingImpl fills this with bindings[15] (cl_embi_cont), not with the layout root
   * at slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * LoginSignupBindingImpl fills this with bindings[22] (cl_final_anim).
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final FrameLayout flAnimContainer;

  @NonNull
  public final FrameLayout flEmbiContainer;

  @NonNull
  public final FrameLayout flEmbiContainerTemp;

  @NonNull
  public final AppCompatImageView ivEmbiLauncher;

  @NonNull
  public final AppCompatImageView ivEmbiLeft;

  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final ImageView ivRightStar;

  @NonNull
  public final AppCompatImageView ivStars1;

  @NonNull
  public final AppCompatImageView ivStars2;

  @NonNull
  public final AppCompatImageView ivStars3;

  @NonNull
  public final AppCompatImageView ivTempEmbi;

  @NonNull
  public final TextView login;

  /**
   * Holds the included CTA layout's own binding rather than a view; the implementation links it to
   * this parent as a contained binding.
   */
  @NonNull
  public final AbstractSingleTextBinding ncButtonCta;

  @NonNull
  public final TextView tvByConfirm;

  @NonNull
  public final AppCompatTextView tvTakeControl;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txtHaveAccount;

  /** The welcome text (tv_welcome), which fades in with the launcher's texts. */
  public final TextView tvWelcome;

  @NonNull
  public final View viewGlow;

  /**
   * Arguments are positional, so subclasses must pass the views in exactly this order. A view
   * placed in the wrong position lands in the wrong field, or fails the cast in the
   * implementation.
   */
  public LoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, ConstraintLayout constraintContent,
      FrameLayout flAnimContainer, FrameLayout flEmbiContainer, FrameLayout flEmbiContainerTemp,
      AppCompatImageView ivEmbiLauncher, AppCompatImageView ivEmbiLeft, ImageView ivZalnoniaLogoWhite,
      ImageView ivLeftStar, ImageView ivRightStar, AppCompatImageView ivStars1,
      AppCompatImageView ivStars2, AppCompatImageView ivStars3, AppCompatImageView ivTempEmbi,
      TextView login, AbstractSingleTextBinding ncButtonCta, TextView tvByConfirm,
      TextView tvFinalAnim, AppCompatTextView tvTakeControl,
      TextView tvTermsAndConditions, TextView tvWelcome, TextView txtHaveAccount, View viewGlow,
      View viewGlowTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.constraintContent = constraintContent;
    this.flAnimContainer = flAnimContainer;
    this.flEmbiContainer = flEmbiContainer;
    this.flEmbiContainerTemp = flEmbiContainerTemp;
    this.ivEmbiLauncher = ivEmbiLauncher;
    this.ivEmbiLeft = ivEmbiLeft;
    this.ivLeftStar = ivLeftStar;
    this.ivRightStar = ivRightStar;
    this.ivStars1 = ivStars1;
    this.ivStars2 = ivStars2;
    this.ivStars3 = ivStars3;
    this.ivTempEmbi = ivTempEmbi;
    this.login = login;
    this.ncButtonCta = ncButtonCta;
    this.tvByConfirm = tvByConfirm;
    this.tvTakeControl = tvTakeControl;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txtHaveAccount = txtHaveAccount;
    // Assigned after txtHaveAccount, out of declaration order. This has no effect, because each
    // final field is written only once.
    this.tvWelcome = tvWelcome;
    this.viewGlow = viewGlow;
  }

  /**
   * Implemented by LoginSignupBindingImpl, which reaches it through setVariable for BR.viewModel.
   */
  public abstract void setViewModel(@Nullable OrgExistsViewModel viewModel);
}
