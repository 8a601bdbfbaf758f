/*
 * Abstract holder of view references for a subject row; it keeps three of the views it is given
 * once the base class has recorded the component, the root and the count of observed fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectProgressBinding extends ViewDataBinding  {

    public final ImageView likeIcon;
    public final TextView subjectTitle;
    public final TextView subjectPercentage;

    public SubjectProgressBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView likeIcon, ProgressBar unitsProgressBar, TextView subjectTitle,
            TextView subjectPercentage) {
        // localFieldCount sizes the base class's table of observed objects.
        super(bindingComponent, root, localFieldCount);
        this.likeIcon = likeIcon;
        this.subjectTitle = subjectTitle;
        this.subjectPercentage = subjectPercentage;
    }
}
