/*
 * Holds the views of a profile and plan screen: a title area with a back button, a profile image
 * card, plan status texts with an upgrade prompt, two lists, a progress bar and an included
 * server-down layout. It declares setViewModel, taking a WhoLearningViewmodel, for a subclass such
 * as WhoLearningBinding to implement. getErrorScreen gives a second name for the server-down
 * binding. All fields are final and are set once in the constructor from views the subclass has
 * already located.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel;

import app.databinding6.DraweeCardBinding;

public abstract class WhoLearningBaseBinding extends ViewDataBinding {
  public final CardView cardProfileImage;

  public final ConstraintLayout consBg;

  /**
   * This is a child binding for an included layout, and getErrorScreen returns this same object.
   */
  public final DraweeCardBinding serverDown;

  public final ImageView ivBack;

  public final AppCompatImageView ivProfileImage;

  public final ImageView ivUpgradePlan;

  public final LinearLayout llMore;

  public final ProgressBar progressBar;

  public final RecyclerView rvMoreOptions;

  /**
   * WhoLearningBinding fills this from the view with id student_select, not from an id of the same
   * name. The other list, rvMoreOptions, comes from rv_more_options.
   */
  public final RecyclerView rvStudentSelect;

  public final TextView tvActivePlan;

  public final TextView tvCreatePlan;

  public final TextView tvTitlePaidUser;

  public final TextView tvTitleUnPaidUser;

  public final TextView tvTrial;

  public final TextView tvUpgradePlan;

  public final TextView tvValidTillDate;

  /**
   * The first three arguments go to the base class, which uses _localFieldCount to size its table
   * of observed fields. The views are then stored into the fields of the same name.
   */
  public WhoLearningBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView $LayoutText, CardView cardProfileImage, ConstraintLayout clTitle,
      ConstraintLayout consBg, View divider, DraweeCardBinding serverDown, ImageView ivBack,
      AppCompatImageView ivProfileImage, ImageView ivUpgradePlan, LinearLayout llMore,
      ProgressBar progressBar, RecyclerView rvMoreOptions, RecyclerView rvStudentSelect,
      TextView tvActivePlan, TextView tvCreatePlan, TextView tvTitlePaidUser,
      TextView tvTitleUnPaidUser, TextView tvTrial, TextView tvUpgradePlan,
      TextView tvValidTillDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProfileImage = cardProfileImage;
    this.consBg = consBg;
    this.serverDown = serverDown;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.ivUpgradePlan = ivUpgradePlan;
    this.llMore = llMore;
    this.progressBar = progressBar;
    this.rvMoreOptions = rvMoreOptions;
    this.rvStudentSelect = rvStudentSelect;
    this.tvActivePlan = tvActivePlan;
    this.tvCreatePlan = tvCreatePlan;
    this.tvTitlePaidUser = tvTitlePaidUser;
    this.tvTitleUnPaidUser = tvTitleUnPaidUser;
    this.tvTrial = tvTrial;
    this.tvUpgradePlan = tvUpgradePlan;
    this.tvValidTillDate = tvValidTillDate;
  }

  public abstract void setViewModel(WhoLearningViewmodel viewModel);

    /** The server-down screen, by the name the profile observer reads it. */
    public DraweeCardBinding getErrorScreen() {
        return serverDown;
    }
}
