/*
 * Holds the button, the layouts, a nested CardRecyclerBinding toolbar, a WebView and the text
 * views of a result summary layout as final fields. The constructor fills them by argument
 * position and mostly keeps the argument names; tvFooter is stored as footerText.
 */
package app.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultSummaryBinding2 extends ViewDataBinding {
  public final AppCompatButton button;

  public final ConstraintLayout contentLayout;

  /**
   * A child binding, not a view; the views inside it are reached through its own fields.
   */
  public final CardRecyclerBinding toolbar;

  /**
   * Nothing in this class loads content into it or changes its settings; that is left to the code
   * holding the binding.
   */
  public final WebView webView;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView footerText;

  public ResultSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout constraintLayout2,
      ConstraintLayout contentLayout, CardRecyclerBinding toolbar, WebView webView,
      ConstraintLayout footerLayout, TextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.webView = webView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = tvFooter;
  }
}
