/*
 * Holds the views of an expandable information card: an icon, a show-more description inside an
 * expandable layout, expand and share icons, a progress bar, a title, two cards and several name
 * labels. The inflate factory builds it from the search_points_to_remember_view layout; subclasses
 * receive the views through the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;

public abstract class ExpandableInfoBinding extends ViewDataBinding {


    public final ImageView icon;


    public final ShowMoreTextView description;


    public final ExpandableLayout expandableLayout;


    public final ImageView expandIcon;


    public final AppCompatImageView shareIcon;


    public final ProgressBar progressBar;


    public final TextView titleText;


    public final CardView card;


    public final CardView bannerCard;


    public final TextView goalNameText;


    public final TextView subjectNameText;


    public final TextView examNameText;


    public final TextView tagText;


    public final TextView footerText;

    public static final int DEFAULT_INDEX = 0;

    public ExpandableInfoBinding(Object bindingComponent, View root, int localFieldCount

            , ImageView icon

            , ConstraintLayout container

            , ShowMoreTextView description

            , ExpandableLayout expandableLayout

            , ImageView expandIcon

            , AppCompatImageView shareIcon

            , ProgressBar progressBar

            , TextView titleText

            , CardView card

            , HorizontalScrollView tagScroll

            , CardView bannerCard

            , TextView goalNameText

            , TextView subjectNameText

            , TextView examNameText

            , TextView tagText

            , TextView footerText

    ) {

        // container and tagScroll are taken as parameters but kept in no field, so code reaching
        // the card through this binding cannot get at them.
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;

        this.description = description;

        this.expandableLayout = expandableLayout;

        this.expandIcon = expandIcon;

        this.shareIcon = shareIcon;

        this.progressBar = progressBar;

        this.titleText = titleText;

        this.card = card;

        this.bannerCard = bannerCard;

        this.goalNameText = goalNameText;

        this.subjectNameText = subjectNameText;

        this.examNameText = examNameText;

        this.tagText = tagText;

        this.footerText = footerText;

    }

    /**
     * Inflates with the default binding component; with attachToRoot true the view is added to
     * root, otherwise root only supplies layout parameters.
     */
    public static ExpandableInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding class the library registers for this layout, cast to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_points_to_remember_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
