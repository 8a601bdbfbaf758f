/*
 * Wires a summary screen built from a scroll view, seven included card layouts and many directly
 * mapped views, including download controls, share and like actions, a progress web view, a list
 * and a progress bar. The constructor maps 37 slots, registers each non-null included binding as
 * contained, then invalidates everything. The class's own state is only the dirty flags:
 * onFieldChange sets one bit per observed local field, and invalidateAll sets a separate bit.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all fan out to the
 * seven included bindings in a fixed order, so the parent and its includes are refreshed and owned
 * together.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.feedback.model.VideoViewModel;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public class TestSummaryBinding9 extends BaseTestSummaryBinding {

    /**
     * Each setIncludes entry gives the slot of the host view, then the include tags, the slots the
     * included bindings take and their layout ids. For example, the view in slot 3 hosts
     * card_test_attempt_quality in slot 8 and card_test_attempt_score in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray ID_MAP;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, new String[]{"card_test_summary_hero_banner"}, new int[]{6}, new int[]{R.layout.card_test_summary_hero_banner});
        sIncludes.setIncludes(2, new String[]{"card_test_summary_sincerity_score"}, new int[]{7}, new int[]{R.layout.card_test_summary_sincerity_score});
        sIncludes.setIncludes(3, new String[]{"card_test_attempt_quality", "card_test_attempt_score"}, new int[]{8, 9}, new int[]{R.layout.card_test_attempt_quality, R.layout.card_test_attempt_score});
        sIncludes.setIncludes(4, new String[]{"about_the_test_layout", "layout_test_analysis"}, new int[]{10, 11}, new int[]{R.layout.about_the_test_layout, R.layout.layout_test_analysis});
        sIncludes.setIncludes(5, new String[]{"layout_server_down"}, new int[]{12}, new int[]{R.layout.layout_server_down});
        // Directly mapped views take slots 13 to 36. Slots 0 to 5 are the root and the include
        // hosts, and slots 6 to 12 are the included bindings.
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.ivBack, 13);
        ID_MAP.put(R.id.llSummaryActions, 14);
        ID_MAP.put(R.id.tvSummaryBookmark, 15);
        ID_MAP.put(R.id.tvSummaryLike, 16);
        ID_MAP.put(R.id.ll_download_container, 17);
        ID_MAP.put(R.id.ll_download_video, 18);
        ID_MAP.put(R.id.img_download_state, 19);
        ID_MAP.put(R.id.tv_download_state, 20);
        ID_MAP.put(R.id.progress_horizontal_percentage, 21);
        ID_MAP.put(R.id.tvSummaryDownloaded, 22);
        ID_MAP.put(R.id.tvSummaryShare, 23);
        ID_MAP.put(R.id.btnTakeTest, 24);
        ID_MAP.put(R.id.viewDisable, 25);
        ID_MAP.put(R.id.cy_share, 26);
        ID_MAP.put(R.id.iv_share, 27);
        ID_MAP.put(R.id.tv_share, 28);
        ID_MAP.put(R.id.tvSummaryGraphTitle, 29);
        ID_MAP.put(R.id.primaryWebViewCL, 30);
        ID_MAP.put(R.id.wvPrimaryProgress, 31);
        ID_MAP.put(R.id.btnCheckProgress, 32);
        ID_MAP.put(R.id.imgAttemptJarIcon, 33);
        ID_MAP.put(R.id.fl_test_about, 34);
        ID_MAP.put(R.id.rvTestSummary, 35);
        ID_MAP.put(R.id.progressBar, 36);
    }

    public long mDirtyFlags = -1;

    public TestSummaryBinding9(DataBindingComponent bindingComponent, View root) {
        // The size of 37 must exceed the highest slot used, 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private TestSummaryBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, which matches cases 0 to 6 in
        // onFieldChange. The included slots arrive already typed; for example, slot 8 is cast to
        // ResultDialogBinding and slot 9 to AbstractVideoCardBinding. The nulls fill super
        // parameters that no slot supplies here.
        super(bindingComponent, root, 7,
                null,
                null,
                (AppCompatTextView) bindings[32],
                (MaterialTextView) bindings[24],
                (ResultDialogBinding) bindings[8],
                (app.binding4.AbstractVideoCardBinding) bindings[9],
                (CardItemBaseBinding) bindings[7],
                (ContentCardBinding) bindings[6],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[26],
                null,
                (DraweeCardBinding) bindings[12],
                (FrameLayout) bindings[34],
                null,
                null,
                (ImageView) bindings[33],
                (ImageView) bindings[19],
                (ImageView) bindings[13],
                (ImageView) bindings[27],
                (AboutTestLayoutBinding) bindings[10],
                null,
                (CardInfoBinding) bindings[11],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[14],
                (ConstraintLayout) bindings[30],
                (ProgressBar) bindings[36],
                (ProgressBar) bindings[21],
                (RecyclerView) bindings[35],
                null,
                null,
                (TextView) bindings[20],
                null,
                (TextView) bindings[28],
                (TextView) bindings[15],
                (TextView) bindings[22],
                (TextView) bindings[29],
                (TextView) bindings[16],
                (TextView) bindings[23],
                (View) bindings[25],
                (LocaleSafeWebView) bindings[31]);

        // Each included binding is registered as contained by this one, so it rebinds as part of
        // this parent. The null checks skip any include field the super constructor left null.
        ViewDataBinding headerBindingObj = this.headerBinding;
        if (headerBindingObj != null) {
            setContainedBinding(headerBindingObj);
        }
        ViewDataBinding statusBindingObj = this.statusBinding;
        if (statusBindingObj != null) {
            setContainedBinding(statusBindingObj);
        }
        ViewDataBinding noDataBindingObj = this.noDataBinding;
        if (noDataBindingObj != null) {
            setContainedBinding(noDataBindingObj);
        }
        ViewDataBinding errorBindingObj = this.errorBinding;
        if (errorBindingObj != null) {
            setContainedBinding(errorBindingObj);
        }
        this.headerLayout.setTag(null);
        ViewDataBinding toolbarBindingObj = this.toolbarBinding;
        if (toolbarBindingObj != null) {
            setContainedBinding(toolbarBindingObj);
        }
        ViewDataBinding cardBindingObj = this.cardBinding;
        if (cardBindingObj != null) {
            setContainedBinding(cardBindingObj);
        }
        ViewDataBinding footerBindingObj = this.footerBinding;
        if (footerBindingObj != null) {
            setContainedBinding(footerBindingObj);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((FrameLayout) bindings[5]).setTag(null);
        // Registering under R.id.dataBinding lets the framework find this binding again from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The parent has no expressions of its own. After clearing its flags it only gives each
        // included binding its pass, with the error and no-data bindings first and the toolbar
        // binding last.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
        executeBindingsOn(noDataBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(cardBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flags are checked first, under the lock. Then the includes are checked
        // in the same order as in executeBindings, stopping at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, a bit above the seven field bits 0x1 to 0x40, so a full invalidation
            // is kept apart from any single field change.
            mDirtyFlags = 256;
        }
        // Every include is invalidated before requestRebind, so the coming pass finds all of them
        // dirty.
        errorBinding.invalidateAll();
        noDataBinding.invalidateAll();
        headerBinding.invalidateAll();
        statusBinding.invalidateAll();
        cardBinding.invalidateAll();
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n; for example, field 3 sets 0x8. Only fieldId 0 marks
        // the field dirty and returns true. Any other property id, or a local field id above 6,
        // returns false.
        switch (localFieldId) {
            case 0: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }

                    return true;
                }
                return false;
            }
            case 1: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }

                    return true;
                }
                return false;
            }
            case 2: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }

                    return true;
                }
                return false;
            }
            case 3: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }

                    return true;
                }
                return false;
            }
            case 4: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }

                    return true;
                }
                return false;
            }
            case 5: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }

                    return true;
                }
                return false;
            }
            case 6: {

                if (fieldId == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }

                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VideoViewModel viewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value that is not a
        // VideoViewModel fails at the cast.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
