/*
 * Abstract binding base that exposes a check box, an icon, a label and a subtitle as public final
 * fields, fixed at construction. Subclasses supply these views, and the localFieldCount is passed
 * on to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

	public final CheckBox checkBox;

	public final ImageView icon;

	public final TextView label;

	public final TextView subtitle;

	public CheckableItemBinding(Object bindingComponent, View root, int localFieldCount,
								   CheckBox checkBox, ImageView icon, TextView label, TextView subtitle) {

		super(bindingComponent, root, localFieldCount);
		this.checkBox = checkBox;
		this.icon = icon;
		this.label = label;
		this.subtitle = subtitle;
	}

}
