/*
 * Abstract base binding for a row holding two TextViews, kept as firstTextView and secondTextView;
 * the ConstraintLayout argument is dropped, and inflate builds the row from
 * row_subject_with_chapter_count.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;




    public final TextView firstTextView;


    public final TextView secondTextView;


    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextView textView, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = textView;
        this.secondTextView = textView1;
    }

    public static TextPairBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with false means the row is not attached to any view group, so the caller
        // must add it; the default DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_subject_with_chapter_count, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
