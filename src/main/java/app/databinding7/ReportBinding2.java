/*
 * Base binding for a report screen with a calendar, a card, an included ConstraintCardBinding, two
 * edit texts, an icon, a scroll container and a list. The constructor keeps ten of its seventeen
 * views as final fields, under names that differ from the parameters.
 */
package app.databinding7;

import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ConstraintCardBinding;

public abstract class ReportBinding2 extends ViewDataBinding {

    public final CalendarView calendarView;
    public final CardView cardView;
    /**
     * The included layout's own binding; its views are reached through this object.
     */
    public final ConstraintCardBinding constraintCard;
    public final EditText etFrom;
    public final EditText etTo;
    public final ImageView ivIcon;
    public final NestedScrollView scrollContainer;
    public final RecyclerView rvList;
    public final TextView tvFirst;
    public final TextView tvSecond;

    public ReportBinding2(Object bindingComponent, View root, int localFieldCount
            , CalendarView calendarView
            , CardView cardView
            , ConstraintCardBinding constraintCard
            , EditText etSearchDown
            , EditText etSearchUp
            , ImageView ivIcon
            , ImageView ivImageTwo
            , RelativeLayout relativeLayout
            , NestedScrollView scrollContainer
            , RecyclerView rvListHot
            , TextView tvHeaderTwo
            , TextView textDown
            , TextView tvInfoTwo
            , TextView textUp
            , TextView tvInfoOne
            , TextView tvCodigoFour
            , TextView tvCodigoFive
    ) {
        super(bindingComponent, root, localFieldCount);

        this.calendarView = calendarView;
        this.cardView = cardView;
        this.constraintCard = constraintCard;
        // etSearchDown is kept as etFrom and etSearchUp as etTo, so the order of these two
        // arguments decides which field is which.
        this.etFrom = etSearchDown;
        this.etTo = etSearchUp;
        this.ivIcon = ivIcon;
        this.scrollContainer = scrollContainer;
        this.rvList = rvListHot;
        // tvFirst comes from the eleventh view argument, tvHeaderTwo, and tvSecond from the
        // fourteenth, textUp.
        this.tvFirst = tvHeaderTwo;
        this.tvSecond = textUp;
    }

}
