/*
 * Holds direct references to the views of a banner card, so callers reach them as fields instead
 * of looking them up by id. A subclass maps the inflated layout and passes every view through the
 * one constructor. The constructor stores a subset in final fields. The base ViewDataBinding keeps
 * the binding component, the root view and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract and declares no binding logic. Invalidation, rebinding and variables come from a
 * subclass such as HeroBannerBindingImpl.
 */
public abstract class HeroBannerBinding extends ViewDataBinding {
    public final ImageView iconHeroBannerCoins;
    public final AppCompatImageView imgBanner;
    public final AppCompatImageButton ivSummaryHeroBannerPlay;
    public final RecyclerView recyclerTags;
    public final ConstraintLayout rootLayout;
    /**
     * HeroBannerBindingImpl passes null for this view, so it is null in bindings built there;
     * check it before use.
     */
    public final View placeholderView;
    public final MaterialTextView txtHeroBannerCoins;
    public final MaterialTextView txtHeroBannerCourseDetails;
    public final ShowMoreTextView txtHeroBannerDescription;
    public final MaterialTextView txtHeroBannerName;
    public final MaterialTextView txtHeroBannerSubject;

    public HeroBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout descLl, CardView heroBannerCardView,
                                ImageView iconHeroBannerCoins, AppCompatImageView imgBanner,
                                AppCompatImageView ivHeroBannerImportant,
                                AppCompatImageButton ivSummaryHeroBannerPlay, View llMain,
                                RecyclerView recyclerTags, ConstraintLayout rootLayout,
                                ConstraintLayout relativeLayout2, View placeholderView,
                                MaterialTextView txtHeroBannerCoins, MaterialTextView txtHeroBannerCourseDetails,
                                ShowMoreTextView txtHeroBannerDescription, MaterialTextView txtHeroBannerName,
                                MaterialTextView txtHeroBannerSubject) {
        // The base class is set up before any field is assigned, and each final field is written
        // exactly once. descLl, heroBannerCardView, ivHeroBannerImportant, llMain and
        // relativeLayout2 are accepted as parameters but not stored, so they cannot be reached
        // through this binding.
        super(bindingComponent, root, localFieldCount);
        this.iconHeroBannerCoins = iconHeroBannerCoins;
        this.imgBanner = imgBanner;
        this.ivSummaryHeroBannerPlay = ivSummaryHeroBannerPlay;
        this.recyclerTags = recyclerTags;
        this.rootLayout = rootLayout;
        this.placeholderView = placeholderView;
        this.txtHeroBannerCoins = txtHeroBannerCoins;
        this.txtHeroBannerCourseDetails = txtHeroBannerCourseDetails;
        this.txtHeroBannerDescription = txtHeroBannerDescription;
        this.txtHeroBannerName = txtHeroBannerName;
        this.txtHeroBannerSubject = txtHeroBannerSubject;
    }
}
