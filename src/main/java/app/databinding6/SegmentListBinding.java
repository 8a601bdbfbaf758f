/*
 * Holds an image, a recycler list and a text for a segment layout, plus a Data variable that
 * subclasses set and bind.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.common.domain.segment.Data;

public abstract class SegmentListBinding
        extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    // variables
    @Nullable
    public Data data;

    /**
     * Views are stored as given, and data starts null.
     */
    public  SegmentListBinding(Object component,
                                                View view,
                                                int localFieldCount,
                                               ImageView imageView,
                                               RecyclerView recyclerView,
                                              TextView textView) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    /**
     * Subclasses implement this to store the value in data and bind it; the base class only
     * declares the field.
     */
    public abstract void setData( Data data);
}
