/*
 * Keeps the two RecyclerViews, the line view and the LocaleSafeWebView of a filter-and-sections
 * screen as final fields, so callers reach them without findViewById; FilterSectionsBindingImpl
 * locates the views and passes them in.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class FilterSectionsBinding extends ViewDataBinding {
  public final RecyclerView recyclerFilter;

  public final RecyclerView recyclerSections;

  public final View viewLine;

  public final LocaleSafeWebView webviewQuestions;

  /**
   * FilterSectionsBindingImpl passes null for guideline, root and tvFilterByAttemptsType, so those
   * arguments can be null here.
   */
  public FilterSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerFilter, RecyclerView recyclerSections,
      ConstraintLayout root, TextView tvFilterByAttemptsType, TextView tvFilterTitle,
      View viewFilterBg, View viewLine, LocaleSafeWebView webviewQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFilter = recyclerFilter;
    this.recyclerSections = recyclerSections;
    this.viewLine = viewLine;
    this.webviewQuestions = webviewQuestions;
  }
}
