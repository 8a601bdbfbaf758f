/*
 * Abstract base binding for a question summary row: it keeps an image, a title container and title
 * and value text views, and subclasses must implement setModel to receive a QuestionSummaryModel.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel;

public abstract class QuestionSummaryBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Public and not final; nothing in this class assigns it, so it holds whatever a subclass or
     * caller sets.
     */
    public QuestionSummaryModel mModel;
    public final ConstraintLayout titleContainer;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * valueContainer is accepted but not stored in any field.
     */
    public QuestionSummaryBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout titleContainer, ConstraintLayout valueContainer, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setModel(QuestionSummaryModel questionSummaryModel);
}
