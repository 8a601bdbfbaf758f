package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.robinhood.ticker.TickerView;

import app.viewmodel3.OrgExistsViewModel;

/**
 * Abstract base binding for a ticker content layout. The constructor accepts a long positional
 * list of views and keeps five of them as public final fields: a title, the TickerView, a
 * subtitle, a value and a caption. Subclasses implement setViewModel for an OrgExistsViewModel.
 */
public abstract class TickerContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTickerTitle;

  /**
   * Arrives as the ninth view argument, directly after tvTickerTitle.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView tvTickerSubtitle;

  @NonNull
  public final TextView tvTickerValue;

  @NonNull
  public final TextView tvTickerCaption;

  /**
   * The five views that are kept sit at positions 8, 9, 16, 17 and 18 of the view list. A subclass
   * must pass them exactly there, or the fields receive the wrong views.
   */
  public TickerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText destinationFilter12, LinearLayout destinationFilterBottomsheet13,
      TextView destinationFilterCancel14, View destinationFilterDivider155,
      AppCompatImageView destinationFilterImage16, AppCompatImageView destinationFilterImage217,
      AppCompatImageView destinationFilterImage318, TextView tvTickerTitle, TickerView tickerView,
      View boardmediumDivider23, AppCompatImageView boardmediumImage24,
      AppCompatTextView boardmediumPersonalInfoHeader25, TextView boardmediumSectionHead26,
      TextView boardmediumSectionHead227, TextView boardmediumSectionHead328,
      TextView tvTickerSubtitle, TextView tvTickerValue, TextView tvTickerCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTickerTitle = tvTickerTitle;
    this.tickerView = tickerView;
    this.tvTickerSubtitle = tvTickerSubtitle;
    this.tvTickerValue = tvTickerValue;
    this.tvTickerCaption = tvTickerCaption;
  }

  /**
   * Abstract, so each concrete binding decides what happens to the passed view model, including
   * null.
   */
  public abstract void setViewModel(@Nullable OrgExistsViewModel viewModel);
}
