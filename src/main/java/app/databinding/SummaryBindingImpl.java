/*
 * Concrete binding for the summary layout. The public constructor runs ViewDataBinding.mapBindings
 * over the root into a 34-slot array. sIncludes creates six included-layout bindings and
 * sViewsWithIds finds the other views by id. Selected slots are then passed up to SummaryBinding.
 * The constructor links each non-null include as contained, clears the layout tags, tags the root
 * with itself and invalidates everything. mDirtyFlags, guarded by synchronized(this), records
 * which include changed. executeBindings clears it and re-runs the includes. Invalidation and the
 * lifecycle owner are pushed down to all six includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;
import app.databinding6.ProgressCardBinding2;
import learn.book.SummaryViewModel;

public class SummaryBindingImpl extends SummaryBinding {
    /**
     * The 34 must equal the count given to mapBindings. Each setIncludes call names the slot of
     * the parent view, the include layout names, the slots their bindings go to and the layout
     * resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps view ids that carry no binding tag to fixed slots 12 through 33, so mapBindings places
     * them in the same array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work mask. Bits 0x1 through 0x20 mark a whole-object change in one of the six
     * includes (see onFieldChange), and invalidateAll sets 0x80. Zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"card_summary_hero_banner"}, new int[]{6}, new int[]{R.layout.card_summary_hero_banner});
        sIncludes.setIncludes(2, new String[]{"card_sincerity_score"}, new int[]{7}, new int[]{R.layout.card_sincerity_score});
        // Slot 3 is the parent of two includes, so their bindings land in slots 8 and 9 in list
        // order.
        sIncludes.setIncludes(3, new String[]{"card_attempt_quality", "card_attempt_score"}, new int[]{8, 9}, new int[]{R.layout.card_attempt_quality, R.layout.card_attempt_score});
        sIncludes.setIncludes(4, new String[]{"layout_cheat_sheet"}, new int[]{10}, new int[]{R.layout.layout_cheat_sheet});
        sIncludes.setIncludes(5, new String[]{"layout_server_down"}, new int[]{11}, new int[]{R.layout.layout_server_down});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.llLearnSummaryActions, 13);
        sViewsWithIds.put(R.id.tvSummaryBookmark, 14);
        sViewsWithIds.put(R.id.tvSummaryLike, 15);
        sViewsWithIds.put(R.id.ll_download_container, 16);
        sViewsWithIds.put(R.id.ll_download_video, 17);
        sViewsWithIds.put(R.id.img_download_state, 18);
        sViewsWithIds.put(R.id.tv_download_state, 19);
        sViewsWithIds.put(R.id.progress_horizontal_percentage, 20);
        sViewsWithIds.put(R.id.tvSummaryDownloaded, 21);
        sViewsWithIds.put(R.id.tvSummaryShare, 22);
        sViewsWithIds.put(R.id.tvSummaryLearnButton, 23);
        sViewsWithIds.put(R.id.cy_share, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.tv_share, 26);
        sViewsWithIds.put(R.id.tvSummaryGraphTitle, 27);
        sViewsWithIds.put(R.id.primaryWebViewCL, 28);
        sViewsWithIds.put(R.id.wvPrimaryProgress, 29);
        sViewsWithIds.put(R.id.btnCheckProgress, 30);
        sViewsWithIds.put(R.id.imgAttemptJarIcon, 31);
        sViewsWithIds.put(R.id.rvLearnSummary, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
    }

    public SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 sizes the array to cover slots 0 through 33.
        this(ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds), bindingComponent, root);
    }

    private SummaryBindingImpl(Object[] bindings, androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0–5 are tagged layout views, 6–11 are included bindings and 12–33 are id-mapped
        // views. The order here must follow SummaryBinding's constructor parameters. The 6 is the
        // observed local field count and matches the six cases in onFieldChange.
        super(bindingComponent, root, 6, (ConstraintLayout) null, (View) bindings[30], (AttemptQualityBinding) bindings[8], (LottieHeaderBaseBinding) bindings[9], (ProfileCardBinding) bindings[7], (HeroBannerBinding) bindings[6], (ConstraintLayout) bindings[4], (ProgressCardBinding2) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[24], (View) null, (DraweeCardBinding) bindings[11], (FragmentContainerView) null, (FrameLayout) null, (View) null, (View) null, (ImageView) bindings[31], (ImageView) bindings[18], (ImageView) bindings[12], (ImageView) bindings[25], (FrameLayout) null, (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[13], (View) bindings[28], (ProgressBar) bindings[33], (ProgressBar) bindings[20], (RecyclerView) bindings[32], (RecyclerView) null, (TextView) null, (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[27], (MaterialTextView) bindings[23], (TextView) bindings[15], (TextView) bindings[22], (LocaleSafeWebView) bindings[29]);
        // invalidateAll at the end of this constructor overwrites this value with 0x80.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.summaryCard;
        // setContainedBinding makes the child route its rebind requests through this binding. Each
        // include is linked only when mapBindings produced a binding for its slot.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.hero;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.sincerityScore;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.attemptQuality;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Clears the layout tag that mapBindings used to find this view, leaving the view's tag
        // null. The same is done for slots 0, 1, 2 and 5 below.
        this.actionsLayout.setTag((Object) null);
        ViewDataBinding viewDataBinding5 = this.cheatSheet;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        this.downloadContainer.setTag((Object) null);
        ViewDataBinding viewDataBinding6 = this.serverDown;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        ((FrameLayout) bindings[5]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-dirty bit and schedules the first bind, so views are bound on the next
        // frame or on an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing under the lock before the includes run means a change reported during the pass
        // sets a fresh bit for a later pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding sets no views itself. It only runs the pending work of the six includes.
        executeBindingsOn(attemptQuality);
        executeBindingsOn(sincerityScore);
        executeBindingsOn(summaryCard);
        executeBindingsOn(hero);
        executeBindingsOn(cheatSheet);
        executeBindingsOn(serverDown);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each include in turn, and stops at the first true.
        // Unlike the constructor, it requires all six includes to be non-null.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.attemptQuality.hasPendingBindings()) {
            return true;
        }
        if (this.sincerityScore.hasPendingBindings()) {
            return true;
        }
        if (this.summaryCard.hasPendingBindings()) {
            return true;
        }
        if (this.hero.hasPendingBindings()) {
            return true;
        }
        if (this.cheatSheet.hasPendingBindings()) {
            return true;
        }
        return this.serverDown.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is a bit that no onChange handler sets. Any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 128;
        }
        this.attemptQuality.invalidateAll();
        this.sincerityScore.invalidateAll();
        this.summaryCard.invalidateAll();
        this.hero.invalidateAll();
        this.cheatSheet.invalidateAll();
        this.serverDown.invalidateAll();
        // The children are marked dirty first, so they have work when the scheduled
        // executeBindings runs them.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed include: 0 cheatSheet, 1 sincerityScore, 2
        // attemptQuality, 3 summaryCard, 4 hero, 5 serverDown. For example, a whole-object change
        // in hero (id 4) sets bit 0x10 and returns true, which requests a rebind.
        if (localFieldId == 0) {
            return onChangeCheatSheet((ProgressCardBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSincerityScore((ProfileCardBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeAttemptQuality((HeroBannerBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeSummaryCard((AttemptQualityBinding) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeHero((LottieHeaderBaseBinding) object, fieldId);
        }
        // Any id outside 0–5 is ignored and returns false.
        if (localFieldId != 5) {
            return false;
        }
        return onChangeServerDown((DraweeCardBinding) object, fieldId);
    }

    private boolean onChangeCheatSheet(ProgressCardBinding2 binding, int fieldId) {
        // Only fieldId 0 (BR._all, a whole-object change) marks this dirty. Property-level ids
        // return false, and the five handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSincerityScore(ProfileCardBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttemptQuality(HeroBannerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryCard(AttemptQualityBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHero(LottieHeaderBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServerDown(DraweeCardBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Gives every include the same owner, so their LiveData bindings observe this binding's
        // lifecycle. All six must be non-null.
        super.setLifecycleOwner(owner);
        this.attemptQuality.setLifecycleOwner(owner);
        this.sincerityScore.setLifecycleOwner(owner);
        this.summaryCard.setLifecycleOwner(owner);
        this.hero.setLifecycleOwner(owner);
        this.cheatSheet.setLifecycleOwner(owner);
        this.serverDown.setLifecycleOwner(owner);
    }

    @Override // app.databinding.SummaryBinding
    public void setViewModel(SummaryViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value of another type throws
        // ClassCastException, and any other id returns false so the caller can report an unknown
        // variable.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
