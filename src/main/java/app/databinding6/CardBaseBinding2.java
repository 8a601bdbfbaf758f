/*
 * Holds typed references to the views of a card layout with a progress bar, title, subtitle,
 * description, text, icon and logo, for subclasses that bind them. The constructor passes the root
 * and field count to ViewDataBinding and stores the view references. inflate creates a binding for
 * the recommendation_video_learn_view layout using the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MaterialTextView descriptionView;
    /**
     * Marked nullable, so callers must check it before use.
     */
    @Nullable
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView logoView;
    public static final int DEFAULT_ID = 0;
    /**
     * Arguments are matched by position, so subclasses must pass views in this order; the
     * cardView1 argument becomes cardView.
     */
    public CardBaseBinding2(Object bindingComponent, View root, int id, CardView cardView1, AppCompatImageView iconView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, CardView imageCard, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView, ImageView logoView) {
        super(bindingComponent, root, id);

        this.cardView = cardView1;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.logoView = logoView;


    }

    public static CardBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The returned object is
        // the binding that data binding maps to this layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.recommendation_video_learn_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
