/*
 * Abstract data-binding base for a readiness summary screen. It holds back and continue buttons, a
 * count text, a LocaleSafeWebView, a RelativeLayout of items and three included
 * GradeResultBaseBinding rows. SummaryReadinessBinding passes its mapped views into the
 * constructor, which keeps them in public final fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    public final TextView back;

    public final TextView btnContinue;

    /**
     * detailDetailed, digDeeper and exploreAhead are child bindings, not views. Each has its own
     * pending-binding state, which the subclass checks and executes along with its own.
     */
    public final GradeResultBaseBinding detailDetailed;

    public final GradeResultBaseBinding digDeeper;

    public final GradeResultBaseBinding exploreAhead;

    public final TextView questionVideosCount;

    public final RelativeLayout rlReadinessItems;

    public final LocaleSafeWebView webView;

    /**
     * The parameter order mirrors the subclass's casts. The subclass passes null for buttonCard
     * and cardView2, because its layout maps neither view.
     */
    public SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView back, TextView btnContinue, LinearLayout buttonCard
        ,CardView cardView2, GradeResultBaseBinding detailDetailed
        ,GradeResultBaseBinding digDeeper, GradeResultBaseBinding exploreAhead
        ,TextView questionVideosCount, RelativeLayout rlReadinessItems, RelativeLayout rlButtons
        ,RelativeLayout rlLearningObjectsCount, TextView summaryHeading, TextView txtLearningObjectCounts
        ,LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnContinue = btnContinue;
        this.detailDetailed = detailDetailed;
        this.digDeeper = digDeeper;
        this.exploreAhead = exploreAhead;
        this.questionVideosCount = questionVideosCount;
        this.rlReadinessItems = rlReadinessItems;
        this.webView = webView;
    }
}
