/*
 * Abstract binding for a profile screen that holds its container, a nested summary binding,
 * achievement and language texts, the logout card and the user's name and city as public final
 * fields. A subclass passes every view in a fixed positional order. It then implements
 * setViewModel, which takes an AchieveViewModel or null.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.SummaryItemBinding;
import achieve.viewmodel.AchieveViewModel;

public abstract class BaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * Nested binding for an included summary layout. It is filled from the argument named
     * idSummaryItem, so the field name and the parameter name differ.
     */
    @NonNull
    public final SummaryItemBinding summaryStats;
    @NonNull
    public final ImageView iconAchievement;
    @NonNull
    public final LinearLayout llAchievement;
    @NonNull
    public final CardView logout;
    @NonNull
    public final TextView tvUserCity;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvAchievement;
    @NonNull
    public final TextView tvAchievementHeading;
    @NonNull
    public final TextView tvAchievementSubHeading;
    @NonNull
    public final TextView tvLanguageHeading;
    @NonNull
    public final TextView tvLanguageSubHeading;
    @NonNull
    public final TextView tvAchievement2;
    public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageView bar
        , CardView cardClickArea
        , View cardClickArea2
        , ImageView iconAchieveArrow
        , SummaryItemBinding idSummaryItem
        , ImageView iconAchievement
        , ConstraintLayout idProfileDetailView
        , LinearLayout llAchievement
        , View line
        , LinearLayout llLanguage
        , CardView logout
        , AppCompatImageView idLogOutView
        , TextView tvHeader
        , TextView tvUserCity
        , TextView tvUserName
        , TextView tvTitle
        , TextView tvAchievement
        , TextView tvAchievementHeading
        , TextView tvAchievementHeading2
        , TextView tvAchievementSubHeading2
        , TextView tvAchievementSubHeading
        , TextView tvLanguageTitle
        , TextView tvLanguageHeading
        , TextView subHeading
        , TextView tvAchievement2
        , View bottomLine
        ) {
        // Fields can only be assigned after the superclass constructor returns. Each comes from
        // the argument of the same name, except the two noted on their own lines.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.summaryStats = idSummaryItem;
        this.iconAchievement = iconAchievement;
        this.llAchievement = llAchievement;
        this.logout = logout;
        this.tvUserCity = tvUserCity;
        this.tvUserName = tvUserName;
        this.tvAchievement = tvAchievement;
        this.tvAchievementHeading = tvAchievementHeading;
        this.tvAchievementSubHeading = tvAchievementSubHeading;
        this.tvLanguageHeading = tvLanguageHeading;
        // The language sub-heading field is filled from the argument named subHeading, which sits
        // between tvLanguageHeading and tvAchievement2 in the parameter list.
        this.tvLanguageSubHeading = subHeading;
        this.tvAchievement2 = tvAchievement2;
    }
    /**
     * Subclasses implement this to receive the view model; the annotation allows null.
     */
    public abstract void setViewModel (@Nullable AchieveViewModel viewModel);
}
