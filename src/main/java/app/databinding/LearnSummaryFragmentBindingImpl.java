/*
 * Concrete binding for the learn summary layout. Construction walks the inflated view tree once,
 * filling a 33-slot array with views and six included card bindings, and hands them to the
 * abstract parent. Those six nested bindings are the only observed fields. A change in any of them
 * sets its bit in mDirtyFlags, and executeBindings then clears the flags and re-runs every nested
 * binding in a fixed order. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out
 * to the same six children, so the screen behaves as one binding. setVariable accepts only the
 * viewModel id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import content.viewmodel.ContentSummaryViewModel;

public class LearnSummaryFragmentBindingImpl extends LearnSummaryFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 must equal the slot count mapBindings allocates below. Each setIncludes call names a
        // parent slot, the layouts included under it and the slots their bindings occupy.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root in slot 0 includes one layout_server_down whose binding lands in slot 10, which
        // the constructor passes on as serverDownSecondary.
        sIncludes.setIncludes(0, 
            new String[] {"layout_server_down"},
            new int[] {10},
            new int[] {R.layout.layout_server_down});
        sIncludes.setIncludes(1, 
            new String[] {"card_summary_hero_banner"},
            new int[] {5},
            new int[] {R.layout.card_summary_hero_banner});
        sIncludes.setIncludes(2, 
            new String[] {"card_sincerity_score"},
            new int[] {6},
            new int[] {R.layout.card_sincerity_score});
        // Slot 3 hosts two includes, and the three arrays pair by position: card_attempt_quality
        // goes to slot 7 and card_attempt_score to slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"card_attempt_quality", "card_attempt_score"},
            new int[] {7, 8},
            new int[] {R.layout.card_attempt_quality, R.layout.card_attempt_score});
        // A second layout_server_down include, under slot 4, lands in slot 9 and becomes
        // serverDownPrimary; both use one layout, so only their slot numbers tell them apart.
        sIncludes.setIncludes(4, 
            new String[] {"layout_server_down"},
            new int[] {9},
            new int[] {R.layout.layout_server_down});
        // This maps view ids to slots 11 through 32, after the slots taken by tagged containers
        // and include bindings; mapBindings stores each view it finds at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.llLearnSummaryActions, 12);
        sViewsWithIds.put(R.id.tvSummaryBookmark, 13);
        sViewsWithIds.put(R.id.tvSummaryLike, 14);
        sViewsWithIds.put(R.id.ll_download_container, 15);
        sViewsWithIds.put(R.id.ll_download_video, 16);
        sViewsWithIds.put(R.id.img_download_state, 17);
        sViewsWithIds.put(R.id.tv_download_state, 18);
        sViewsWithIds.put(R.id.progress_horizontal_percentage, 19);
        sViewsWithIds.put(R.id.tvSummaryDownloaded, 20);
        sViewsWithIds.put(R.id.tvSummaryShare, 21);
        sViewsWithIds.put(R.id.tvSummaryLearnButton, 22);
        sViewsWithIds.put(R.id.cy_share, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.tvSummaryGraphTitle, 26);
        sViewsWithIds.put(R.id.primaryWebViewCL, 27);
        sViewsWithIds.put(R.id.wvPrimaryProgress, 28);
        sViewsWithIds.put(R.id.btnCheckProgress, 29);
        sViewsWithIds.put(R.id.imgAttemptJarIcon, 30);
        sViewsWithIds.put(R.id.rvTopicSummary, 31);
        sViewsWithIds.put(R.id.progressBar, 32);
    }

    public LearnSummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must receive the same 33 as the tables above; a smaller count would make the
        // private constructor's read of slot 32 throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private LearnSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 counts the observed local fields, one per nested binding, matching onFieldChange cases
        // 0 to 5. The null arguments mean layoutTopContainer, rvSecondary and flContainer are
        // always null in this class.
        super(bindingComponent, root, 6
            , null
            , (TextView) bindings[29]
            , (AttemptQualityBinding) bindings[7]
            , (LottieHeaderBaseBinding) bindings[8]
            , (ProfileCardBinding) bindings[6]
            , (HeroBannerBinding) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[23]
            , null
            , (DraweeCardBinding) bindings[9]
            , (DraweeCardBinding) bindings[10]
            , null
            , null
            , (ImageView) bindings[30]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[27]
            , (ProgressBar) bindings[32]
            , (ProgressBar) bindings[19]
            , (RecyclerView) bindings[31]
            , null
            , (ConstraintLayout) bindings[1]
            , null
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (MaterialTextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (LocaleSafeWebView) bindings[28]
            );
        // This registers each nested binding as contained by this one, so a rebind request from a
        // child is routed through this parent.
        setContainedBinding(this.cardAttemptQuality);
        setContainedBinding(this.cardAttemptScore);
        setContainedBinding(this.cardSincerityScore);
        setContainedBinding(this.cardSummaryHeroBanner);
        // This clears the binding tag mapBindings used to find the view; the same is done for
        // slots 0, 2, 4 and rootLayout below, leaving the plain view tag free.
        this.clHeroBanner.setTag(null);
        setContainedBinding(this.serverDownPrimary);
        setContainedBinding(this.serverDownSecondary);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        this.rootLayout.setTag(null);
        // This lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        // It runs last because invalidateAll touches all six children, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: flag 7 marks a full rebind and replaces any child
                // bits. That is harmless because executeBindings re-runs every child whichever
                // bits are set.
                mDirtyFlags = 0x80L;
        }
        // Each child gets its own full invalidation before a single rebind is requested for this
        // binding.
        cardSummaryHeroBanner.invalidateAll();
        cardSincerityScore.invalidateAll();
        cardAttemptQuality.invalidateAll();
        cardAttemptScore.invalidateAll();
        serverDownPrimary.invalidateAll();
        serverDownSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in the order executeBindings uses,
        // returning on the first dirty one; the result is false only when all seven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardSummaryHeroBanner.hasPendingBindings()) {
            return true;
        }
        if (cardSincerityScore.hasPendingBindings()) {
            return true;
        }
        if (cardAttemptQuality.hasPendingBindings()) {
            return true;
        }
        if (cardAttemptScore.hasPendingBindings()) {
            return true;
        }
        if (serverDownPrimary.hasPendingBindings()) {
            return true;
        }
        if (serverDownSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContentSummaryViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId selects one nested binding and its bit: 0 sincerity score, 1 hero
        // banner, 2 attempt quality, 3 primary server-down card, 4 attempt score, 5 secondary
        // server-down card. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardSincerityScore((ProfileCardBinding) object, fieldId);
            case 1 :
                return onChangeCardSummaryHeroBanner((HeroBannerBinding) object, fieldId);
            case 2 :
                return onChangeCardAttemptQuality((AttemptQualityBinding) object, fieldId);
            case 3 :
                return onChangeServerDownPrimary((DraweeCardBinding) object, fieldId);
            case 4 :
                return onChangeCardAttemptScore((LottieHeaderBaseBinding) object, fieldId);
            case 5 :
                return onChangeServerDownSecondary((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeCardSincerityScore(ProfileCardBinding ViewDataBinding, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSummaryHeroBanner(HeroBannerBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAttemptQuality(AttemptQualityBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDownPrimary(DraweeCardBinding ViewDataBinding, int fieldId) {
        // Example: localFieldId 3 with fieldId 0 moves mDirtyFlags from 0x0 to 0x8 and returns
        // true, telling the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAttemptScore(LottieHeaderBaseBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDownSecondary(DraweeCardBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0L;
        }
        // All six children are rebound every time; the individual dirty bits are not consulted.
        executeBindingsOn(cardSummaryHeroBanner);
        executeBindingsOn(cardSincerityScore);
        executeBindingsOn(cardAttemptQuality);
        executeBindingsOn(cardAttemptScore);
        executeBindingsOn(serverDownPrimary);
        executeBindingsOn(serverDownSecondary);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child, so LiveData inside the included cards follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        cardSummaryHeroBanner.setLifecycleOwner(lifecycleOwner);
        cardSincerityScore.setLifecycleOwner(lifecycleOwner);
        cardAttemptQuality.setLifecycleOwner(lifecycleOwner);
        cardAttemptScore.setLifecycleOwner(lifecycleOwner);
        serverDownPrimary.setLifecycleOwner(lifecycleOwner);
        serverDownSecondary.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardSincerityScore
        flag 1 (0x2L): cardSummaryHeroBanner
        flag 2 (0x4L): cardAttemptQuality
        flag 3 (0x8L): serverDownPrimary
        flag 4 (0x10L): cardAttemptScore
        flag 5 (0x20L): serverDownSecondary
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised; any other id returns false, so the caller can tell the
        // variable does not belong here.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ContentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
