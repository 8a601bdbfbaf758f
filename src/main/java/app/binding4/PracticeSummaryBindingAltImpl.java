/*
 * Binds the practice summary layout's views into HomeworkBaseBinding and passes the data-binding
 * lifecycle on to six included child bindings. The two static tables describe a 43-slot array.
 * sIncludes lists the slots that hold included layouts, and sViewsWithIds lists the slots for
 * views found by id. The public constructor maps the view tree once with mapObjects. The private
 * constructor casts the slots into the super constructor, registers the child bindings, tags the
 * root and calls invalidateAll. After that, invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner reach all six children, while onFieldChange records which child changed as a
 * bit in mDirtyFlags, guarded by synchronized(this).
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ProgressCardBinding2;
import app.practice.PracticeScreenViewModel;

/**
 * Practice Summary Page binding
 */
public class PracticeSummaryBindingAltImpl extends HomeworkBaseBinding {

    /**
     * Each setIncludes call gives four things: the slot of the parent view holding the include,
     * the layout names, the slots where the child bindings are stored, and their layout resources.
     * For example, the view in slot 3 contains two includes, whose bindings land in slots 9 and
     * 10.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that mapBindings locates by id. These entries cover slots
     * 5, 6 and 13–42. Together with the parent slots 0–4 and the include slots 7–12, they fill all
     * 43 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 through 0x20 record a change reported by local field 0 through 5, and 0x80 marks a
     * full invalidation. The value starts as -1, with every bit set, and becomes 0x80 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The count 43 must equal the count passed to mapBindings in mapObjects, because both size
        // the same array, indexed 0–42.
        sIncludes = new IncludedLayouts(43);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_server_down"},
                new int[]{12},
                new int[]{R.layout.layout_server_down});
        sIncludes.setIncludes(
                1,
                new String[]{"card_practice_summary_hero_banner"},
                new int[]{7},
                new int[]{R.layout.card_practice_summary_hero_banner});
        sIncludes.setIncludes(
                2,
                new String[]{"card_practice_summary_sincerity_score"},
                new int[]{8},
                new int[]{R.layout.card_practice_summary_sincerity_score});
        sIncludes.setIncludes(
                3,
                new String[]{"card_practice_attempt_quality", "card_practice_attempt_score"},
                new int[]{9, 10},
                new int[]{R.layout.card_practice_attempt_quality, R.layout.card_practice_attempt_score});
        sIncludes.setIncludes(
                4,
                new String[]{"layout_cheat_sheet"},
                new int[]{11},
                new int[]{R.layout.layout_cheat_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.llSummaryActions, 14);
        sViewsWithIds.put(R.id.tvSummaryLearnButton, 15);
        sViewsWithIds.put(R.id.tvSummaryBookmark, 16);
        sViewsWithIds.put(R.id.tvSummaryLike, 17);
        sViewsWithIds.put(R.id.ll_download_container, 18);
        sViewsWithIds.put(R.id.ll_download_video, 19);
        sViewsWithIds.put(R.id.img_download_state, 20);
        sViewsWithIds.put(R.id.tv_download_state, 21);
        sViewsWithIds.put(R.id.progress_horizontal_percentage, 22);
        sViewsWithIds.put(R.id.tvSummaryDownloaded, 23);
        sViewsWithIds.put(R.id.tvSummaryShare, 24);
        sViewsWithIds.put(R.id.cy_share, 25);
        sViewsWithIds.put(R.id.iv_share, 26);
        sViewsWithIds.put(R.id.tv_share, 27);
        sViewsWithIds.put(R.id.divider_view, 28);
        sViewsWithIds.put(R.id.rvPracticeSummaryTag, 29);
        sViewsWithIds.put(R.id.about_chapter_summary_view, 30);
        sViewsWithIds.put(R.id.fullWebViewPrimaryProgressParent, 31);
        sViewsWithIds.put(R.id.fullWebViewPrimaryProgress, 32);
        sViewsWithIds.put(R.id.textViewFullWebViewPrimaryProgress, 33);
        sViewsWithIds.put(R.id.tvSummaryGraphTitle, 34);
        sViewsWithIds.put(R.id.primaryWebViewCL, 35);
        sViewsWithIds.put(R.id.wvPrimaryProgress, 36);
        sViewsWithIds.put(R.id.btnCheckProgress, 37);
        sViewsWithIds.put(R.id.imgAttemptJarIcon, 38);
        sViewsWithIds.put(R.id.practiceSummaryTagDetailView, 39);
        sViewsWithIds.put(R.id.tv_section_title, 40);
        sViewsWithIds.put(R.id.rvPracticeSummary, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
    }

    /**
     * Walks the inflated tree once and returns a 43-entry array. Each slot holds either a view or,
     * for an include slot, the child binding. A slot whose view is not found is left null.
     */
    private static Object[] mapObjects(DataBindingComponent bindingComponent,
                                       View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 43,
                sIncludes, sViewsWithIds);
    }

    /**
     * The tree must be mapped before delegating, because this(...) has to be the first statement
     * and the private constructor needs the array to build its super call.
     */
    public PracticeSummaryBindingAltImpl(DataBindingComponent bindingComponent,
                                      View view) {
        this(bindingComponent, view, mapObjects(bindingComponent, view));
    }

    // The view tree is mapped once and the result shared by every cast below.
    private PracticeSummaryBindingAltImpl(DataBindingComponent bindingComponent,
                                          View view,
                                          Object[] bindings) {
        // The 6 is the local field count, matching the six localFieldId cases in onFieldChange.
        // Each argument is a cast of one mapped slot, so if a view's type in the layout differs
        // from its cast, construction fails here with a ClassCastException.
        super(bindingComponent, view, 6, (RelativeLayout) bindings[30],
                (View) bindings[37], (ChapterListBinding) bindings[9],
                (AbstractVideoCardBinding) bindings[10], (SincerityScoreBaseBinding) bindings[8],
                (AbstractHeroBannerBinding) bindings[7], (ConstraintLayout) bindings[4],
                (ProgressCardBinding2) bindings[11], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[25], (View) bindings[28],
                (DraweeCardBinding) bindings[12], (FragmentContainerView) bindings[32],
                (FrameLayout) bindings[31], (View) bindings[6],
                (View) bindings[5], (ImageView) bindings[38],
                (ImageView) bindings[20], (ImageView) bindings[13],
                (ImageView) bindings[26], (LinearLayout) bindings[18],
                (LinearLayout) bindings[19], (LinearLayout) bindings[14],
                (FrameLayout) bindings[39], (ConstraintLayout) bindings[35],
                (ProgressBar) bindings[42], (ProgressBar) bindings[22],
                (RecyclerView) bindings[41], (RecyclerView) bindings[29],
                (TextView) bindings[33], (TextView) bindings[21],
                (TextView) bindings[40], (TextView) bindings[27], (TextView) bindings[16],
                (TextView) bindings[23], (TextView) bindings[34],
            (MaterialTextView) bindings[15], (TextView) bindings[17], (TextView) bindings[24],
                (LocaleSafeWebView) bindings[36]);

        // A child binding is registered only when its include was found. Registration makes the
        // child send its rebind requests through this binding.
        if (chapterBinding != null) {
            setContainedBinding(chapterBinding);
        }
        if (topBarBinding != null) {
            setContainedBinding(topBarBinding);
        }
        if (sincerityBinding != null) {
            setContainedBinding(sincerityBinding);
        }
        if (heroBinding != null) {
            setContainedBinding(heroBinding);
        }
        // Clears the tag that mapBindings used to locate this view, leaving the tag free once
        // mapping is done.
        contentLayout.setTag(null);
        if (switchBinding != null) {
            setContainedBinding(switchBinding);
        }
        footerLayout.setTag(null);
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root is what lets
        // DataBindingUtil.getBinding(view) return it later.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every child is registered, so the first pass covers this binding and
        // all its children.
        invalidateAll();
    }

    /**
     * Binds no views of its own and only runs each child's pending bindings, in a fixed order.
     */
    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change reported during the pass sets
        // bits again and is kept for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(heroBinding);
        executeBindingsOn(sincerityBinding);
        executeBindingsOn(chapterBinding);
        executeBindingsOn(topBarBinding);
        executeBindingsOn(switchBinding);
        executeBindingsOn(tabBinding);
    }

    /**
     * Returns true as soon as the own flags or any child reports pending work. It returns false
     * only when this binding and all six children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heroBinding.hasPendingBindings()) {
            return true;
        }
        if (sincerityBinding.hasPendingBindings()) {
            return true;
        }
        if (chapterBinding.hasPendingBindings()) {
            return true;
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        if (switchBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable
                             PracticeScreenViewModel viewModel) {

    }

    /**
     * Marks this binding and every child for a full rebind, then schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of OR-ing it in, which drops any per-child bits; the children
            // are invalidated right after anyway.
            mDirtyFlags = 0x80L;
        }
        heroBinding.invalidateAll();
        sincerityBinding.invalidateAll();
        chapterBinding.invalidateAll();
        topBarBinding.invalidateAll();
        switchBinding.invalidateAll();
        tabBinding.invalidateAll();
        // Comes after every child is invalidated, so the scheduled pass finds all of them marked.
        requestRebind();
    }

    /**
     * Sends each localFieldId from 0 to 5 to its own handler; any other id returns false. For
     * example, id 4 with fieldId 0 ORs 0x10 into mDirtyFlags and returns true, while id 4 with
     * fieldId 1 leaves the flags alone and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabel$chapterBinding((ProgressCardBinding2) object, fieldId);
            case 1:
                return onChangeLabel$sincerityBinding((SincerityScoreBaseBinding) object, fieldId);
            case 2:
                return onChangeLabel$heroBinding((AbstractHeroBannerBinding) object, fieldId);
            case 3:
                return onChangeLabel$topBarBinding((ChapterListBinding) object, fieldId);
            case 4:
                return onChangeLabel$switchBinding((AbstractVideoCardBinding) object, fieldId);
            case 5:
                return onChangeLabel$tabBinding((DraweeCardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x1 and keeps bits already set by other fields.
     */
    private boolean onChangeLabel$chapterBinding(ProgressCardBinding2 localBinding,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x2.
     */
    private boolean onChangeLabel$sincerityBinding(SincerityScoreBaseBinding localBinding,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x4.
     */
    private boolean onChangeLabel$heroBinding(AbstractHeroBannerBinding localBinding,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x8.
     */
    private boolean onChangeLabel$topBarBinding(ChapterListBinding localBinding,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x10.
     */
    private boolean onChangeLabel$switchBinding(AbstractVideoCardBinding localBinding,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts; it sets bit 0x20, the highest per-child bit, just below the 0x80 used
     * by invalidateAll.
     */
    private boolean onChangeLabel$tabBinding(DraweeCardBinding localBinding,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding takes the owner first, then each child receives the same owner, so all seven
     * bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        heroBinding.setLifecycleOwner(lifecycleOwner);
        sincerityBinding.setLifecycleOwner(lifecycleOwner);
        chapterBinding.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
        switchBinding.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
