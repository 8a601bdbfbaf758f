/*
 * Abstract binding that holds the views of a content card and inflates the elc_home_hero_banner
 * layout through inflate. The constructor receives every view of the layout but keeps thirteen of
 * them in final fields. The three getters hand some of those same views out under further names,
 * so each getter and its field point at one view object.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentCardBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final CardView cardView;

  public final AppCompatImageView expandIcon;

  public final MaterialTextView titleText;

  public final MaterialTextView ratingText;

  public final MaterialTextView ctaText;

  public final MaterialTextView priceText;

  public final ShowMoreTextView descriptionText;

  public final MaterialTextView headerText;

  public final MaterialTextView footerText;

  public final MaterialTextView tagText;

  public final MaterialTextView dateText;

  public final MaterialTextView statusText;

  static {
    DEFAULT_VALUE = 0;
  }

  /** The live class banner's views under the names of elc_home_hero_banner's ids, as its adapter reads them. */
  public MaterialTextView getTxtLiveNow() { return tagText; }
  public MaterialTextView getTxtHeroBannerActionGoalSwitch() { return ctaText; }
  public ConstraintLayout getCyShare() { return root; }

  /**
   * Subclasses pass views in this exact order; swapping two arguments of the same type still
   * compiles but binds the wrong view to a field.
   */
  public ContentCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clParent, CardView cardContentFeedsCard,
      FrameLayout cardCrossFieldContainer, AppCompatImageView ivExpand, AppCompatImageView ivShare,
      AppCompatImageView ivBookmark, AppCompatImageView icOverflow,
      ImageView cardExtendedIllustrationView, MaterialTextView tvTitle, ConstraintLayout clContent,
      LinearLayout cardCrossItemContainer, TextView tvAuthorName, MaterialTextView tvTotalRating,
      MaterialTextView tvUrl, MaterialTextView tvPrice,
      ShowMoreTextView cardTextExpandableTextView, MaterialTextView tvHeaderTitle,
      MaterialTextView tvFooterTitle, MaterialTextView tvTag, AppCompatImageView imageView5,
      MaterialTextView prestwoMainTextView, MaterialTextView followingMainTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clParent;
    this.cardView = cardContentFeedsCard;
    this.expandIcon = ivExpand;
    this.titleText = tvTitle;
    this.ratingText = tvTotalRating;
    this.ctaText = tvUrl;
    this.priceText = tvPrice;
    this.descriptionText = cardTextExpandableTextView;
    this.headerText = tvHeaderTitle;
    this.footerText = tvFooterTitle;
    this.tagText = tvTag;
    this.dateText = prestwoMainTextView;
    this.statusText = followingMainTextView;
  }

    /**
     * Inflates elc_home_hero_banner with the default binding component; the binding the library
     * creates for that layout is cast to this type.
     */
    public static ContentCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.elc_home_hero_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
