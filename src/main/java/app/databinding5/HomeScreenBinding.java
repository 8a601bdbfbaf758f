/*
 * Binds the home screen layout across 55 slots: the root in slot 0, a FrameLayout in slot 1 that
 * hosts the included floating-plan layout, that included binding in slot 2, and 52 views found by
 * id in slots 3 to 54. All of them go to PlayerBaseBinding in a fixed argument order, with one
 * observed local field reserved for the included binding. Invalidation, pending checks and
 * execution are each forwarded to the included binding, so the two always refresh together. A
 * change of the whole included binding sets bit 0x1, and a full invalidation sets bit 0x2.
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

import app.databinding6.FloatingPlanBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.robinhood.ticker.TickerView;

public class HomeScreenBinding extends PlayerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 55 matches the slot count given to mapBindings; a larger slot index
        // would fall outside both.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Registers one include under parent slot 1: the include's layout tag name, the slot 2
        // that receives its binding, and the layout resource to bind.
        sIncludes.setIncludes(1, 
            new String[] {"layout_monetisation_floating_button"},
            new int[] {2},
            new int[] {R.layout.layout_monetisation_floating_button});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 54 in a row, after the root, the include host and the included
        // binding. Each slot must stay unique, or two views would overwrite each other in the
        // array.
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
        sViewsWithIds.put(R.id.coin_animation, 26);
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
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes is passed here so mapBindings creates the floating-plan binding for slot 2
        // instead of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A field count of 1 reserves local field 0 for the included binding. The arguments
            // are matched by position, not by slot, so adding a view means adding it at the right
            // place in both lists. One parameter gets null because no slot holds that view.
            super(bindingComponent, root, 1
                    , (ConstraintLayout) bindings[5]
                    , (LottieAnimationView) bindings[26]
                    , (View) bindings[1]
                    , (View) bindings[49]
                    , (ConstraintLayout) bindings[46]
                    , (View) bindings[50]
                    , (ImageView) bindings[34]
                    , (FrameLayout) bindings[27]
                    , (ConstraintLayout) bindings[28]
                    , (AppCompatTextView) bindings[32]
                    , (AppCompatTextView) bindings[31]
                    , (SimpleDraweeView) bindings[29]
                    , (SimpleDraweeView) bindings[30]
                    , (FrameLayout) bindings[20]
                    , (Group) bindings[13]
                    , (AppCompatImageView) bindings[9]
                    , (View) bindings[24]
                    , (View) bindings[23]
                    , (AppCompatImageView) bindings[7]
                    , (AppCompatImageView) bindings[17]
                    , (AppCompatImageView) bindings[10]
                    , (FloatingPlanBaseBinding) bindings[2]
                    , (ConstraintLayout) bindings[4]
                    , null
                    , (ConstraintLayout) bindings[35]
                    , (ConstraintLayout) bindings[33]
                    , (ConstraintLayout) bindings[41]
                    , (FrameLayout) bindings[54]
                    , (BottomNavigationView) bindings[21]
                    , (AppCompatTextView) bindings[11]
                    , (ConstraintLayout) bindings[36]
                    , (View) bindings[6]
                    , (AppCompatImageView) bindings[12]
                    , (View) bindings[3]
                    , (TextView) bindings[44]
                    , (TextView) bindings[42]
                    , (TextView) bindings[51]
                    , (TextView) bindings[37]
                    , (TextView) bindings[38]
                    , (AppCompatTextView) bindings[22]
                    , (AppCompatTextView) bindings[52]
                    , (TextView) bindings[15]
                    , (TextView) bindings[47]
                    , (TextView) bindings[48]
                    , (TickerView) bindings[8]
                    , (TextView) bindings[18]
                    , (TextView) bindings[39]
                    , (TextView) bindings[53]
                    , (TextView) bindings[40]
                    , (AppCompatTextView) bindings[19]
                    , (TextView) bindings[43]
                    , (TextView) bindings[16]
                    , (TextView) bindings[45]
                    , (View) bindings[14]
                    , (PlayerView) bindings[25]
            );
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // Makes the included binding a child of this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.floatingPlan);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is kept for changes in the floating plan.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        floatingPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or its included binding still has dirty flags.
        if (floatingPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included floating-plan binding; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return moreAdapterObserver1((FloatingPlanBaseBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks a change of the whole included binding
    private boolean moreAdapterObserver1(FloatingPlanBaseBinding ObservedObject, int fieldId) {
        // Field id 0 means the included binding changed as a whole. Other field ids return false,
        // so they schedule no rebind here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // The bitwise OR keeps any pending full refresh; for example, 0x2 | 0x1
                        // gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so changes that arrive while the child runs mark a new
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so the parent and the child
        // stay in step.
        ViewDataBinding.executeBindingsOn(floatingPlan);
    }
}
