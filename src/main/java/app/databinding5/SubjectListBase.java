/*
 * Holds two lists and their two progress bars for a concrete binding to fill, and leaves
 * setViewModel to that subclass. The constructor stores the lists and bars in public final fields,
 * pairing each list with the bar passed after it.
 */
package app.databinding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import achieve.viewmodel.ExploreMasteryViewModel;

public abstract class SubjectListBase extends ViewDataBinding {
    public final RecyclerView masteryList;
    public final RecyclerView subjectList;
    public final ProgressBar masteryProgress;
    public final ProgressBar subjectProgress;

    /**
     * Argument order (mastery list, its bar, subject list, its bar) differs from field order, so
     * subclasses must follow the parameters.
     */
    public SubjectListBase(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            RecyclerView masteryList,
            ProgressBar masteryProgress,
            RecyclerView subjectList,
            ProgressBar subjectProgress,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.masteryList = masteryList;
        this.subjectList = subjectList;
        this.masteryProgress = masteryProgress;
        this.subjectProgress = subjectProgress;
    }
    public abstract void setViewModel(ExploreMasteryViewModel ViewModel);
}
