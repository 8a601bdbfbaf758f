/*
 * Abstract holder for an icon, a title and a subtitle found by a subclass; each is stored once in
 * a final field, and localFieldCount goes to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBase extends ViewDataBinding {

	public final ImageView iconView;
	public final TextView titleText;
	public final TextView subtitleText;

	public TitleSubtitleBase(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = icon;
		this.titleText = title;
		this.subtitleText = subtitle;
	}
}
