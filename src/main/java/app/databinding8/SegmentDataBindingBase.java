/*
 * Base for a binding that holds one text view and a public Data field, with setData left for
 * subclasses to implement.
 */
package app.databinding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.segment.Data;

public abstract class SegmentDataBindingBase extends ViewDataBinding {
	public Data data;
	public final AppCompatTextView contentText;

	public SegmentDataBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView contentText) {
		super(bindingComponent, root, localFieldCount);
		this.contentText = contentText;
	}

	public abstract void setData(Data data);
}
