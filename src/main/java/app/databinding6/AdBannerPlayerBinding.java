/*
 * Binds the ad banner player layout to its views without pushing any data into them. The public
 * constructor walks the inflated tree once, hands the views it finds to the VideoPlayerBinding
 * superclass, registers this binding on the root and schedules a first pass. A pass here only
 * clears the dirty flag, and no variable or observable field changes any view, so after
 * construction the views are driven only through the superclass fields.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public class AdBannerPlayerBinding extends VideoPlayerBinding {
    /**
     * Maps each view id to its slot in the 12-entry array built by mapBindings; slots 0 and 1 are
     * absent here, so they are filled only from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.guideline, 2);
        VIEW_IDS.put(R.id.imgBanner, 3);
        VIEW_IDS.put(R.id.llMain, 4);
        VIEW_IDS.put(R.id.txt_AdName, 5);
        VIEW_IDS.put(R.id.txt_AdDescription, 6);
        VIEW_IDS.put(R.id.txt_action, 7);
        VIEW_IDS.put(R.id.adBannerPlayIcon, 8);
        VIEW_IDS.put(R.id.ad_banner_player_loader, 9);
        VIEW_IDS.put(R.id.ad_player_view, 10);
        VIEW_IDS.put(R.id.addBannerMuteButton, 11);
    }

    public AdBannerPlayerBinding(DataBindingComponent component, View root) {
        // mapBindings searches the hierarchy under root and returns an array whose slot N holds
        // the view for index N, or null if no such view was found.
        this(component, root, mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private AdBannerPlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, null, (ImageView) bindings[8], (ProgressBar) bindings[9],
                (PlayerView) bindings[10], (LottieAnimationView) bindings[11], (View) bindings[2],
                (AppCompatImageView) bindings[3], (View) bindings[4], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (View) bindings[1]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Removes the layout's binding tags from the two tag-found views, the root frame and
        // divider, once their slots have been read.
        this.divider.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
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
            // One bit marks a pass as pending; requestRebind schedules executeBindings, which
            // resets the word to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, while nothing is stored.
        return true;
    }
}
