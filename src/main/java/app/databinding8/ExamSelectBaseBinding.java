/*
 * Abstract binding base for a layout with an included app bar binding, a RecyclerView and a done
 * TextView, which subclasses pass to its constructor. inflate builds the concrete binding from a
 * fixed layout resource.
 */
package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding6.ImageTextBinding;

public abstract class ExamSelectBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExamSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding appBar
        , MaterialCardView cvLanguages
        , ProgressBar progressBar
        , RecyclerView telnoLioList
        , TextView doneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.telnoLioList = telnoLioList;
        this.doneText = doneText;
    }
    public final ImageTextBinding appBar;
    public final RecyclerView telnoLioList;
    public final TextView doneText;

    public static ExamSelectBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default DataBindingComponent;
        // the generic return of inflateInternal supplies the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_select_language, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
