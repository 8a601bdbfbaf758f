/*
 * Base binding that stores a root ConstraintLayout, an included SubjectBannerBinding and a title
 * text as public fields, with an inflate helper that builds an instance from a layout resource.
 * Subclasses hand the mapped views to it through the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServerDownBaseBinding extends ViewDataBinding  {
  public final SubjectBannerBinding serverDownLayout;
  @NonNull
  public final TextView titleText;

  public final ConstraintLayout mainLayout;

  public ServerDownBaseBinding(Object loader, View root, int localFieldCount,
      ConstraintLayout mainLayout, SubjectBannerBinding serverDownLayout,
      TextView titleText) {
    super(loader, root, localFieldCount);
    this.mainLayout = mainLayout;
    this.serverDownLayout = serverDownLayout;
    this.titleText = titleText;

  }

  public static final int layoutId = 0;

    public static ServerDownBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so adapters that depend on a DataBindingComponent
        // come from the global setting in DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_elc_cheet_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
