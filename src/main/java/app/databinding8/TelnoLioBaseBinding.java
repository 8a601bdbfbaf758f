/*
 * Abstract binding base for a layout with an included app bar binding, an included search header
 * binding, a header TextView, a progress bar and two RecyclerViews. Subclasses pass these in, and
 * the constructor keeps them in final fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding6.IconLabelBinding2;
import app.databinding6.SearchBarBase;

public abstract class TelnoLioBaseBinding extends ViewDataBinding {
    public TelnoLioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconLabelBinding2 appBar
        , ConstraintLayout rootLayout
        , TextView header
        , ProgressBar progressBar
        , RecyclerView examSearchList
        , RecyclerView telnoLioList
        , SearchBarBase searchHeader
        , MaterialCardView svGoalAndExam
        , View view
    ) {
        // The binding component, the root and the observed-field count go to ViewDataBinding
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.header = header;
        this.progressBar = progressBar;
        this.examSearchList = examSearchList;
        this.telnoLioList = telnoLioList;
        this.searchHeader = searchHeader;
    }
    /**
     * appBar and searchHeader hold bindings rather than views, so their widgets are reached
     * through those bindings' own fields.
     */
    public final IconLabelBinding2 appBar;
    public final ConstraintLayout rootLayout;
    public final TextView header;
    public final ProgressBar progressBar;
    public final RecyclerView examSearchList;
    public final RecyclerView telnoLioList;
    public final SearchBarBase searchHeader;
}
