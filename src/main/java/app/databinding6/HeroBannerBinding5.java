/*
 * Gathers the views of a banner layout and hands them to the VideoCardBase constructor; it binds
 * no values. mapBindings fills twenty slots. The private constructor casts each slot to its view
 * type, including animation, player and image views from other libraries, and passes two nulls
 * where this layout supplies no view. After tagging the root with this binding it requests a first
 * rebind, and a single dirty bit then tracks whether one is pending.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class HeroBannerBinding5 extends VideoCardBase  {

    /**
     * Nineteen ids fill slots 1 to 19. Slot 0 is the root LinearLayout, which is found through
     * mapping but is not passed to the superclass as an argument.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.padding_lcb, 1);
        viewIdIndexMap.put(R.id.heroBannerCardView, 2);
        viewIdIndexMap.put(R.id.imgBanner, 3);
        viewIdIndexMap.put(R.id.hero_bg_overlay, 4);
        viewIdIndexMap.put(R.id.addBannerMuteButton, 5);
        viewIdIndexMap.put(R.id.heroBannerAutoVideoPlayView, 6);
        viewIdIndexMap.put(R.id.ll_Title, 7);
        viewIdIndexMap.put(R.id.img_HeroBannerAvatar, 8);
        viewIdIndexMap.put(R.id.txt_HeroBannerTitleName, 9);
        viewIdIndexMap.put(R.id.llMain, 10);
        viewIdIndexMap.put(R.id.txt_HeroBannerName, 11);
        viewIdIndexMap.put(R.id.imgHeroTitle, 12);
        viewIdIndexMap.put(R.id.bannerSubjectInfo, 13);
        viewIdIndexMap.put(R.id.txt_HeroBannerSubject, 14);
        viewIdIndexMap.put(R.id.txt_HeroBannerDuration, 15);
        viewIdIndexMap.put(R.id.txt_HeroBannerCoins, 16);
        viewIdIndexMap.put(R.id.txt_heroBannerDescription, 17);
        viewIdIndexMap.put(R.id.guideline, 18);
        viewIdIndexMap.put(R.id.img_HeroBannerPlayButton, 19);
    }
    public long mDirtyFlags = -1L;

    public HeroBannerBinding5(DataBindingComponent bindingComponent, View root) {
        // 20 is one past the top slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdIndexMap));
    }
    private HeroBannerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third and seventh arguments are null, so the superclass fields for those parameters
        // stay null here, and code reading them through this binding must allow for null. The
        // other arguments follow the superclass order: the Lottie view in slot 5 comes first and
        // the LinearLayout in slot 13 comes second.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x1 and asks for a rebind, which later runs
        // executeBindings to clear the bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
