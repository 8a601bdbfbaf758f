/*
 * Holds a question web screen's back icon, root layout, title and web view as public final fields
 * set by the constructor. It also has questionsList, which is neither final nor a constructor
 * parameter.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuestionWebBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView tvAttemptTypeTitle;

  public final LocaleSafeWebView webView;

  /** The question list shown in place of the web view when the list does not load. */
  public androidx.recyclerview.widget.RecyclerView questionsList;

  /**
   * questionsList is still null when this constructor returns; QuestionWebBindingImpl assigns it
   * from slot 7 right after calling it.
   */
  public QuestionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBar, AppCompatImageView ivBack, ConstraintLayout rootLayout,
      MaterialTextView tvAttemptTypeTitle, LocaleSafeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.tvAttemptTypeTitle = tvAttemptTypeTitle;
    this.webView = webView;
  }
}
