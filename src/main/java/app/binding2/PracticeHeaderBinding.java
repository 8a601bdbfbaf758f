/*
 * Declares the binding type for the item_practice_sincerity_score layout: an abstract
 * ViewDataBinding that takes the mapped header views in its constructor and exposes the separator
 * and the title, subtitle and header-type text views as non-null fields. The static inflate
 * creates the layout and its binding through the data binding runtime.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PracticeHeaderBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView headerTypeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only separator and the three text views are kept as fields; the icon, header layout and bottom
   * separator are accepted but not stored.
   */
  public PracticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlHeader, @NonNull View separator,
      @NonNull View separatorBottom, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView headerTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerTypeText = headerTypeText;
  }

    /**
     * Inflates under root, attaching only when attachToRoot is true, using the default binding
     * component.
     */
    public static PracticeHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_sincerity_score, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
