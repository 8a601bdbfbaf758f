/*
 * Binds the hero banner layout to the video card base. One mapBindings call fills 22 slots: 21
 * from sViewIdMap plus slot 0, which is cast to a CardView. The private constructor then casts the
 * slots into the base constructor's argument list. After clearing the card's tag and registering
 * on the root, the binding marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings then share mDirtyFlags under this object's lock, and no view values are written
 * during binding.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class HeroBannerBinding extends VideoCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers must stay unique and below 22. A new id needs the next slot, a larger count
        // below and a matching cast in the private constructor.
        sViewIdMap.put(R.id.imgBanner, 1);
        sViewIdMap.put(R.id.hero_bg_overlay, 2);
        sViewIdMap.put(R.id.addBannerMuteButton, 3);
        sViewIdMap.put(R.id.homeHeroBannerAutoVideoPlayView, 4);
        sViewIdMap.put(R.id.ll_Title, 5);
        sViewIdMap.put(R.id.img_HeroBannerAvatar, 6);
        sViewIdMap.put(R.id.llMain, 7);
        sViewIdMap.put(R.id.txt_HeroBannerName, 8);
        sViewIdMap.put(R.id.txt_subtitle, 9);
        sViewIdMap.put(R.id.img_home_hero_title, 10);
        sViewIdMap.put(R.id.bannerSubjectInfo, 11);
        sViewIdMap.put(R.id.txt_HeroBannerSubject, 12);
        sViewIdMap.put(R.id.txt_HeroBannerDuration, 13);
        sViewIdMap.put(R.id.txt_HeroBannerCoins, 14);
        sViewIdMap.put(R.id.txt_heroBannerDescription, 15);
        sViewIdMap.put(R.id.txtHeroBannerActionSection, 16);
        sViewIdMap.put(R.id.txt_heroBanner_action, 17);
        sViewIdMap.put(R.id.txt_heroBanner_action1, 18);
        sViewIdMap.put(R.id.guideline, 19);
        sViewIdMap.put(R.id.img_HeroBannerPlayButton, 20);
        sViewIdMap.put(R.id.txt_heroBanner_action_goal_switch, 21);
    }

    public HeroBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private HeroBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, the
        // first argument is the Lottie view from slot 3 and the fifth is the CardView from slot 0.
        // The third and eighth arguments are null because no slot is mapped for them.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                );
        // Clears the plain tag on cardView; the keyed tag set next is stored separately and is not
        // affected.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts at -1 at construction and is 1 after this; any nonzero value counts as
                // pending.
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
        // Accepts any variable id and stores nothing, so setting a variable never changes the
        // views.
        return true;
    }
}
