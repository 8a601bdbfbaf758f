/*
 * Abstract binding for the item_timeline_hour_with_concept layout. A subclass looks up the views
 * in the inflated tree and supplies them, and only component, root and numLocal go on to
 * ViewDataBinding. inflate builds an instance by inflating that layout with the default binding
 * component.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConceptSummaryBinding extends ViewDataBinding {

    public ConceptSummaryBinding(Object component, View root, int numLocal, LinearLayout llConcept,
                                 LinearLayout llExpand, LinearLayout llLptSummary, View seperatorBottom,
                                 View seperatorTop, TextView tvPracticeCount, TextView tvTestCount,
                                 TextView tvVideoCount) {
        super(component, root, numLocal);
    }

    public static ConceptSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_hour_with_concept, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
