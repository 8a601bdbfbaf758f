/*
 * Binds a summary screen composed of its own views and five included layouts: hero banner,
 * sincerity score, attempt quality, attempt score and server down. Construction maps the view tree
 * into 36 slots, creating the child bindings, and passes the slots to LearnSummaryFragmentBinding.
 * It then registers each child as contained, clears binding tags and calls invalidateAll.
 * mDirtyFlags, locked on this, is the shared state: change handlers set per-include bits,
 * invalidateAll writes the full-rebind value, and executeBindings zeroes it and then runs the
 * children. The view model is accepted but never used, and no data reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import content.viewmodel.ContentSummaryViewModel;
import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;

/**
 * Supplies the dirty tracking and include coordination behind the fields that
 * LearnSummaryFragmentBinding declares.
 */
public class SummaryBindingImpl2 extends LearnSummaryFragmentBinding  {

    /**
     * Lists, per containing slot, the included layouts that mapBindings turns into child bindings
     * and the slots where those bindings go. Slot 0 contains layout_server_down, whose binding
     * goes to slot 10, while slot 3 contains two includes bound into slots 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // The size 36 must equal the count given to mapBindings. Tagged views take slots 0 to 3,
        // the guideline ids 4 and 5, includes 6 to 10, and the id-mapped views 11 to 35.
        includedLayouts = new ViewDataBinding.IncludedLayouts(36);
        includedLayouts.setIncludes(0, new String[] {"layout_server_down"}, new int[] {10}, new int[] {com.zalnonia.homework.R.layout.layout_server_down});
        includedLayouts.setIncludes(1, new String[] {"card_summary_hero_banner"}, new int[] {6}, new int[] {com.zalnonia.homework.R.layout.card_summary_hero_banner});
        includedLayouts.setIncludes(2, new String[] {"card_sincerity_score"}, new int[] {7}, new int[] {com.zalnonia.homework.R.layout.card_sincerity_score});
        includedLayouts.setIncludes(3, new String[] {"card_attempt_quality", "card_attempt_score"}, new int[] {8, 9}, new int[] {com.zalnonia.homework.R.layout.card_attempt_quality, com.zalnonia.homework.R.layout.card_attempt_score});
        // Id-to-slot table for views without a binding tag. For example, tvSummaryLearnButton maps
        // to slot 13, which is cast to MaterialTextView below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalnonia.homework.R.id.guideline1, 4);
        viewsWithIds.put(com.zalnonia.homework.R.id.guideline, 5);
        viewsWithIds.put(com.zalnonia.homework.R.id.ivBack, 11);
        viewsWithIds.put(com.zalnonia.homework.R.id.llLearnSummaryActions, 12);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryLearnButton, 13);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryBookmark, 14);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryLike, 15);
        viewsWithIds.put(com.zalnonia.homework.R.id.ll_download_container, 16);
        viewsWithIds.put(com.zalnonia.homework.R.id.ll_download_video, 17);
        viewsWithIds.put(com.zalnonia.homework.R.id.img_download_state, 18);
        viewsWithIds.put(com.zalnonia.homework.R.id.tv_download_state, 19);
        viewsWithIds.put(com.zalnonia.homework.R.id.progress_horizontal_percentage, 20);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryDownloaded, 21);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryShare, 22);
        viewsWithIds.put(com.zalnonia.homework.R.id.cy_share, 23);
        viewsWithIds.put(com.zalnonia.homework.R.id.iv_share, 24);
        viewsWithIds.put(com.zalnonia.homework.R.id.tv_share, 25);
        viewsWithIds.put(com.zalnonia.homework.R.id.divider_view, 26);
        viewsWithIds.put(com.zalnonia.homework.R.id.rvTopicSummaryTag, 27);
        viewsWithIds.put(com.zalnonia.homework.R.id.tvSummaryGraphTitle, 28);
        viewsWithIds.put(com.zalnonia.homework.R.id.primaryWebViewCL, 29);
        viewsWithIds.put(com.zalnonia.homework.R.id.wvPrimaryProgress, 30);
        viewsWithIds.put(com.zalnonia.homework.R.id.btnCheckProgress, 31);
        viewsWithIds.put(com.zalnonia.homework.R.id.imgAttemptJarIcon, 32);
        viewsWithIds.put(com.zalnonia.homework.R.id.topicSummaryTagDetailView, 33);
        viewsWithIds.put(com.zalnonia.homework.R.id.rvTopicSummary, 34);
        viewsWithIds.put(com.zalnonia.homework.R.id.progressBar, 35);
    }
    // One bit per observed included binding; 0x80 marks a full rebind.
    public long mDirtyFlags = -1L;

    public SummaryBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Both static tables and the size 36 must stay consistent with the slot indexes read in
        // the private constructor, since an index past 35 is outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }
    private SummaryBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 6, matching the ids 0 to 5 handled in onFieldChange. Each
        // argument casts a fixed array slot to the parameter's type, and one parameter is given
        // null. Slot 0, the root FrameLayout, is not passed up.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (AttemptQualityBinding) bindings[8]
            , (LottieHeaderBaseBinding) bindings[9]
            , (ProfileCardBinding) bindings[7]
            , (HeroBannerBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[26]
            , (DraweeCardBinding) bindings[10]
            , null
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[30]
            );
        // Clears the tag that mapBindings located this container by, so View.getTag() is free for
        // other code.
        this.layoutTopContainer.setTag(null);
        // Registering each include as contained routes the child's rebind requests through this
        // binding. An empty slot is skipped by the null check.
        ViewDataBinding attemptQuality = this.cardAttemptQuality;
        if (attemptQuality != null) {
            setContainedBinding(attemptQuality);
        }
        ViewDataBinding attemptScore = this.cardAttemptScore;
        if (attemptScore != null) {
            setContainedBinding(attemptScore);
        }
        ViewDataBinding sincerityScore = this.cardSincerityScore;
        if (sincerityScore != null) {
            setContainedBinding(sincerityScore);
        }
        // The hero banner and, after it, the server-down include are registered the same way.
        ViewDataBinding heroBanner = this.cardSummaryHeroBanner;
        if (heroBanner != null) {
            setContainedBinding(heroBanner);
        }
        this.clHeroBanner.setTag(null);
        ViewDataBinding serverDownPrimary = this.serverDownPrimary;
        if (serverDownPrimary != null) {
            setContainedBinding(serverDownPrimary);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Runs last, since it calls into all five includes, which are only assigned once super
        // returns.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 128 (0x80), a value above every per-include bit, so only a full
     * rebind produces it. Each include is marked dirty, then a single rebind is scheduled. No
     * include is null-checked here, so all five must exist, including when the constructor calls
     * this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128;
        }
        cardSummaryHeroBanner.invalidateAll();
        cardSincerityScore.invalidateAll();
        cardAttemptQuality.invalidateAll();
        cardAttemptScore.invalidateAll();
        serverDownPrimary.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when the binding's own flags are nonzero or any include reports pending work,
     * in the order listed, stopping at the first hit. The lock covers only the own-flag read.
     */
    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    /**
     * Dispatches by local field id to the handler for that object, which sets its bit. The base
     * class requests a rebind when this returns true. Example: id 4 with field id 0 casts to
     * LottieHeaderBaseBinding and sets 0x10. Ids outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardSincerityScore((ProfileCardBinding) object, fieldId);
            case 1 :
                return onChangeCardSummaryHeroBanner((HeroBannerBinding) object, fieldId);
            case 2 :
                return onChangeCardAttemptQuality((AttemptQualityBinding) object, fieldId);
            case 3 :
                return onChangeLayoutServerDownSecondary((DraweeCardBinding) object, fieldId);
            case 4 :
                return onChangeCardAttemptScore((LottieHeaderBaseBinding) object, fieldId);
            case 5 :
                return onChangeLayoutServerDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets bit 0x2. Other field ids return false and
     * trigger nothing.
     */
    private boolean onChangeCardSummaryHeroBanner(HeroBannerBinding CardSummaryHeroBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 for local id 0, with the same field-id rule.
     */
    private boolean onChangeCardSincerityScore(ProfileCardBinding CardSincerityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for local id 2.
     */
    private boolean onChangeCardAttemptQuality(AttemptQualityBinding CardAttemptQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for local id 3.
     */
    private boolean onChangeLayoutServerDownSecondary(DraweeCardBinding LayoutServerDownSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for local id 4.
     */
    private boolean onChangeCardAttemptScore(LottieHeaderBaseBinding CardAttemptScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for local id 5.
     */
    private boolean onChangeLayoutServerDown(DraweeCardBinding LayoutServerDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each include gets the same lifecycle owner as this binding, so lifecycle-aware data inside
     * the includes follows it. A null include here would throw, as in invalidateAll.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardSummaryHeroBanner.setLifecycleOwner(lifecycleOwner);
        cardSincerityScore.setLifecycleOwner(lifecycleOwner);
        cardAttemptQuality.setLifecycleOwner(lifecycleOwner);
        cardAttemptScore.setLifecycleOwner(lifecycleOwner);
        serverDownPrimary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ContentSummaryViewModel ViewModel) {
        // The view model is not used by this layout.
    }

    /**
     * Zeroing the flags before the children run means a change arriving mid-pass sets a new bit
     * and stays pending. The includes then execute in a fixed order, and this layout's own views
     * are left untouched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardSummaryHeroBanner);
        executeBindingsOn(cardSincerityScore);
        executeBindingsOn(cardAttemptQuality);
        executeBindingsOn(cardAttemptScore);
        executeBindingsOn(serverDownPrimary);
    }

    /**
     * Handles only BR.viewModel, where a value that is not a ContentSummaryViewModel throws
     * ClassCastException at the cast. Every other id yields false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ContentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
