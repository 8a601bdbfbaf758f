/*
 * Abstract data-binding base for one layout that keeps typed references to its views and to two
 * nested bindings, so subclasses and callers reach views without looking them up by id. A concrete
 * subclass maps the inflated layout, casts each slot to the right type and passes the results to
 * this constructor. The constructor hands the binding component, root view and observable field
 * count to ViewDataBinding before storing the references. Every field is public and final, so it
 * is set once here and never replaced.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public final android.widget.ImageView arrowIcon;
  public final android.widget.ImageView backIcon;
  public final android.widget.RelativeLayout bottomLayout;
  public final android.widget.ImageView checkIcon;
  public final android.widget.ImageView closeIcon;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.ImageView eyeIcon;
  public final DeactivateAccountBindingBase includedBinding;
  public final android.widget.RelativeLayout footerLayout;
  public final android.widget.RelativeLayout headerLayout;
  public final android.widget.TextView inputMobile;
  public final OtpBaseBinding layoutBinding;
  public final android.widget.ImageView logoImage;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView textMessage;
  public final android.widget.TextView textTitle;
  public final android.widget.RelativeLayout topLayout;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView arrowIcon
    , android.widget.TextView inputMobile
    , android.view.View dividerView
    , android.widget.ImageView backIcon
    , android.widget.ImageView checkIcon
    , android.widget.ImageView closeIcon
    , android.widget.ImageView iconView
    , android.widget.ImageView eyeIcon
    , android.widget.ImageView logoImage
    , DeactivateAccountBindingBase includedBinding
    , OtpBaseBinding layoutBinding
    , android.widget.RelativeLayout bottomLayout
    , android.widget.RelativeLayout contentLayout
    , android.widget.LinearLayout linearLayout
    , androidx.core.widget.NestedScrollView scrollView
    , android.widget.ProgressBar progressView
    , android.widget.RelativeLayout footerLayout
    , android.widget.RelativeLayout headerLayout
    , android.widget.RelativeLayout topLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.LinearLayout recyclerViewContainer
    , android.widget.TextView textMessage
    , android.widget.TextView textTitle
    ) {
    // This call must come first; _localFieldCount sizes ViewDataBinding's table of observed
    // objects, which subclasses index by local field id, so it has to cover every id a subclass
    // later registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are matched by position in the parameter list, whose order differs from the field
    // order above, so a subclass has to follow the parameter list when passing views.
    this.arrowIcon = arrowIcon;
    this.inputMobile = inputMobile;
    this.backIcon = backIcon;
    this.checkIcon = checkIcon;
    this.closeIcon = closeIcon;
    this.eyeIcon = eyeIcon;
    this.logoImage = logoImage;
    this.includedBinding = includedBinding;
    this.layoutBinding = layoutBinding;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }
}
