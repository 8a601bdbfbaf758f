/*
 * Holds views of the test summary hero banner card and inflates that layout. The constructor
 * receives seventeen views but keeps ten, renaming one and aliasing another. The badge image
 * becomes ivnavDownload, and category refers to the category-name text. inflate goes through
 * ViewDataBinding.inflateInternal with the card_test_summary_hero_banner layout and the default
 * binding component.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {

    public final android.widget.ImageView ivItemLibraryCategoryTemplateDefIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivnavDownload;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView rvItemLibraryCategoryTemplateDefTopTags;
    public final androidx.constraintlayout.widget.ConstraintLayout clItemLibraryCategoryTemplateDefCat;
    public final com.google.android.material.textview.MaterialTextView tvItemLibraryCategoryTemplateDefCatLabel;
    public final com.google.android.material.textview.MaterialTextView tvItemLibraryCategoryTemplateDefCatName;
    public final com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView ibnSummary;
    public final com.google.android.material.textview.MaterialTextView tvLessons;
    public final com.google.android.material.textview.MaterialTextView tvLessonsValue;
    /** The category line, the course-details text (the test summary's dispatcher reads it so). */
    public final com.google.android.material.textview.MaterialTextView category;

    public ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItemLibraryCategoryContainer
        , androidx.cardview.widget.CardView cvItemLibraryCategoryTemplateDef
        , android.widget.ImageView ivItemLibraryCategoryTemplateDefIcon
        , androidx.appcompat.widget.AppCompatImageView ivItemLibraryCategoryTemplateDefBadge
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout clnavDownloadContainer
        , android.widget.LinearLayout llLabelContainer
        , androidx.recyclerview.widget.RecyclerView rvItemLibraryCategoryTemplateDefTopTags
        , androidx.constraintlayout.widget.ConstraintLayout clItemLibraryCategoryTemplateDefCat
        , androidx.constraintlayout.widget.ConstraintLayout clLessons
        , android.view.View dividerView
        , com.google.android.material.textview.MaterialTextView tvItemLibraryCategoryTemplateDefCatLabel
        , com.google.android.material.textview.MaterialTextView tvItemLibraryCategoryTemplateDefCatName
        , com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView ibnSummary
        , com.google.android.material.textview.MaterialTextView tvLessons
        , com.google.android.material.textview.MaterialTextView tvLessonsValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemLibraryCategoryTemplateDefIcon = ivItemLibraryCategoryTemplateDefIcon;
        // ivnavDownload receives the view passed as the badge parameter, not
        // clnavDownloadContainer or actionIcon. A caller looking for the download container will
        // not find it here.
        this.ivnavDownload = ivItemLibraryCategoryTemplateDefBadge;
        this.actionButton = actionButton;
        this.rvItemLibraryCategoryTemplateDefTopTags = rvItemLibraryCategoryTemplateDefTopTags;
        this.clItemLibraryCategoryTemplateDefCat = clItemLibraryCategoryTemplateDefCat;
        this.tvItemLibraryCategoryTemplateDefCatLabel = tvItemLibraryCategoryTemplateDefCatLabel;
        this.tvItemLibraryCategoryTemplateDefCatName = tvItemLibraryCategoryTemplateDefCatName;
        this.ibnSummary = ibnSummary;
        this.tvLessons = tvLessons;
        this.tvLessonsValue = tvLessonsValue;
        // category and tvItemLibraryCategoryTemplateDefCatName hold the same view. Changing text
        // through one name changes what the other shows.
        this.category = tvItemLibraryCategoryTemplateDefCatName;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, as in LayoutInflater. The binding that inflateInternal builds for this
     * layout is returned as a ContentCardBinding, so the layout must map to a subclass of it or
     * the cast fails.
     */
    public static ContentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.card_test_summary_hero_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
