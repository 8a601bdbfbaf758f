/*
 * Holds a list screen's title, subtitle, back icon, submit button, recycler view and included app
 * bar as public final fields. The constructor stores them once, after ViewDataBinding receives the
 * binding component, root and observed-field count.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final MaterialTextView btnSubmit;

  /**
   * The included app bar's binding rather than a single view, so the app bar's own views are
   * reached through it.
   */
  public final ImageTextBinding customAppBar;

  public final MaterialTextView pageSubtitle;

  public final MaterialTextView pageTitle;

  public final RecyclerView recyclerView;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding customAppBar, MaterialTextView btnSubmit, AppCompatImageView backIcon,
      RecyclerView recyclerView, MaterialTextView pageTitle, MaterialTextView pageSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAppBar = customAppBar;
    this.btnSubmit = btnSubmit;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.pageTitle = pageTitle;
    this.pageSubtitle = pageSubtitle;
  }
}
