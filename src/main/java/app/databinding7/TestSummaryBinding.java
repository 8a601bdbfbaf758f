/*
 * Binds the test-summary screen: a scroll of plain views (action buttons, lists, download and
 * share controls, a web view, progress bars) plus seven included card layouts, each with its own
 * child binding. mapBindings fills a 41-slot array, using includes for the seven children and
 * viewIndexes for views with ids. The private constructor casts the slots and passes them to
 * BaseTestSummaryBinding. The children are then linked as contained bindings and observed as local
 * fields 0 to 6. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on
 * this binding and then on the seven children in one fixed order.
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

public class TestSummaryBinding extends BaseTestSummaryBinding {

    /**
     * Lists, for each parent slot, which layouts are included there and which slots their bindings
     * take; the parents are the views at slots 0 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // 41 matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(41);
        // The root FrameLayout at slot 0 includes layout_server_down, whose binding lands in slot
        // 13 and is cast to DraweeCardBinding.
        includes.setIncludes(
                0,
                new String[]{"layout_server_down"},
                new int[]{13},
                new int[]{R.layout.layout_server_down});
        // Slot 1, a ConstraintLayout, holds the hero banner; slot 7 is cast to ContentCardBinding.
        includes.setIncludes(
                1,
                new String[]{"card_test_summary_hero_banner"},
                new int[]{7},
                new int[]{R.layout.card_test_summary_hero_banner});
        // Slot 2 holds the sincerity score card; slot 8 becomes a CardItemBaseBinding.
        includes.setIncludes(
                2,
                new String[]{"card_test_summary_sincerity_score"},
                new int[]{8},
                new int[]{R.layout.card_test_summary_sincerity_score});
        // Slot 3 includes two cards: slot 9 becomes a ResultDialogBinding and slot 10 an
        // AbstractVideoCardBinding, in the same order as the names.
        includes.setIncludes(
                3,
                new String[]{"card_test_attempt_quality", "card_test_attempt_score"},
                new int[]{9, 10},
                new int[]{R.layout.card_test_attempt_quality, R.layout.card_test_attempt_score});
        // Slot 4 holds the about and analysis layouts, cast to AboutTestLayoutBinding (slot 11)
        // and CardInfoBinding (slot 12).
        includes.setIncludes(
                4,
                new String[]{"about_the_test_layout", "layout_test_analysis"},
                new int[]{11, 12},
                new int[]{R.layout.about_the_test_layout, R.layout.layout_test_analysis});
    }

    /**
     * Holds ids of plain views only. Slots 0 to 4 and the include slots 7 to 13 have no entry,
     * which is why the numbering jumps from 6 to 14 and ends at 40 for a 41-slot array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {

        viewIndexes.put(R.id.guideline1, 5);
        viewIndexes.put(R.id.guideline, 6);
        viewIndexes.put(R.id.ivBack, 14);
        viewIndexes.put(R.id.llSummaryActions, 15);
        viewIndexes.put(R.id.btnTakeTest, 16);
        viewIndexes.put(R.id.tvSummaryBookmark, 17);
        viewIndexes.put(R.id.tvSummaryLike, 18);
        viewIndexes.put(R.id.ll_download_container, 19);
        viewIndexes.put(R.id.ll_download_video, 20);
        viewIndexes.put(R.id.img_download_state, 21);
        viewIndexes.put(R.id.tv_download_state, 22);
        viewIndexes.put(R.id.progress_horizontal_percentage, 23);
        viewIndexes.put(R.id.tvSummaryDownloaded, 24);
        viewIndexes.put(R.id.tvSummaryShare, 25);
        viewIndexes.put(R.id.cy_share, 26);
        viewIndexes.put(R.id.iv_share, 27);
        viewIndexes.put(R.id.tv_share, 28);
        viewIndexes.put(R.id.divider_view, 29);
        viewIndexes.put(R.id.rvTestSummaryTag, 30);
        viewIndexes.put(R.id.aboutTestSummaryView, 31);
        viewIndexes.put(R.id.tvSummaryGraphTitle, 32);
        viewIndexes.put(R.id.primaryWebViewCL, 33);
        viewIndexes.put(R.id.wvPrimaryProgress, 34);
        viewIndexes.put(R.id.btnCheckProgress, 35);
        viewIndexes.put(R.id.imgAttemptJarIcon, 36);
        viewIndexes.put(R.id.testSummaryTagDetailView, 37);
        viewIndexes.put(R.id.tv_section_title, 38);
        viewIndexes.put(R.id.rvTestSummary, 39);
        viewIndexes.put(R.id.progressBar, 40);

    }

    /**
     * Bits 0x1 to 0x40 record a change in the children at local fields 0 to 6, and 0x100 is the
     * invalidate-all bit; -1 keeps everything pending before the first pass.
     */
    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public TestSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Passing includes lets mapBindings put the child bindings of the seven included layouts
        // into their slots instead of bare views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, viewIndexes));
    }

    private TestSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per included binding. Each cast must match what the layout puts
        // in that slot, or construction throws ClassCastException; for example, bindings[36] must
        // be the ImageView imgAttemptJarIcon and bindings[13] the DraweeCardBinding.
        super(bindingComponent, root, 7, (NestedScrollView) bindings[31], (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[35], (MaterialTextView) bindings[16], (ResultDialogBinding) bindings[9],
                (app.binding4.AbstractVideoCardBinding) bindings[10], (CardItemBaseBinding) bindings[8], (ContentCardBinding) bindings[7],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[26], (View) bindings[29],
                (DraweeCardBinding) bindings[13], null, (View) bindings[6], (View) bindings[5],
                (ImageView) bindings[36], (ImageView) bindings[21], (ImageView) bindings[14], (ImageView) bindings[27],
                (AboutTestLayoutBinding) bindings[11], null, (CardInfoBinding) bindings[12],
                (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[15],
                (ConstraintLayout) bindings[33], (ProgressBar) bindings[40], (ProgressBar) bindings[23],
                (RecyclerView) bindings[39], (RecyclerView) bindings[30], (FrameLayout) bindings[37],
                (TextView) bindings[22], (TextView) bindings[38], (TextView) bindings[28], (TextView) bindings[17],
                (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[18], (TextView) bindings[25],
                null, (LocaleSafeWebView) bindings[34]);
        contentLayout.setTag(null);
        // included bindings report to this one as their container
        ViewDataBinding error = errorBinding;
        // A child is linked only when its field is non-null.
        if (error != null) {
            setContainedBinding(error);
        }
        ViewDataBinding noData = noDataBinding;
        if (noData != null) {
            setContainedBinding(noData);
        }
        ViewDataBinding header = headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding status = statusBinding;
        if (status != null) {
            setContainedBinding(status);
        }
        headerLayout.setTag(null);
        ViewDataBinding card = cardBinding;
        if (card != null) {
            setContainedBinding(card);
        }
        ViewDataBinding footer = footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ViewDataBinding toolbar = toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, and only then
        // invalidates, once all fields and children are in place.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, then invalidates each of the seven children so
            // they rebind their own views on the next pass.
            dirtyFlags = 0x100L;
        }
        statusBinding.invalidateAll();
        headerBinding.invalidateAll();
        errorBinding.invalidateAll();
        noDataBinding.invalidateAll();
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then each child in the same order as invalidateAll, returning
        // true at the first one with work.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 AboutTestLayoutBinding, 1 CardInfoBinding, 2
        // CardItemBaseBinding, 3 ContentCardBinding, 4 ResultDialogBinding, 5 app.binding4.AbstractVideoCardBinding,
        // 6 DraweeCardBinding. Each sets its own bit, 0x1 through 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutTestLayout((AboutTestLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCardInfoLayout((CardInfoBinding) object, fieldId);
            case 2 :
                return onChangeCardItemBaseBinding((CardItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeCardBinding((ContentCardBinding) object, fieldId);
            case 4 :
                return onChangeFooterBinding((ResultDialogBinding) object, fieldId);
            case 5 :
                return onChangeErrorBinding((app.binding4.AbstractVideoCardBinding) object, fieldId);
            case 6 :
                return onChangeHeaderBinding((DraweeCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutTestLayout(AboutTestLayoutBinding AboutTestLayout, int fieldId) {
        // Only field id 0 sets a bit; any other field id returns false, so the change is not
        // treated as handled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInfoLayout(CardInfoBinding CardInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardItemBaseBinding(CardItemBaseBinding CardItemBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBinding(ContentCardBinding CardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(ResultDialogBinding FooterBinding, int fieldId) {
        // For example, a field-0 change in the ResultDialogBinding from slot 9 arrives as local
        // field 4 and sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(app.binding4.AbstractVideoCardBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(DraweeCardBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VideoViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own: the flags are cleared, and then each
            // child's pending bindings run through executeBindingsOn in the fixed order.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(statusBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(errorBinding);
        executeBindingsOn(noDataBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(cardBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
