/*
 * Abstract base for a question layout with two constructor shapes, one taking a second TextView
 * and one taking a RadioGroup; both pass only the binding component, root and local field count on
 * to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRadioBinding extends ViewDataBinding{

	public TextRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   TextView tvQuestion, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public TextRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   TextView tvQuestion, RadioGroup mRadio) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
