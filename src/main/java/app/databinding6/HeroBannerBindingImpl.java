/*
 * Binds a hero banner layout with a banner image, an overlay, an auto-play video view, a mute
 * animation, an avatar, and title, subject, duration, coin and description views. The public
 * constructor collects the root and nineteen id-tagged views into a twenty-slot array, and the
 * private constructor passes them by index to VideoCardBase. No variables or fields are observed,
 * so mDirtyFlags is the only state. invalidateAll sets it to 0x1 and schedules a pass, and
 * executeBindings resets it to 0 without touching the views.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerBindingImpl extends VideoCardBase  {

    /**
     * Each id gets one slot, starting at 1 because slot 0 is the root LinearLayout; for example,
     * img_HeroBannerPlayButton takes slot 19, the last of the twenty.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.padding_lcb, 1);
        sViewsWithIds.put(R.id.heroBannerCardView, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.hero_bg_overlay, 4);
        sViewsWithIds.put(R.id.addBannerMuteButton, 5);
        sViewsWithIds.put(R.id.heroBannerAutoVideoPlayView, 6);
        sViewsWithIds.put(R.id.ll_Title, 7);
        sViewsWithIds.put(R.id.img_HeroBannerAvatar, 8);
        sViewsWithIds.put(R.id.txt_HeroBannerTitleName, 9);
        sViewsWithIds.put(R.id.llMain, 10);
        sViewsWithIds.put(R.id.txt_HeroBannerName, 11);
        sViewsWithIds.put(R.id.imgHeroTitle, 12);
        sViewsWithIds.put(R.id.bannerSubjectInfo, 13);
        sViewsWithIds.put(R.id.txt_HeroBannerSubject, 14);
        sViewsWithIds.put(R.id.txt_HeroBannerDuration, 15);
        sViewsWithIds.put(R.id.txt_HeroBannerCoins, 16);
        sViewsWithIds.put(R.id.txt_heroBannerDescription, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.img_HeroBannerPlayButton, 19);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public HeroBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the root at index 0 and the nineteen ids at 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private HeroBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Two superclass view parameters
        // receive null. The others are cast from array slots in the order the superclass expects,
        // not slot order; for example, bindings[6] is the PlayerView.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[5], (LinearLayout) bindings[13], null, (Guideline) bindings[18], (PlayerView) bindings[6], (CardView) bindings[2], null, (ImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageButton) bindings[19], (SimpleDraweeView) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (View) bindings[1], (MaterialTextView) bindings[16], (ShowMoreTextView) bindings[17], (MaterialTextView) bindings[15], (MaterialTextView) bindings[11], (MaterialTextView) bindings[14], (MaterialTextView) bindings[9]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {

        // With no observed fields there is nothing to mark dirty, so no change is reported.
        return false ;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the views keep what the layout gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is neither stored nor used.
        return true;
    }
}
