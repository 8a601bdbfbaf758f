/*
 * Base binding for a plans layout: the constructor takes four views by position and keeps only
 * plansList, the RecyclerView, as a field.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePlansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView plansList;

    public BasePlansBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backgroundImage, RecyclerView plansList, TextView messageText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plansList = plansList;
    }
}
