/*
 * Abstract base for a layout whose only exposed view is a LinearLayout, stored in a final field by
 * the constructor after the usual ViewDataBinding setup.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding{

	public final LinearLayout linearLayout;

	public LinearContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
									  LinearLayout linearLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.linearLayout = linearLayout;
	}
}
