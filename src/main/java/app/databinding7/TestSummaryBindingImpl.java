/*
 * Binds the test summary screen: a root FrameLayout with seven included layouts and many views
 * found by id. The constructor maps 41 slots, passes views and includes to the parent, links the
 * includes as contained bindings, clears tags and invalidates. The lifecycle methods all fan out
 * to the seven includes, so pending work in any include makes the whole screen report pending.
 * setViewModel receives a VideoViewModel and neither stores nor binds it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.feedback.model.VideoViewModel;

public class TestSummaryBindingImpl extends BaseTestSummaryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 41 slots: slot 0 is the root, slots 1 to 4 are include parents, slots 5 and 6 are
        // guidelines, slots 7 to 13 are include bindings, and slots 14 to 40 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The root itself (slot 0) holds the server-down include, whose binding sits in slot 13.
        // The constructor casts bindings[13] to DraweeCardBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_server_down"},
            new int[] {13},
            new int[] {R.layout.layout_server_down});
        sIncludes.setIncludes(1, 
            new String[] {"card_test_summary_hero_banner"},
            new int[] {7},
            new int[] {R.layout.card_test_summary_hero_banner});
        sIncludes.setIncludes(2, 
            new String[] {"card_test_summary_sincerity_score"},
            new int[] {8},
            new int[] {R.layout.card_test_summary_sincerity_score});
        // A parent may hold several includes, listed in matching order. Here slot 3 holds the
        // attempt quality include at slot 9 and the attempt score include at slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"card_test_attempt_quality", "card_test_attempt_score"},
            new int[] {9, 10},
            new int[] {R.layout.card_test_attempt_quality,
            R.layout.card_test_attempt_score});
        sIncludes.setIncludes(4, 
            new String[] {"about_the_test_layout", "layout_test_analysis"},
            new int[] {11, 12},
            new int[] {R.layout.about_the_test_layout,
            R.layout.layout_test_analysis});
        // Slots 1 to 4 have no entry here; they appear above only as include parents.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.llSummaryActions, 15);
        sViewsWithIds.put(R.id.btnTakeTest, 16);
        sViewsWithIds.put(R.id.tvSummaryBookmark, 17);
        sViewsWithIds.put(R.id.tvSummaryLike, 18);
        sViewsWithIds.put(R.id.ll_download_container, 19);
        sViewsWithIds.put(R.id.ll_download_video, 20);
        sViewsWithIds.put(R.id.img_download_state, 21);
        sViewsWithIds.put(R.id.tv_download_state, 22);
        sViewsWithIds.put(R.id.progress_horizontal_percentage, 23);
        sViewsWithIds.put(R.id.tvSummaryDownloaded, 24);
        sViewsWithIds.put(R.id.tvSummaryShare, 25);
        sViewsWithIds.put(R.id.cy_share, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.divider_view, 29);
        sViewsWithIds.put(R.id.rvTestSummaryTag, 30);
        sViewsWithIds.put(R.id.aboutTestSummaryView, 31);
        sViewsWithIds.put(R.id.tvSummaryGraphTitle, 32);
        sViewsWithIds.put(R.id.primaryWebViewCL, 33);
        sViewsWithIds.put(R.id.wvPrimaryProgress, 34);
        sViewsWithIds.put(R.id.btnCheckProgress, 35);
        sViewsWithIds.put(R.id.imgAttemptJarIcon, 36);
        sViewsWithIds.put(R.id.testSummaryTagDetailView, 37);
        sViewsWithIds.put(R.id.tv_section_title, 38);
        sViewsWithIds.put(R.id.rvTestSummary, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
    }
    public long mDirtyFlags = -1L;

    public TestSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the highest slot (40) plus one, and matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private TestSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per include, matching cases 0 to 6 of onFieldChange. The three nulls
        // go to parent parameters with no view in this layout. Each include type appears once
        // among the casts, so slot 7 is ContentCardBinding, 8 CardItemBaseBinding, 9
        // ResultDialogBinding, 10 AbstractVideoCardBinding, 11 AboutTestLayoutBinding, 12
        // CardInfoBinding and 13 DraweeCardBinding.
        super(bindingComponent, root, 7
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (ResultDialogBinding) bindings[9]
            , (app.binding4.AbstractVideoCardBinding) bindings[10]
            , (CardItemBaseBinding) bindings[8]
            , (ContentCardBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[29]
            , (app.databinding6.DraweeCardBinding) bindings[13]
            , null
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (AboutTestLayoutBinding) bindings[11]
            , null
            , (CardInfoBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , null
            , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[34]
            );
        this.headerLayout.setTag(null);
        // Each include is linked to this binding so that its rebind requests are passed up here.
        // All seven must be linked, or an include would schedule its own rebinds separately.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.statusBinding);
        setContainedBinding(this.cardBinding);
        this.contentLayout.setTag(null);
        setContainedBinding(this.noDataBinding);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies above the include bits 0x1 through 0x40 set by the onChange handlers,
                // so a full invalidation never looks like a single include's change.
                mDirtyFlags = 0x100L;
        }
        // Every include is invalidated before requestRebind, so the one scheduled pass finds all
        // of them dirty.
        cardBinding.invalidateAll();
        statusBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        errorBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn; the first true stops the checks.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock, then each include's pending bindings run in the
        // same order as in invalidateAll. No view of this layout receives a value here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(cardBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(errorBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(noDataBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each of the seven includes gets the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The parameter is accepted and discarded, so after setVariable(BR.viewModel, vm) nothing in
     * this binding refers to vm.
     */
    @Override
    public void setViewModel(VideoViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // By the types the handlers cast to, the header handler takes AboutTestLayoutBinding and
        // footer takes CardInfoBinding. Status takes CardItemBaseBinding, card takes
        // ContentCardBinding, toolbar takes ResultDialogBinding, error takes
        // AbstractVideoCardBinding and noData takes DraweeCardBinding. The handler names do not
        // follow the layout names. Ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((AboutTestLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((CardInfoBinding) object, fieldId);
            case 2 :
                return onChangeStatusBinding((CardItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeCardBinding((ContentCardBinding) object, fieldId);
            case 4 :
                return onChangeToolbarBinding((ResultDialogBinding) object, fieldId);
            case 5 :
                return onChangeErrorBinding((app.binding4.AbstractVideoCardBinding) object, fieldId);
            case 6 :
                return onChangeNoDataBinding((app.databinding6.DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(AboutTestLayoutBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, the all-fields id, sets a bit; each handler owns one bit, from 0x1 (case
        // 0) doubling up to 0x40 (case 6). For example, the server-down include reports field 0,
        // so mDirtyFlags |= 0x40 and hasPendingBindings stays true until executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(CardInfoBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBinding(CardItemBaseBinding StatusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBinding(ContentCardBinding CardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ResultDialogBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(app.binding4.AbstractVideoCardBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataBinding(app.databinding6.DraweeCardBinding NoDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value of another type throws
        // ClassCastException at the cast. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
