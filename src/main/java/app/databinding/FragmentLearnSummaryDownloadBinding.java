/*
 * Binds the download variant of the learn-summary layout. Its root is a RelativeLayout and it has
 * one extra view, the download-state image, giving 41 slots. The static id and include tables
 * place each view and included card in a slot. The private constructor passes them to the
 * SummaryBinding parent and registers the six card bindings as children, and the rebind,
 * pending-check, invalidate and lifecycle methods then forward to those same children. Work is
 * tracked in one dirtyFlags word, read and written under a lock on this: invalidateAll sets it,
 * each onChange handler adds one bit, and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProfileCardBinding;
import app.databinding6.ProgressCardBinding2;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import learn.book.SummaryViewModel;

public class FragmentLearnSummaryDownloadBinding extends SummaryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each id-bearing view to a slot; slots 5, 6 and 13 to 40 are plain views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 41 slots: containers in 0 to 4, included cards in 7 to 12, and the rest for views with
        // ids, including slot 20 for the download-state image.
        INCLUDES = new ViewDataBinding.IncludedLayouts(41);
        // Each entry names a parent slot, its include tags, the child slots and layout resources;
        // for example parent slot 3 carries the quality and score cards in slots 9 and 10.
        INCLUDES.setIncludes(0, new String[]{"layout_server_down"}, new int[]{12}, new int[]{R.layout.layout_server_down});
        INCLUDES.setIncludes(1, new String[]{"card_summary_hero_banner"}, new int[]{7}, new int[]{R.layout.card_summary_hero_banner});
        INCLUDES.setIncludes(2, new String[]{"card_sincerity_score"}, new int[]{8}, new int[]{R.layout.card_sincerity_score});
        INCLUDES.setIncludes(3, new String[]{"card_attempt_quality", "card_attempt_score"}, new int[]{9, 10}, new int[]{R.layout.card_attempt_quality, R.layout.card_attempt_score});
        INCLUDES.setIncludes(4, new String[]{"layout_cheat_sheet"}, new int[]{11}, new int[]{R.layout.layout_cheat_sheet});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline1, 5);
        VIEWS_WITH_IDS.put(R.id.guideline, 6);
        VIEWS_WITH_IDS.put(R.id.ivBack, 13);
        VIEWS_WITH_IDS.put(R.id.llLearnSummaryActions, 14);
        VIEWS_WITH_IDS.put(R.id.tvSummaryLearnButton, 15);
        VIEWS_WITH_IDS.put(R.id.tvSummaryBookmark, 16);
        VIEWS_WITH_IDS.put(R.id.tvSummaryLike, 17);
        VIEWS_WITH_IDS.put(R.id.ll_download_container, 18);
        VIEWS_WITH_IDS.put(R.id.ll_download_video, 19);
        // The download-state image takes slot 20, which shifts every later id up by one:
        // progressBar ends at 40 here.
        VIEWS_WITH_IDS.put(R.id.img_download_state, 20);
        VIEWS_WITH_IDS.put(R.id.tv_download_state, 21);
        VIEWS_WITH_IDS.put(R.id.progress_horizontal_percentage, 22);
        VIEWS_WITH_IDS.put(R.id.tvSummaryDownloaded, 23);
        VIEWS_WITH_IDS.put(R.id.tvSummaryShare, 24);
        VIEWS_WITH_IDS.put(R.id.cy_share, 25);
        VIEWS_WITH_IDS.put(R.id.iv_share, 26);
        VIEWS_WITH_IDS.put(R.id.tv_share, 27);
        VIEWS_WITH_IDS.put(R.id.divider_view, 28);
        VIEWS_WITH_IDS.put(R.id.rvTopicSummaryTag, 29);
        VIEWS_WITH_IDS.put(R.id.fullWebViewPrimaryProgressParent, 30);
        VIEWS_WITH_IDS.put(R.id.fullWebViewPrimaryProgress, 31);
        VIEWS_WITH_IDS.put(R.id.textViewFullWebViewPrimaryProgress, 32);
        VIEWS_WITH_IDS.put(R.id.tvSummaryGraphTitle, 33);
        VIEWS_WITH_IDS.put(R.id.primaryWebViewCL, 34);
        VIEWS_WITH_IDS.put(R.id.wvPrimaryProgress, 35);
        VIEWS_WITH_IDS.put(R.id.btnCheckProgress, 36);
        VIEWS_WITH_IDS.put(R.id.imgAttemptJarIcon, 37);
        VIEWS_WITH_IDS.put(R.id.learnSummaryTagDetailView, 38);
        VIEWS_WITH_IDS.put(R.id.rvLearnSummary, 39);
        VIEWS_WITH_IDS.put(R.id.progressBar, 40);
    }

    /**
     * Starting at -1 leaves all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentLearnSummaryDownloadBinding(DataBindingComponent bindingComponent, View view) {
        // The array holds 41 entries, so slot 40 is the highest index the constructor may read.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentLearnSummaryDownloadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the local field count for the six watched children. Slot 20 is passed where the
        // non-download layout passes null, and slot 36 (btnCheckProgress) goes in as a plain View.
        super(bindingComponent, view, 6
                , (ConstraintLayout) bindings[2]
                , (View) bindings[36]
                , (AttemptQualityBinding) bindings[9]
                , (LottieHeaderBaseBinding) bindings[10]
                , (ProfileCardBinding) bindings[8]
                , (HeroBannerBinding) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ProgressCardBinding2) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[25]
                , (View) bindings[28]
                , (DraweeCardBinding) bindings[12]
                , (FragmentContainerView) bindings[31]
                , (FrameLayout) bindings[30]
                , (View) bindings[6]
                , (View) bindings[5]
                , (ImageView) bindings[37]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[26]
                , (FrameLayout) bindings[38]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (View) bindings[34]
                , (ProgressBar) bindings[40]
                , (ProgressBar) bindings[22]
                , (RecyclerView) bindings[39]
                , (RecyclerView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[33]
                , (MaterialTextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (LocaleSafeWebView) bindings[35]
        );
        // The container's tag is cleared, as are the tags of the action and download layouts below
        // and the two root-level containers.
        container.setTag(null);
        // Each child is registered only when its slot was found; a registered child routes its
        // rebind requests through this binding.
        if (this.summaryCard != null) {
            setContainedBinding(this.summaryCard);
        }
        if (this.hero != null) {
            setContainedBinding(this.hero);
        }
        if (this.sincerityScore != null) {
            setContainedBinding(this.sincerityScore);
        }
        if (this.attemptQuality != null) {
            setContainedBinding(this.attemptQuality);
        }
        this.actionsLayout.setTag(null);
        if (this.cheatSheet != null) {
            setContainedBinding(this.cheatSheet);
        }
        this.downloadContainer.setTag(null);
        if (this.serverDown != null) {
            setContainedBinding(this.serverDown);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The root is tagged with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Called after all children are registered, so the first rebind request covers all of
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock before child work means a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No values of this binding are written to views; the pass only runs each child's pending
        // bindings, in this fixed order.
        executeBindingsOn(attemptQuality);
        executeBindingsOn(sincerityScore);
        executeBindingsOn(summaryCard);
        executeBindingsOn(hero);
        executeBindingsOn(cheatSheet);
        executeBindingsOn(serverDown);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then the children in the same order as executeBindings; the first true
        // ends the check. All six children have to be non-null here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (attemptQuality.hasPendingBindings()) {
            return true;
        }
        if (sincerityScore.hasPendingBindings()) {
            return true;
        }
        if (summaryCard.hasPendingBindings()) {
            return true;
        }
        if (hero.hasPendingBindings()) {
            return true;
        }
        if (cheatSheet.hasPendingBindings()) {
            return true;
        }
        if (serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets 0x80, a bit apart from the per-child bits 0x1 to 0x20.
            dirtyFlags = 0x80L;
        }
        attemptQuality.invalidateAll();
        sincerityScore.invalidateAll();
        summaryCard.invalidateAll();
        hero.invalidateAll();
        cheatSheet.invalidateAll();
        serverDown.invalidateAll();
        // Requested last, after every child has been marked dirty.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by watched-child index; e.g. 5 casts to DraweeCardBinding and sets bit 0x20. Ids
        // beyond 5 return false.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundBase((ProgressCardBinding2) object, fieldId);
            case 1:
                return onChangeBackgroundSummary((ProfileCardBinding) object, fieldId);
            case 2:
                return onChangeDraweeBg((HeroBannerBinding) object, fieldId);
            case 3:
                return onChangeCardAttemptQuality((AttemptQualityBinding) object, fieldId);
            case 4:
                return onChangeServerSummary((LottieHeaderBaseBinding) object, fieldId);
            case 5:
                return onChangeWrongSummary((DraweeCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundBase(ProgressCardBinding2 BackgroundBase, int fieldId) {
        // fieldId 0 stands for the whole object; only then is bit 0x1 set and true returned. Other
        // field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundSummary(ProfileCardBinding BackgroundSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2, the HeroBannerBinding child, maps to bit 0x4; the same whole-object rule as above
     * applies.
     */
    private boolean onChangeDraweeBg(HeroBannerBinding DraweeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardAttemptQuality(AttemptQualityBinding CardAttemptQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 4, the LottieHeaderBaseBinding child, maps to bit 0x10.
     */
    private boolean onChangeServerSummary(LottieHeaderBaseBinding ServerSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWrongSummary(DraweeCardBinding WrongSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SummaryViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super first, then the same owner to each child, so included layouts observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        attemptQuality.setLifecycleOwner(lifecycleOwner);
        sincerityScore.setLifecycleOwner(lifecycleOwner);
        summaryCard.setLifecycleOwner(lifecycleOwner);
        hero.setLifecycleOwner(lifecycleOwner);
        cheatSheet.setLifecycleOwner(lifecycleOwner);
        serverDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the view model id; every other id returns false to signal the variable does
        // not belong here.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
