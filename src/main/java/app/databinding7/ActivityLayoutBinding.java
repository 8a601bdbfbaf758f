/*
 * Abstract data binding base for a screen layout. It holds final references to an action button,
 * three constraint layouts, a web view, a title and three labels, plus a nested
 * CardRecyclerBinding for the card list. A subclass finds the views and passes them in once, in
 * order, through the constructor, and nothing here writes to them.
 */
package app.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  /**
   * This is a binding object rather than a view, so the card and the list inside it are reached as
   * recyclerContainer.cardView and recyclerContainer.recyclerView.
   */
  public final CardRecyclerBinding recyclerContainer;

  public final WebView webView;

  public final ConstraintLayout bodyLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final TextView titleText;

  public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      CardRecyclerBinding recyclerContainer, WebView webView, ConstraintLayout bodyLayout,
      TextView titleText, AppCompatTextView labelOne, AppCompatTextView labelThree,
      AppCompatTextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.recyclerContainer = recyclerContainer;
    this.webView = webView;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }
}
