/*
 * Abstract binding for the timeline screen. It holds the root RelativeLayout and the RecyclerView
 * in final fields that the constructor sets once. bindTrackItem is the hook each subclass must
 * supply for a TimelineViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.TimelineViewModel;

public abstract class TimelineBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RecyclerView timeline;

    public TimelineBinding(Object component, View root, int numLocal, RelativeLayout container,
                           RecyclerView timeline) {
        super(component, root, numLocal);
        this.container = container;
        this.timeline = timeline;
    }

    public abstract void bindTrackItem(TimelineViewModel item);
}
