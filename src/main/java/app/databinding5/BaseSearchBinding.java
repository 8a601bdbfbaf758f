/*
 * Abstract binding for a search bar that exposes the hint and voice-query text views. View model
 * handling is left to subclasses through setViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel;

public abstract class BaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView voiceQuery;
    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hint_1
        , TextView textView6_2
        , TextView voiceQuery_3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The hint comes from the first view argument and voiceQuery from the third.
        this.hint = hint_1;
        this.voiceQuery = voiceQuery_3;
    }
    public abstract void setViewModel (@Nullable SearchViewModel viewModel);
}
