/*
 * Holds typed references to the views of a hero banner card, so screen code can set the banner
 * image, play button, tag list and text fields directly instead of looking each one up. A concrete
 * subclass finds the views in the inflated layout, casts them and passes them to the constructor.
 * The constructor hands the component, root and observed-field count to ViewDataBinding and keeps
 * eight of the views as final fields.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractHeroBannerBinding extends ViewDataBinding {


    public final AppCompatImageView imageBanner;
    public final AppCompatImageButton playButton;
    public final RecyclerView recyclerTags;
    public final MaterialTextView coinsText;
    public final MaterialTextView courseDetailsText;
    public final TextView descriptionText;
    public final MaterialTextView nameText;
    public final MaterialTextView subjectText;

    /**
     * Parameters arrive in a fixed order that every subclass must match. A subclass may pass null
     * where its layout has no matching view, and the constructor accepts that without any check.
     */
    public AbstractHeroBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout descLayout, CardView heroBannerCardView, AppCompatImageView imgBanner,
                                        AppCompatImageView summaryHeroBannerPlayImage, AppCompatImageButton summaryHeroBannerPlayButton, View layoutMainHeroBanner,
                                        RecyclerView recycleTags, View wrapHeroBannerBar, MaterialTextView coinsText,
                                        MaterialTextView courseDetailsText, TextView heroBannerDescription, TextView heroBannerSummary, MaterialTextView nameText
            , MaterialTextView subjectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBanner = imgBanner;
        this.playButton = summaryHeroBannerPlayButton;
        this.recyclerTags = recycleTags;
        this.coinsText = coinsText;
        this.courseDetailsText = courseDetailsText;
        this.descriptionText = heroBannerDescription;
        this.nameText = nameText;
        this.subjectText = subjectText;
    }
}
