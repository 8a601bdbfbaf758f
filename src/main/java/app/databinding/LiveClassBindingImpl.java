/*
 * Connects an inflated book video and live-class layout to AbstractLiveClassBinding's fields.
 * Static tables place four included layouts and sixteen id-matched views into a 24-slot array
 * built by mapBindings. The private constructor casts those slots into the parent's final fields
 * and registers the four includes. It then fills the parent's non-final fields with findViewById,
 * tags the root and schedules a first bind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings forward to the included bindings, and onFieldChange records a change in one
 * of them as a dirtyFlags bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.CardItemBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconBinding;
import app.databinding6.TitleSubtitleBase;

import com.zalnonia.homework.R;

import learn.book.BookVideoViewModel;

public class LiveClassBindingImpl extends AbstractLiveClassBinding   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts liveClassPlaceholders;
    static {
        liveClassPlaceholders =  new ViewDataBinding.IncludedLayouts(24);
        // Each of slots 0 to 3 holds exactly one include: slot 0 puts
        // layout_live_class_not_available into slot 8, slot 1 puts layout_server_down into 7, slot
        // 2 puts custom_app_bar_title into 5 and slot 3 puts cardview into 6.
        liveClassPlaceholders.setIncludes(0, 
            new String[] {"layout_live_class_not_available"},
            new int[] {8},
            new int[] { R.layout.layout_live_class_not_available});
        liveClassPlaceholders.setIncludes(1, 
            new String[] {"layout_server_down"},
            new int[] {7},
            new int[] { R.layout.layout_server_down});
        liveClassPlaceholders.setIncludes(2, 
            new String[] {"custom_app_bar_title"},
            new int[] {5},
            new int[] { R.layout.custom_app_bar_title});
        liveClassPlaceholders.setIncludes(3, 
            new String[] {"cardview"},
            new int[] {6},
            new int[] { R.layout.cardview});
    }
    @Nullable
    public static final SparseIntArray liveClassViewIds;
    static {
        // Slot 4 and slots 9 to 23 come from view ids. For example, rvLiveClass goes to slot 12,
        // which becomes liveClassRecyclerView, and book_Video_RecyclerView goes to slot 13, which
        // becomes videoRecyclerView.
        liveClassViewIds =  new SparseIntArray();
        liveClassViewIds.put(R.id.learn_shimmer, 4);
        liveClassViewIds.put(R.id.topic_image_bg, 9);
        liveClassViewIds.put(R.id.imgView_book_header, 10);
        liveClassViewIds.put(R.id.layout_temp, 11);
        liveClassViewIds.put(R.id.rvLiveClass, 12);
        liveClassViewIds.put(R.id.book_Video_RecyclerView, 13);
        liveClassViewIds.put(R.id.book_video_summary_progressBar, 14);
        liveClassViewIds.put(R.id.book_video_clFullTile, 15);
        liveClassViewIds.put(R.id.thumbPracticeForChapterIV, 16);
        liveClassViewIds.put(R.id.subject_name_holder, 17);
        liveClassViewIds.put(R.id.textPractice, 18);
        liveClassViewIds.put(R.id.textDescription, 19);
        liveClassViewIds.put(R.id.textTitle, 20);
        liveClassViewIds.put(R.id.question_books_tag_TV, 21);
        liveClassViewIds.put(R.id.pbWatchedDuration, 22);
        liveClassViewIds.put(R.id.book_video_coming_soon, 23);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x20. Bits 0x1, 0x2, 0x4 and 0x8 mark
     * changes of appBarTitle, cardViewHolder, serverDownLayout and liveClassNotAvailable, in that
     * order.
     */
    public long dirtyFlags = -1L;
    public LiveClassBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once: include slots receive the child bindings, and the other
        // slots receive the views.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 24, liveClassPlaceholders, liveClassViewIds));
    }
    private LiveClassBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // 4 is the count of observed local fields, matching onFieldChange's cases 0 to 3. The
        // casts must match each slot's actual type, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (TitleSubtitleBase) bindings[5]
            , (app.databinding6.CardItemBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (app.databinding6.DraweeCardBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (IconBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Registering each include as a contained binding makes its rebind requests go through
        // this binding.
        setContainedBinding(this.appBarTitle);
        setContainedBinding(this.cardViewHolder);
        setContainedBinding(this.serverDownLayout);
        setContainedBinding(this.liveClassNotAvailable);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        // These lookups run only after super has assigned the final fields and before
        // invalidateAll. findViewById searches the whole tree, views from included layouts too,
        // and returns null for an id the tree lacks.
        bookVideoCardViewsContainer = root.findViewById(R.id.book_video_card_views_container);
        tvEmpty = root.findViewById(R.id.tv_empty);
        mtPracticeCta = root.findViewById(R.id.mt_practice_cta);
        mtPracticeQuestionCta = root.findViewById(R.id.mt_practice_question_cta);
        elcLoader = root.findViewById(R.id.elc_loader);
        bookSectionHeader = new SectionViews(root.findViewById(R.id.book_section_header));
        loadingLayout = new SectionViews(root.findViewById(R.id.loading_layout));
        emptyLayout = new SectionViews(root.findViewById(R.id.empty_layout));
        // Lets DataBindingUtil.getBinding(root) find this object later.
        root.setTag(R.id.dataBinding, this);
        // Comes last because it reaches the included bindings through the fields set above; it
        // also schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x20 alone, which counts as pending until
                // executeBindings clears it.
                dirtyFlags = 0x20L;
        }
        appBarTitle.invalidateAll();
        cardViewHolder.invalidateAll();
        serverDownLayout.invalidateAll();
        liveClassNotAvailable.invalidateAll();
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame give a single pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, then each included binding is asked in turn; the
        // first one with pending work returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarTitle.hasPendingBindings()) {
            return true;
        }
        if (cardViewHolder.hasPendingBindings()) {
            return true;
        }
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        if (liveClassNotAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to flag bits 0x1, 0x2, 0x4 and 0x8. An unknown id returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarTitle((TitleSubtitleBase) object, fieldId);
            case 1 :
                return onChangeCardViewHolder((CardItemBinding) object, fieldId);
            case 2 :
                return onChangeServerDownLayout((DraweeCardBinding) object, fieldId);
            case 3 :
                return onChangeLiveClassNotAvailable((IconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarTitle(TitleSubtitleBase AppBarTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewHolder(CardItemBinding CardViewHolder, int fieldId) {
        // Only fieldId 0 marks the card binding dirty; a change of a single property returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDownLayout(DraweeCardBinding ServerDownLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveClassNotAvailable(IconBinding LiveClassNotAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTitle.setLifecycleOwner(lifecycleOwner);
        cardViewHolder.setLifecycleOwner(lifecycleOwner);
        serverDownLayout.setLifecycleOwner(lifecycleOwner);
        liveClassNotAvailable.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // dirtyFlags is cleared without being read because this binding has no expressions of
            // its own. executeBindingsOn then runs each included binding's pending work, in the
            // same order invalidateAll touched them.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(appBarTitle);
        executeBindingsOn(cardViewHolder);
        executeBindingsOn(serverDownLayout);
        executeBindingsOn(liveClassNotAvailable);
    }
    @Override
    public void bindViewModel(@Nullable BookVideoViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
