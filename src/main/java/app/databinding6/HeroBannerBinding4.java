/*
 * Builds the binding for the hero banner card. The card mixes a static image, an auto-playing
 * video player, a mute animation, a play button, and title, subject, duration, coin and
 * description texts. The binding maps the tree into 18 slots, casts them into VideoCardBase's
 * positional parameters, and keeps only a pending-rebind flag, since nothing is data-bound.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class HeroBannerBinding4 extends VideoCardBase  {

    /**
     * Slots 1 to 17 come from these ids, and slot 0 is the root LinearLayout. That makes 18
     * entries, matching the count given to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.padding_lcb, 1);
        sViewsWithIds.put(R.id.heroBannerCardView, 2);
        sViewsWithIds.put(R.id.heroBannerStaticImageView, 3);
        sViewsWithIds.put(R.id.ll_Title, 4);
        sViewsWithIds.put(R.id.img_HeroBannerAvatar, 5);
        sViewsWithIds.put(R.id.txt_HeroBannerTitleName, 6);
        sViewsWithIds.put(R.id.imgBanner, 7);
        sViewsWithIds.put(R.id.heroBannerAutoVideoPlayView, 8);
        sViewsWithIds.put(R.id.addBannerMuteButton, 9);
        sViewsWithIds.put(R.id.img_HeroBannerPlayButton, 10);
        sViewsWithIds.put(R.id.llMain, 11);
        sViewsWithIds.put(R.id.txt_HeroBannerName, 12);
        sViewsWithIds.put(R.id.cl_coin_subject, 13);
        sViewsWithIds.put(R.id.txt_HeroBannerSubject, 14);
        sViewsWithIds.put(R.id.txt_HeroBannerDuration, 15);
        sViewsWithIds.put(R.id.txt_HeroBannerCoins, 16);
        sViewsWithIds.put(R.id.txt_heroBannerDescription, 17);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public HeroBannerBinding4(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private HeroBannerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base slots passed as null have no view in this layout, so the matching VideoCardBase
        // fields stay null for this binding and shared code must null-check them.
        // heroBannerStaticImageView is cast to FrameLayout, so any other view type there fails at
        // construction.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , null
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                , null
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // The flag goes from -1 to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and the value is dropped.
        return true;
    }
}
