/*
 * Gives typed access to a school screen: back button, banner image, logo, name and location text,
 * a goal-switch label, the school list, the swipe-to-refresh container and a nested empty-state
 * binding. Concrete bindings map the inflated layout and hand all fourteen views to the
 * constructor.
 */
package app.databinding9;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.databinding6.EmptyStateBinding;

public abstract class AbstractSchoolBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, kept as a binding object rather than a view so its own views
   * and pending work stay reachable.
   */
  public final EmptyStateBinding serverDownLayout;
  public final AppCompatImageView ivBack;
  public final AppCompatImageView ivSchoolImage;
  public final AppCompatImageView ivSchoolLogo;
  public final RecyclerView rvSchool;
  public final SwipeRefreshLayout swipeRefresh;
  public final AppCompatTextView tvSchoolLocation;
  public final AppCompatTextView tvSchoolName;
  public final MaterialTextView txtHeroBannerActionGoalSwitch;
  /**
   * Stores nine of the fourteen arguments; the shimmer placeholder, scroll view, fragment
   * container, progress bar and screen title are not kept, so passing null for the fragment
   * container has no effect here.
   */
  public AbstractSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding serverDownLayout, View homeShimmer, AppCompatImageView ivBack,
      AppCompatImageView ivSchoolImage, AppCompatImageView ivSchoolLogo,
      NestedScrollView mainScroll, FragmentContainerView navMySchoolFragment,
      ProgressBar progressBar, RecyclerView rvSchool, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView tvSchoolLocation, AppCompatTextView tvSchoolName,
      AppCompatTextView tvScreenTitle, MaterialTextView txtHeroBannerActionGoalSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverDownLayout = serverDownLayout;
    this.ivBack = ivBack;
    this.ivSchoolImage = ivSchoolImage;
    this.ivSchoolLogo = ivSchoolLogo;
    this.rvSchool = rvSchool;
    this.swipeRefresh = swipeRefresh;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvSchoolName = tvSchoolName;
    this.txtHeroBannerActionGoalSwitch = txtHeroBannerActionGoalSwitch;
  }
}
