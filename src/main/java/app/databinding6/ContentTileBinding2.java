/*
 * Holds typed references to the views of a content tile, including name, description, duration,
 * coins and tag text views, plus a Content value that subclasses receive through setContent. The
 * constructor stores each view it is given into a final field by position. inflate creates a
 * binding for the test_view_search_tablet layout using the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;

public abstract class ContentTileBinding2 extends ViewDataBinding {

    /**
     * A mutable field for the tile's Content. Whether setContent writes to it is up to the
     * subclass.
     */
    public Content content;
    @NonNull
    public final TextView coinsView;
    @NonNull
    public final CardView dialogCard;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView examView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView subjectView;
    @NonNull
    public final TextView goalView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;
    /**
     * Marked nullable, so callers must check it before use.
     */
    @Nullable
    public final AppCompatImageView iconView;
    /**
     * Carries no nullness annotation, so the code here makes no promise that it is present.
     */
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView bannerCard;
    public static final int DEFAULT_ID = 0;
    /**
     * Views bind by position. A subclass that swaps two arguments of the same type, such as
     * nameView and descriptionView (both TextView), would compile and then store each view in the
     * wrong field.
     */
    public ContentTileBinding2(Object bindingComponent, View root, int id, ConstraintLayout constraintLayout, ConstraintLayout rootLayout, ImageView imageView, AppCompatImageView iconView, ProgressBar progressBar, CardView cardView, TextView titleView, TextView subtitleView, CardView dialogCard, HorizontalScrollView horizontalScrollView, CardView bannerCard, TextView textView3, TextView nameView, TextView descriptionView, TextView durationView, TextView coinsView, TextView subjectView, TextView goalView, TextView typeView, TextView textView14, TextView examView) {
        super(bindingComponent, root, id);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dialogCard = dialogCard;
        this.bannerCard = bannerCard;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.durationView = durationView;
        this.coinsView = coinsView;
        this.subjectView = subjectView;
        this.goalView = goalView;
        this.typeView = typeView;
        this.examView = examView;


    }

    /**
     * Abstract, so the subclass for the layout decides how the given Content, which may be null,
     * is stored and shown.
     */
    public abstract void setContent(@Nullable Content content);

    /**
     * Final, though declared after the constructor; it is still assigned exactly once there.
     */
    @NonNull
    public final CardView cardView;

    public static ContentTileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The returned object is
        // the binding that data binding maps to this layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.test_view_search_tablet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
