/*
 * Binds the dashboard layout to a player-capable base class. mapBindings fills fifty-five slots:
 * the root, one floating-plan include, and fifty-three views found by id. All of them reach the
 * superclass constructor in one call. The include is the single observed object, and a change
 * notice from it sets bit 0x1 and requests a rebind. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's flags first and then on the include, so both stay
 * in step.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.robinhood.ticker.TickerView;

import app.databinding6.FloatingPlanBaseBinding;

public class HomeDashboardBinding extends PlayerBaseBinding {

    /**
     * The size must equal the count given to mapBindings: slot 0 holds the root, slot 1 the
     * include, and slots 2 to 54 the views listed below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(55);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include belongs to the root (index 0) and is stored in slot 1, which later becomes
        // the floatingPlan binding.
        includes.setIncludes(0, new String[] { "layout_monetisation_floating_button" }, new int[] { 1 }, new int[] { R.layout.layout_monetisation_floating_button});
        // Gives each view id its slot; for example, R.id.tvSkip goes to slot 19 and reaches the
        // base class as an AppCompatTextView. A slot stays null when its id is not found in the
        // inflated tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.topGradientIv, 3);
        sViewsWithIds.put(R.id.ll_Title, 4);
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.rlToolbar, 6);
        sViewsWithIds.put(R.id.img_HeroBannerAvatar, 7);
        sViewsWithIds.put(R.id.tv_embium_points, 8);
        sViewsWithIds.put(R.id.ic_embium_coin, 9);
        sViewsWithIds.put(R.id.iv_notification, 10);
        sViewsWithIds.put(R.id.notif_count_tv, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.groupTrial, 13);
        sViewsWithIds.put(R.id.viewTrial, 14);
        sViewsWithIds.put(R.id.tvDaysLeft, 15);
        sViewsWithIds.put(R.id.tvTrial, 16);
        sViewsWithIds.put(R.id.ivExplorePlanBg, 17);
        sViewsWithIds.put(R.id.tvExplorePlans, 18);
        sViewsWithIds.put(R.id.tvSkip, 19);
        sViewsWithIds.put(R.id.fragment_container, 20);
        sViewsWithIds.put(R.id.nav_view, 21);
        sViewsWithIds.put(R.id.tvChatHeader, 22);
        sViewsWithIds.put(R.id.imgZalnoniaChat, 23);
        sViewsWithIds.put(R.id.idChatGlow, 24);
        sViewsWithIds.put(R.id.vwLogo, 25);
        sViewsWithIds.put(R.id.lottieAnimationView, 26);
        sViewsWithIds.put(R.id.embiPopupOverlayFL, 27);
        sViewsWithIds.put(R.id.embiPopupRL, 28);
        sViewsWithIds.put(R.id.zalnonia_large, 29);
        sViewsWithIds.put(R.id.zalnonia_small, 30);
        sViewsWithIds.put(R.id.embiPopupTVTop, 31);
        sViewsWithIds.put(R.id.embiPopupTVBottom, 32);
        sViewsWithIds.put(R.id.mainRecomCL, 33);
        sViewsWithIds.put(R.id.embiIV, 34);
        sViewsWithIds.put(R.id.mainCl, 35);
        sViewsWithIds.put(R.id.recomCl, 36);
        sViewsWithIds.put(R.id.tvChannel, 37);
        sViewsWithIds.put(R.id.tvChannelSub, 38);
        sViewsWithIds.put(R.id.tvIntereseted, 39);
        sViewsWithIds.put(R.id.tvRemindMeLater, 40);
        sViewsWithIds.put(R.id.mainSuccessCl, 41);
        sViewsWithIds.put(R.id.tvAwesome, 42);
        sViewsWithIds.put(R.id.tvSuccessChannelSub, 43);
        sViewsWithIds.put(R.id.tvAskDoubt, 44);
        sViewsWithIds.put(R.id.tvWllDoLater, 45);
        sViewsWithIds.put(R.id.elcSuccessLayout, 46);
        sViewsWithIds.put(R.id.tvElcAwesome, 47);
        sViewsWithIds.put(R.id.tvElcSuccess, 48);
        sViewsWithIds.put(R.id.elcDivider, 49);
        sViewsWithIds.put(R.id.elcVerDivider, 50);
        sViewsWithIds.put(R.id.tvCalendar, 51);
        sViewsWithIds.put(R.id.tvClock, 52);
        sViewsWithIds.put(R.id.tvPreClass, 53);
        sViewsWithIds.put(R.id.navGuidedTourContainer, 54);
    }

    /**
     * Starts with all bits set, so a pending pass is reported before any explicit invalidation.
     */
    public long mDirtyFlags = -1L;

    public HomeDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, includes, sViewsWithIds));
    }

    private HomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the include. One view argument is null because this
        // layout supplies no view for it. The order of the casts follows the base constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], null, (View) bindings[2], (View) bindings[49],
                (ConstraintLayout) bindings[46], (View) bindings[50], (ImageView) bindings[34],
                (FrameLayout) bindings[27], (ConstraintLayout) bindings[28], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[31], (SimpleDraweeView) bindings[29], (SimpleDraweeView) bindings[30],
                (FrameLayout) bindings[20], (Group) bindings[13], (AppCompatImageView) bindings[9],
                (View) bindings[24], (View) bindings[23], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[10],
                (FloatingPlanBaseBinding) bindings[1], (ConstraintLayout) bindings[4],
                (LottieAnimationView) bindings[26], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[41], (FrameLayout) bindings[54], (BottomNavigationView) bindings[21],
                (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[36], (View) bindings[6],
                (AppCompatImageView) bindings[12], (View) bindings[3], (TextView) bindings[44],
                (TextView) bindings[42], (TextView) bindings[51], (TextView) bindings[37], (TextView) bindings[38],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[52], (TextView) bindings[15],
                (TextView) bindings[47], (TextView) bindings[48], (TickerView) bindings[8], (TextView) bindings[18],
                (TextView) bindings[39], (TextView) bindings[53], (TextView) bindings[40],
                (AppCompatTextView) bindings[19], (TextView) bindings[43], (TextView) bindings[16],
                (TextView) bindings[45], (View) bindings[14], (PlayerView) bindings[25]);
        // Registers the include as contained, so its rebinds are coordinated by this parent
        // binding.
        if (this.floatingPlan != null) {
            setContainedBinding(this.floatingPlan);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view and the include are assigned, since i() reaches into
        // floatingPlan.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the include runs; a change that arrives meanwhile sets its bit
                // again and is handled on the following pass.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(floatingPlan);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag answers at once; otherwise the include's pending state decides.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.floatingPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation above the include's bit 0x1; if the include then
            // changes, the value becomes 0x3 and still reads as pending.
            mDirtyFlags = 2L;
        }
        // Invalidating the include here makes its bindings run again in the same scheduled pass.
        this.floatingPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        // Only local id 0 is observed; every other id returns false and schedules nothing.
        switch(localFieldId) {
            case 0 :
                return moreAdapter((FloatingPlanBaseBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean moreAdapter(FloatingPlanBaseBinding more_adapter, int fieldId) {
        switch(fieldId) {
            // 0 is the "all fields changed" id
            case 0 : {
                synchronized(this) {
                    // A whole-object change in the include sets bit 0x1, and the true result lets
                    // the base class request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and stores nothing, so callers see each variable as not
        // handled.
        return false;
    }
}
