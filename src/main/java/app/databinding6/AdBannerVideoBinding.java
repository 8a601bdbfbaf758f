/*
 * Binds the ad banner video layout to the same VideoPlayerBinding superclass as the player
 * variant, but here the root ConstraintLayout itself is handed up and no guideline view exists.
 * The constructor maps the views, clears the root's binding tag, registers on the root and
 * schedules a pass. No data reaches the views; executeBindings only resets the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public class AdBannerVideoBinding extends VideoPlayerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 to 10 are found by id and only slot 0, the root, comes from its binding tag,
        // which gives the array size of 11 passed below.
        VIEW_IDS.put(R.id.ad_player_view, 1);
        VIEW_IDS.put(R.id.addBannerMuteButton, 2);
        VIEW_IDS.put(R.id.video_banner_card_view, 3);
        VIEW_IDS.put(R.id.imgBanner, 4);
        VIEW_IDS.put(R.id.llMain, 5);
        VIEW_IDS.put(R.id.txt_AdName, 6);
        VIEW_IDS.put(R.id.txt_AdDescription, 7);
        VIEW_IDS.put(R.id.txt_action, 8);
        VIEW_IDS.put(R.id.ad_banner_player_loader, 9);
        VIEW_IDS.put(R.id.adBannerPlayIcon, 10);
    }

    public AdBannerVideoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, VIEW_IDS));
    }

    private AdBannerVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Where the player variant passes its guideline view, null is passed here, so code reading
        // that superclass field must handle null for this layout.
        super(component, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[10],
                (ProgressBar) bindings[9], (PlayerView) bindings[1], (LottieAnimationView) bindings[2], null,
                (AppCompatImageView) bindings[4], (View) bindings[5], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (View) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the binding tag on the root layout taken from slot 0.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }
}
