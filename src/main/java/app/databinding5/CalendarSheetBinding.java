/*
 * Holds the views of a calendar sheet as public final fields, which a subclass fills with one
 * constructor call. The superclass receives the binding component, the root view and the local
 * field count. Only the views assigned in the constructor can be reached afterwards. The
 * journey-name getter hands out the same EditText that is stored as searchInput.
 */
package app.databinding5;

import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ConstraintCardBinding;
import app.databinding6.SummaryItemBinding;

public abstract class CalendarSheetBinding extends ViewDataBinding {
    public final CalendarView calendar;
    public final CardView calendarCard;
    /**
     * headerLayout, stepper and counterBinding hold bindings for included layouts, not plain
     * views; the views inside those layouts are reached through them.
     */
    public final ConstraintCardBinding headerLayout;
    public final TargetBinding toolbar;
    public final SummaryItemBinding stepper;
    public final ImageView closeButton;
    public final ImageView filterIcon;
    public final LinearLayout chipContainer;
    public final CounterLayoutBinding counterBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final EditText searchInput;
    public final TextView summaryText;
    public final TextView hintText;

    /**
     * The argument order must match the call in each subclass. Neighbouring parameters often share
     * a type, such as the two CardViews or the runs of TextViews, so swapped arguments still
     * compile and put a view into the wrong field.
     */
    public CalendarSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CalendarView calendar, CardView shadowCard, CardView calendarCard,
        ConstraintCardBinding headerLayout, View handle, View divider, ImageView icon,
        TargetBinding toolbar, SummaryItemBinding stepper, ImageView closeButton,
        AppCompatImageView backIcon, ImageView filterIcon, LinearLayout chipContainer,
        RelativeLayout buttonBar, CounterLayoutBinding counterBinding, TextView titleText,
        TextView footerText, TextView subtitleText, View footerDivider, TextView dateText,
        EditText searchInput, TextView summaryText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.calendarCard = calendarCard;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.stepper = stepper;
        this.closeButton = closeButton;
        this.filterIcon = filterIcon;
        this.chipContainer = chipContainer;
        this.counterBinding = counterBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.searchInput = searchInput;
        this.summaryText = summaryText;
        this.hintText = hintText;
    }

    /** The journey's name, by the name the plan's continue click reads it. */
    public EditText getJourneyNameInput() {
        // This returns the same object as the public searchInput field, so text read here and text
        // read through the field are always the same.
        return searchInput;
    }
}
