/*
 * Abstract base for a layout built around a RecyclerView, kept in a final public field. inflate
 * creates the test attempt filter layout with no parent, so the caller must attach the returned
 * root itself.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final  RecyclerView recycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public  RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ,  RecyclerView recycler
        , TextView emptyView
        , View loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with false for attaching means the returned root has no parent.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_test_attempt_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
