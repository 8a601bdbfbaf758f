/*
 * Abstract binding base for a share sheet. A subclass such as CopyLinkBinding passes the two row
 * layouts, their icons, the app list and three texts, and the constructor keeps the two rows, the
 * list and the heading in public final fields.
 */
package app.databinding6;

public abstract class ShareAppsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ShareAppsBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout copyLinkLayout
        , androidx.constraintlayout.widget.ConstraintLayout nearbyLayout
        , android.widget.ImageView copyLinkIcon
        , android.widget.ImageView nearbyIcon
        , androidx.recyclerview.widget.RecyclerView appList
        , android.widget.TextView copyLabel
        , android.widget.TextView headingView
        , android.widget.TextView shareLinkLabel
        ) {
        // Passing the field count on lets ViewDataBinding size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.copyLinkLayout = copyLinkLayout;
        this.nearbyLayout = nearbyLayout;
        this.appList = appList;
        this.headingView = headingView;
    }
    //Views
    public final androidx.constraintlayout.widget.ConstraintLayout copyLinkLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout nearbyLayout;
    public final androidx.recyclerview.widget.RecyclerView appList;
    public final android.widget.TextView headingView;
}
