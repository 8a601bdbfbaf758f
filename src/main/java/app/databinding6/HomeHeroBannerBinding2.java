/*
 * Binds the home hero banner to ContentCardBinding3: a CardView root with banner images, title,
 * subject, duration, coin, description and action texts, and a share area. Twenty-two ids are
 * mapped into slots 1 to 22. The private constructor passes those slots to the superclass in its
 * own order, with the root CardView third. Nothing is bound from data: invalidateAll sets one
 * dirty bit and schedules a pass, and executeBindings only clears it again.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public class HomeHeroBannerBinding2 extends ContentCardBinding3 {

    /**
     * Id-to-slot table read by mapBindings; the root is not listed because the constructor reads
     * it from slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        sViewIdMap.put(
                R.id.homeHeroBannerStaticImageView,
                1);
        sViewIdMap.put(
                R.id.ll_Title,
                2);
        sViewIdMap.put(
                R.id.img_HeroBannerAvatar,
                3);
        sViewIdMap.put(
                R.id.imgBannerBack,
                4);
        sViewIdMap.put(
                R.id.imgBannerCircle,
                5);
        sViewIdMap.put(
                R.id.imgBanner,
                6);
        sViewIdMap.put(
                R.id.llMain,
                7);
        sViewIdMap.put(
                R.id.txtLiveNow,
                8);
        sViewIdMap.put(
                R.id.txt_HeroBannerName,
                9);
        sViewIdMap.put(
                R.id.txt_subtitle,
                10);
        sViewIdMap.put(
                R.id.txt_Subject,
                11);
        sViewIdMap.put(
                R.id.joinedMembersCount,
                12);
        sViewIdMap.put(
                R.id.txt_HeroBannerDuration,
                13);
        sViewIdMap.put(
                R.id.txt_HeroBannerCoins,
                14);
        // Slot 15 is cast to ShowMoreTextView, so the layout must use that class for this id.
        sViewIdMap.put(
                R.id.txt_heroBannerDescription,
                15);
        sViewIdMap.put(
                R.id.clActionButton,
                16);
        sViewIdMap.put(
                R.id.txt_heroBanner_action,
                17);
        sViewIdMap.put(
                R.id.cy_share,
                18);
        sViewIdMap.put(
                R.id.iv_share,
                19);
        sViewIdMap.put(
                R.id.tv_share,
                20);
        // Slot 21 is cast to AppCompatImageView in the constructor.
        sViewIdMap.put(
                R.id.txtShare,
                21);
        sViewIdMap.put(
                R.id.txt_heroBanner_action_goal_switch,
                22);
    }
    // variables
    public long mDirtyFlags = -1L;

    public HomeHeroBannerBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 23 slots: the root plus the twenty-two ids above.
        this(component, view, mapBindings(component, view, 23, null, sViewIdMap));
    }

    private HomeHeroBannerBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order: slots 16 and 18 (the action and share containers), then the root from
        // slot 0, then the static image frame from slot 1, then the remaining slots in the
        // superclass's order. A misplaced slot would fail its cast or land in the wrong field.
        super(component, view, 0
                ,(ConstraintLayout) bindings[16]
                ,(ConstraintLayout) bindings[18]
                ,(CardView) bindings[0]
                ,(FrameLayout) bindings[1]
                ,(AppCompatImageView) bindings[6]
                ,(AppCompatImageView) bindings[4]
                ,(AppCompatImageView) bindings[5]
                ,(AppCompatImageView) bindings[3]
                ,(ImageView) bindings[19]
                ,(MaterialTextView) bindings[12]
                ,(ConstraintLayout) bindings[7]
                ,(LinearLayout) bindings[2]
                ,(TextView) bindings[20]
                ,(MaterialTextView) bindings[17]
                ,(MaterialTextView) bindings[22]
                ,(MaterialTextView) bindings[14]
                ,(ShowMoreTextView) bindings[15]
                ,(MaterialTextView) bindings[13]
                ,(MaterialTextView) bindings[9]
                ,(MaterialTextView) bindings[8]
                ,(AppCompatImageView) bindings[21]
                ,(MaterialTextView) bindings[11]
                ,(MaterialTextView) bindings[10]
        );

        // Tag clearing and registration come after the super call, since the fields they use are
        // only set there.
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass changes no view; it only leaves hasPendingBindings false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
