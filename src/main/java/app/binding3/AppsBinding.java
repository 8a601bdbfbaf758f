package app.binding3;

import android.view.View;

/**
 * Base exposing the two app lists.
 */
public abstract class AppsBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView appsArRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView appsRecyclerView;

    /**
     * appsRecyclerView comes before appsArRecyclerView here, although the fields are declared the
     * other way round. Subclasses pass rvApps (7) and then rvAppsAR (9).
     */
    public AppsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout appsLayout
    , androidx.recyclerview.widget.RecyclerView appsRecyclerView
    , androidx.recyclerview.widget.RecyclerView appsArRecyclerView
    , android.widget.TextView allAppsText
    , android.view.View zalnoniaView
    , android.widget.TextView zalnoniaRightsText
    , android.widget.TextView arAppsHeadingText
    , android.widget.TextView subHeadingText
    , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecyclerView = appsRecyclerView;
        this.appsArRecyclerView = appsArRecyclerView;
    }
}
