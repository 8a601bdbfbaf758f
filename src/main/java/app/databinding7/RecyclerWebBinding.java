/*
 * Abstract base binding that keeps five of the nine views its constructor receives. The two
 * RecyclerViews become topRecyclerView and bottomRecyclerView, the plain View passed as webView
 * becomes dividerView, the LocaleSafeWebView passed as view2 becomes webView, and the
 * ConstraintLayout signView becomes headerInclude. The guideline, the two sign TextViews and view1
 * are dropped.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class RecyclerWebBinding extends ViewDataBinding {





    public final RecyclerView topRecyclerView;


    public final RecyclerView bottomRecyclerView;


    public final View dividerView;


    public final LocaleSafeWebView webView;


    /**
     * headerInclude is declared below the constructor; Java only needs a final field to be
     * assigned once in the constructor, wherever it is declared.
     */
    public RecyclerWebBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline arrow, RecyclerView recyclerView, RecyclerView rvSingleSelection, ConstraintLayout signView, TextView signViewMax, TextView signViewMin, View webView, View view1, LocaleSafeWebView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRecyclerView = recyclerView;
        this.bottomRecyclerView = rvSingleSelection;
        this.dividerView = webView;
        this.webView = view2;
        this.headerInclude = signView;
    }

    /** The header row above the paper (the subject-wise totals), which a tap on a phone shows or hides. */
    public final ConstraintLayout headerInclude;
}
