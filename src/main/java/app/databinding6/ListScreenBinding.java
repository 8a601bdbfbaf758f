/*
 * Abstract binding base for the layout_new_exams screen that keeps its root ConstraintLayout and a
 * TextView as fields and offers a factory that inflates that layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ListScreenBinding(Object obj,
                             View view,
                             int i,
                             ConstraintLayout rootLayout,
                             ImageView imageView,
                             RecyclerView recyclerView,
                             TextView textView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated views are
        // added to root, and the returned object is the binding DataBindingUtil maps to
        // layout_new_exams.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_new_exams, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
