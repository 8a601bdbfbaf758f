/*
 * Abstract holder for header views plus a static inflate helper. The fields take renamed
 * arguments: leadingIcon is logoIcon, trailingIcon is homeIcon and container is headerRoot.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBase extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final TextView label;
	public final ImageView leadingIcon;
	public final ImageView trailingIcon;
	public final ConstraintLayout container;

	public HeaderBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView logoIcon, ImageView homeIcon, ConstraintLayout headerRoot, LinearLayout contentLayout, TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.label = label;
		this.leadingIcon = logoIcon;
		this.trailingIcon = homeIcon;
		this.container = headerRoot;
	}

    /**
     * Inflates qoa_jar_list_cell through the data binding library with its default component. The
     * result is cast to HeaderBase, so that layout must map to a subclass of it or the call throws
     * ClassCastException.
     */
    public static HeaderBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.qoa_jar_list_cell, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
