/*
 * Holds typed references to the views of a card item layout, for subclasses to bind. The
 * constructor stores each view it is given. Two fields reuse arguments that are already stored
 * elsewhere, so subjectName is the same view as textView and imgBanner is the same view as
 * iconView.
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

public abstract class CardItemBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;
    @Nullable
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView descriptionView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView textView;
    public final TextView subjectName;
    public final AppCompatImageView imgBanner;
    public static final int DEFAULT_ID = 0;
    public CardItemBinding2(Object bindingComponent, View root, int id, AppCompatImageView iconView, CardView cardView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, CardView imageCard, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView, ImageView logoView) {
        super(bindingComponent, root, id);

        this.iconView = iconView;
        // The cardView argument is stored under the name cardContainer.
        this.cardContainer = cardView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.imageCard = imageCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        // This is the same object as textView, so a change made through either name shows on one
        // view.
        this.subjectName = textView;
        // This is the same object as iconView; setting an image through imgBanner changes iconView
        // as well.
        this.imgBanner = iconView;


    }

    /**
     * Declared after the constructor, yet still assigned exactly once inside it, as Java requires
     * for a final field.
     */
    @NonNull
    public final CardView imageCard;
}
