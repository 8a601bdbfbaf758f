package app.binding3;

import android.widget.Button;
import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The founder note: its close icon and explore-plans button. */
public abstract class FooterBaseBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final Button btnExplorePlans;

  public FooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, Button btnExplorePlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.btnExplorePlans = btnExplorePlans;
  }
}
