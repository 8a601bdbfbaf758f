/*
 * Holds typed references to the views of a filter tab layout, so callers reach them without
 * findViewById. FilterSpinnerTabsBindingImpl and FilterTabsBindingImpl each fill these fields from
 * their own slot arrays. The fields marked @Nullable are the ones FilterTabsBindingImpl passes as
 * null because its layout has no such views, so callers must check them before use.
 */
package app.databinding4;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterTabsBinding extends ViewDataBinding {
  @Nullable
  public final Spinner chapterFilterSpinner;

  @Nullable
  public final ConstraintLayout rootLayout;

  @Nullable
  public final Spinner subjectFilterSpinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textFilterView;

  @Nullable
  public final TextView doneText;

  @Nullable
  public final Spinner unitFilterSpinner;

  @NonNull
  public final ViewPager2 instructionPager;

  /**
   * Each view is stored once; because the fields are final, a binding never points at a different
   * view after construction.
   */
  public FilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner chapterFilterSpinner, ConstraintLayout rootLayout, Spinner subjectFilterSpinner,
      TabLayout tabLayout, MaterialTextView textFilterView, TextView doneText,
      Spinner unitFilterSpinner, ViewPager2 instructionPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterFilterSpinner = chapterFilterSpinner;
    this.rootLayout = rootLayout;
    this.subjectFilterSpinner = subjectFilterSpinner;
    this.tabLayout = tabLayout;
    this.textFilterView = textFilterView;
    this.doneText = doneText;
    this.unitFilterSpinner = unitFilterSpinner;
    this.instructionPager = instructionPager;
  }
}
