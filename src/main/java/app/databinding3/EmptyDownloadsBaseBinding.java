/*
 * Holds the root ConstraintLayout of the empty-downloads layout for subclasses. Of the four views
 * the constructor receives, it keeps only rootLayout and drops the rest after the parent call.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyDownloadsBaseBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EmptyDownloadsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView btnFindSomethingToDownload,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView ivMyEmptyDownloadsLogo,
      android.widget.TextView tvMyDownloadsEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
