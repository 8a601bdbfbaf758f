/*
 * Abstract binding for a homework card inflated from the achieve_diagnostic_card layout. The
 * constructor stores the views and included bindings it is given, gives several of them a second
 * name, and looks up a further set of views by id under the root. An aliased view can be read
 * through either name, since both fields refer to one object. Callers get an instance through
 * inflate, which uses DataBindingUtil's default component.
 */
package app.databinding6;

import com.zalnonia.homework.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeworkCardBinding extends ViewDataBinding {

    /**
     * Included layouts appear here as their own binding objects: one header, one footer and three
     * stat pills.
     */
    public final BookTopicViewModel includeHeader;
    public final AppCompatImageView actionIcon;
    public final LinearLayout actionsLayout;
    public final AppCompatImageView arrowIcon;
    public final CardView cardOne;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final AppCompatImageView badgeIcon;
    public final TextView dateText;
    public final TextView dueDateText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final FrameLayout iconContainer;
    public final ThumbnailCardBinding includeFooter;
    public final ImageView headerImage;
    public final ProgressBar progressBar;
    public final TextView scoreText;
    public final GradeBaseBinding statPillOne;
    public final GradeBaseBinding statPillThree;
    public final GradeBaseBinding statPillTwo;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The card's views under the names its view holder reads: the two bottom cards (dlCardLayout,
     * plCardLayout), the three marks (dcl, pcl, ddl) and the rows that hold them, and the card's
     * own views, found by id.
     */
    public final BookTopicViewModel dlCardLayout;
    public final ThumbnailCardBinding plCardLayout;
    public final GradeBaseBinding dcl;
    public final GradeBaseBinding pcl;
    public final GradeBaseBinding ddl;
    public final LinearLayout llDiagnosedScore;
    public final LinearLayout llPredictedScore;
    public final LinearLayout llVerticalSeparatorTwo;
    public final ImageView cpiv;
    public final LinearLayout llDynamic;
    public final LinearLayout llFooterTitle;
    public final LinearLayout llFooter;
    public final TextView tvName;
    public final TextView tvRecalibrationTriger;
    public final TextView textLock;
    public final TextView textEarlyMastery;
    public final TextView btnNextStep;
    public final ImageView ivCertifiedBadge;
    public final TextView textExpiryOrLocked;
    public final LinearLayout llExpire;
    public final ImageView imgLock;
    public final TextView textCountdownLock;
    public final TextView tvExpire;
    public final ImageView cardBg;
    /** btnNextStep under the name the feedback click listener reads. */
    public final TextView actionButton;
    /**
     * Parameters arrive in the order the subclass passes them; a caller that swaps two of the same
     * type, such as the CardViews, still compiles but stores the wrong views.
     */
    public HomeworkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookTopicViewModel includeHeader,
      ThumbnailCardBinding includeFooter,
      GradeBaseBinding statPillOne,
      GradeBaseBinding statPillTwo,
      GradeBaseBinding statPillThree,
      AppCompatImageView actionIcon,
      CardView cardOne,
      CardView cardTwo,
      CardView cardThree,
      CardView badgeCard,
      CardView extraCard,
      FrameLayout iconContainer,
      ImageView headerImage,
      AppCompatImageView arrowIcon,
      ImageView overlayImage,
      AppCompatImageView badgeIcon,
      ConstraintLayout header,
      LinearLayout footerLayout,
      LinearLayout contentLayout,
      LinearLayout actionsLayout,
      ProgressBar progressBar,
      TextView titleText,
      TextView subtitleText,
      TextView dueDateText,
      TextView statusText,
      TextView countText,
      TextView scoreText,
      TextView footerText,
      TextView dateText) {
        // Each final field must be assigned exactly once in this constructor, or the class does
        // not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.statPillOne = statPillOne;
        this.statPillTwo = statPillTwo;
        this.statPillThree = statPillThree;
        this.actionIcon = actionIcon;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.iconContainer = iconContainer;
        this.headerImage = headerImage;
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dueDateText = dueDateText;
        this.statusText = statusText;
        this.countText = countText;
        this.scoreText = scoreText;
        this.footerText = footerText;
        this.dateText = dateText;
        // dlCardLayout is the same binding as includeHeader and plCardLayout the same as
        // includeFooter; dcl, pcl and ddl are the three stat pills in order; and the next three
        // rows are footerLayout, contentLayout and actionsLayout.
        this.dlCardLayout = includeHeader;
        this.plCardLayout = includeFooter;
        this.dcl = statPillOne;
        this.pcl = statPillTwo;
        this.ddl = statPillThree;
        this.llDiagnosedScore = footerLayout;
        this.llPredictedScore = contentLayout;
        this.llVerticalSeparatorTwo = actionsLayout;
        // These views are looked up by id under the root instead of being passed in. findViewById
        // returns null when no view under the root has that id, so each of these fields can be
        // null, and callers should check before use.
        this.cpiv = _root.findViewById(R.id.cpiv);
        this.llDynamic = _root.findViewById(R.id.llDynamic);
        this.llFooterTitle = _root.findViewById(R.id.llFooterTitle);
        this.llFooter = _root.findViewById(R.id.llFooter);
        this.tvName = _root.findViewById(R.id.tvName);
        this.tvRecalibrationTriger = _root.findViewById(R.id.tvRecalibrationTriger);
        this.textLock = _root.findViewById(R.id.textLock);
        this.textEarlyMastery = _root.findViewById(R.id.textEarlyMastery);
        this.btnNextStep = _root.findViewById(R.id.btnNextStep);
        this.ivCertifiedBadge = _root.findViewById(R.id.ivCertifiedBadge);
        this.textExpiryOrLocked = _root.findViewById(R.id.textExpiryOrLocked);
        this.llExpire = _root.findViewById(R.id.llExpire);
        this.imgLock = _root.findViewById(R.id.imgLock);
        this.textCountdownLock = _root.findViewById(R.id.textCountdownLock);
        this.tvExpire = _root.findViewById(R.id.tvExpire);
        this.cardBg = _root.findViewById(R.id.cardBg);
        // This line reads the field set above, so it must stay after the btnNextStep lookup; moved
        // earlier, it would not compile, because a final field cannot be read before it is
        // assigned.
        this.actionButton = btnNextStep;
    }

    /**
     * Inflates achieve_diagnostic_card with the default binding component. The generic result of
     * inflateInternal is taken as HomeworkCardBinding, so if the layout is bound to another
     * binding class, a ClassCastException is thrown on return.
     */
    public static HomeworkCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_diagnostic_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
