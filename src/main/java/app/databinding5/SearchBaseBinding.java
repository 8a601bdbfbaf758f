/*
 * Holds the views of a search and improvement-plan layout as public final fields, filled once by a
 * subclass through the constructor. Linking a SearchViewModel is left to subclasses through
 * setViewModel. The constructor takes thirty views but stores nineteen: the seven tab items, the
 * clTime layout and three icons are accepted without being kept, and only the TabLayout is stored.
 */
package app.databinding5;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.databinding6.DraweeCardBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout planLayout;
    public final TextView planHeader;
    public final TextView dayCountText;
    public final ConstraintLayout calendarLayout;
    public final ImageView arrowIcon;
    /**
     * searchField is the binding of an included layout rather than a plain view; its own views are
     * reached through it.
     */
    public final DraweeCardBinding searchField;
    public final LottieAnimationView lottieView;
    public final AutoCompleteTextView searchInput;
    public final RecyclerView timeSpendList;
    public final RecyclerView targetList;
    public final RecyclerView dayList;
    public final RecyclerView subjectList;
    public final TabLayout tabs;
    public final AppCompatTextView improvementText;
    public final TextView targetHeader;
    public final TextView emptyText;
    public final View divider;
    public final ImageView shadowIcon;

    /**
     * The argument order must match the subclass call. Many neighbouring parameters share a type,
     * such as four RecyclerViews and seven TabItems, so a swapped argument still compiles and
     * fills the wrong field.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout planLayout, ConstraintLayout clTime,
        TextView planHeader, ImageView timeIcon, TextView dayCountText,
        ConstraintLayout calendarLayout, ImageView calendarIcon, ImageView clearIcon,
        ImageView arrowIcon, DraweeCardBinding searchField, LottieAnimationView lottieView,
        AutoCompleteTextView searchInput, RecyclerView timeSpendList, RecyclerView targetList,
        RecyclerView dayList, RecyclerView subjectList, TabItem allTab,
        TabItem timeTab, TabItem targetTab, TabItem dayTab,
        TabItem subjectTab, TabItem monthTab, TabItem yearTab, TabLayout tabs,
        AppCompatTextView improvementText, TextView targetHeader, TextView emptyText,
        View divider, ImageView shadowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.planLayout = planLayout;
        this.planHeader = planHeader;
        this.dayCountText = dayCountText;
        this.calendarLayout = calendarLayout;
        this.arrowIcon = arrowIcon;
        this.searchField = searchField;
        this.lottieView = lottieView;
        this.searchInput = searchInput;
        this.timeSpendList = timeSpendList;
        this.targetList = targetList;
        this.dayList = dayList;
        this.subjectList = subjectList;
        this.tabs = tabs;
        this.improvementText = improvementText;
        this.targetHeader = targetHeader;
        this.emptyText = emptyText;
        this.divider = divider;
        this.shadowIcon = shadowIcon;
    }

    /**
     * Each subclass decides how the view model reaches the views, and this class keeps no
     * reference to it.
     */
    public abstract void setViewModel(SearchViewModel viewModel);
}
