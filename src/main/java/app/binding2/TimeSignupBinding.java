/*
 * Declares the binding type for the item_timeline_signup layout: an abstract ViewDataBinding that
 * exposes tvTime, with a static inflate that creates the layout through the data binding runtime.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSignupBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final TextView tvTime;

  /**
   * signupLayout carries no NonNull mark because the timeline impls without a signup section pass
   * null here.
   */
  public TimeSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llExpand, @NonNull View seperatorTop,
      LinearLayout signupLayout, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

    public static TimeSignupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_signup, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
