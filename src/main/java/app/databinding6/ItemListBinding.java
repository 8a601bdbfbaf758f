/*
 * Abstract binding for a list-row layout that keeps nine views as fields, an icon, seven
 * MaterialTextViews and a divider, and offers inflate for the item_myclasses layout.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView metaText;
    public final MaterialTextView priceText;
    public final MaterialTextView timeText;
    public final MaterialTextView countText;
    public final MaterialTextView ratingText;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of twelve views passed by position, avatarImage becomes iconImage and the text views land in
     * fields with other names, for example addressText in metaText and dateText in countText.
     */
    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Guideline rightGuide, AppCompatImageView trailingImage, AppCompatImageView leadingImage,
                              AppCompatImageView avatarImage, MaterialTextView titleText, MaterialTextView descText,
                              MaterialTextView addressText, MaterialTextView typeText, MaterialTextView distanceText,
                              MaterialTextView dateText, MaterialTextView statusText,
                              View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = descText;
        this.metaText = addressText;
        this.priceText = typeText;
        this.timeText = distanceText;
        this.countText = dateText;
        this.ratingText = statusText;
        this.dividerView = dividerLine;
    }

    /**
     * Inflates item_myclasses with the default DataBindingComponent; the generic result is cast to
     * ItemListBinding, so a layout bound to another class throws ClassCastException.
     */
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_myclasses, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
