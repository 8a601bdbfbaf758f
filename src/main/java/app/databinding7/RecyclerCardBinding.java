/*
 * Abstract holder for a card layout that exposes its RecyclerView as a final field; inflate builds
 * the concrete binding from R.layout.component_chapter_wise_accuracy.
 */
package app.databinding7;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class RecyclerCardBinding extends ViewDataBinding{

	public static final int DEFAULT_VALUE;

	public final RecyclerView recyclerView;

	static {
		DEFAULT_VALUE = 0;
	}

	public RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  CardView cardView, RecyclerView rvSkillWise, TextViewCustomFont topSkill) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = rvSkillWise;
	}

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not attached and the
     * caller has to add it to a container.
     */
    public static RecyclerCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.component_chapter_wise_accuracy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
