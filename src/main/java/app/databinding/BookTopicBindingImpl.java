/*
 * Connects one inflated chapter-detail layout to AbstractBookTopicBinding's fields and keeps its
 * four included layouts in step with it. Static tables say which slots hold included layouts and
 * which view ids go to which slots. The public constructor has mapBindings walk the tree once into
 * a 24-slot array; the private one casts the slots into the parent's fields, registers the
 * includes, tags the root and schedules a first bind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings then fan out to the four included bindings, and
 * onFieldChange turns a change in one of them into a dirtyFlags bit.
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
import app.databinding6.ProgressCardBinding2;
import app.databinding6.TitleSubtitleBase;

import com.zalnonia.homework.R;

import learn.book.ChapterDetailsViewModel;

public class BookTopicBindingImpl extends AbstractBookTopicBinding   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bookTopicPlaceholders;
    static {
        // The size 24 matches the slot count passed to mapBindings. Each setIncludes call names a
        // parent slot, the included layout names, the slots their bindings go to and the layout
        // resources, in matching positions.
        bookTopicPlaceholders =  new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 (fullTileLayout) holds two includes: layout_server_down goes to slot
        // 5 (subjectNameHolder) and custom_app_bar_title to slot 6 (appBarTitle).
        bookTopicPlaceholders.setIncludes(1, 
            new String[] {"layout_server_down", "custom_app_bar_title"},
            new int[] {5, 6},
            new int[] { R.layout.layout_server_down,
                                                        R.layout.custom_app_bar_title});
        bookTopicPlaceholders.setIncludes(2, 
            new String[] {"layout_cheat_sheet"},
            new int[] {7},
            new int[] { R.layout.layout_cheat_sheet});
        bookTopicPlaceholders.setIncludes(3, 
            new String[] {"cardview"},
            new int[] {8},
            new int[] { R.layout.cardview});
    }
    @Nullable
    public static final SparseIntArray bookTopicViewIds;
    static {
        // Views reached by id go to slot 4 and to slots 9 to 23. Slots 0 to 3 are absent because
        // mapBindings fills them from the views' tags, and slots 5 to 8 come from the includes
        // above.
        bookTopicViewIds =  new SparseIntArray();
        bookTopicViewIds.put(R.id.learn_shimmer, 4);
        bookTopicViewIds.put(R.id.nested_sv, 9);
        bookTopicViewIds.put(R.id.book_topic_progressBar, 10);
        bookTopicViewIds.put(R.id.book_coming_soon, 11);
        bookTopicViewIds.put(R.id.topic_image_bg, 12);
        bookTopicViewIds.put(R.id.imgView_book_header, 13);
        bookTopicViewIds.put(R.id.layout_temp, 14);
        bookTopicViewIds.put(R.id.book_topic_title, 15);
        bookTopicViewIds.put(R.id.book_topic_recycler_view, 16);
        bookTopicViewIds.put(R.id.clFullTile, 17);
        bookTopicViewIds.put(R.id.thumbPracticeForChapterIV, 18);
        bookTopicViewIds.put(R.id.subject_name_holder, 19);
        bookTopicViewIds.put(R.id.textPractice, 20);
        bookTopicViewIds.put(R.id.textTitle, 21);
        bookTopicViewIds.put(R.id.question_books_tag_TV, 22);
        bookTopicViewIds.put(R.id.pbWatchedDuration, 23);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x20. Bits 0x1, 0x2, 0x4 and 0x8 record changes in
     * appBarTitle, cheatSheet, cardView and subjectNameHolder.
     */
    public long dirtyFlags = -1L;
    /**
     * For example, bookTopicViewIds sends the view with id book_topic_title to slot 15, which the
     * private constructor casts to MaterialTextView for bookTopicTitle.
     */
    public BookTopicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 24, bookTopicPlaceholders, bookTopicViewIds));
    }
    private BookTopicBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // 4 is the number of observed local fields, one for each case in onFieldChange. Each cast
        // must agree with the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (TitleSubtitleBase) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (app.databinding6.CardItemBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding6.ProgressCardBinding2) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (app.databinding6.DraweeCardBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            );
        // setContainedBinding ties each included binding to this one, so rebinds requested by the
        // child go through this binding.
        setContainedBinding(this.appBarTitle);
        setContainedBinding(this.cardView);
        // Clears the tag that mapBindings read to place this view in its slot.
        this.contentLayout.setTag(null);
        setContainedBinding(this.cheatSheet);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        this.fullTileLayout.setTag(null);
        this.nestedScrollContainer.setTag(null);
        setContainedBinding(this.subjectNameHolder);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, because it reaches the included bindings
        // through those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any earlier bits are replaced by 0x20 alone, which is
        // still nonzero and so counts as pending.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        subjectNameHolder.invalidateAll();
        appBarTitle.invalidateAll();
        cheatSheet.invalidateAll();
        cardView.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of dirtyFlags; the included bindings are asked afterwards,
        // and the first one with pending work ends the search.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (subjectNameHolder.hasPendingBindings()) {
            return true;
        }
        if (appBarTitle.hasPendingBindings()) {
            return true;
        }
        if (cheatSheet.hasPendingBindings()) {
            return true;
        }
        if (cardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow observation order: 0 (appBarTitle) sets 0x1, 1 (cheatSheet) sets 0x2, 2
        // (cardView) sets 0x4 and 3 (subjectNameHolder) sets 0x8. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarTitle((TitleSubtitleBase) object, fieldId);
            case 1 :
                return onChangeCheatSheet((ProgressCardBinding2) object, fieldId);
            case 2 :
                return onChangeCardView((CardItemBinding) object, fieldId);
            case 3 :
                return onChangeSubjectNameHolder((DraweeCardBinding) object, fieldId);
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
    private boolean onChangeCheatSheet(ProgressCardBinding2 CheatSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView(CardItemBinding CardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectNameHolder(DraweeCardBinding SubjectNameHolder, int fieldId) {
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
        // Passes the owner to all four included bindings as well, so LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subjectNameHolder.setLifecycleOwner(lifecycleOwner);
        appBarTitle.setLifecycleOwner(lifecycleOwner);
        cheatSheet.setLifecycleOwner(lifecycleOwner);
        cardView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        // Clears the flags without reading them, since this binding binds no expressions of its
        // own; its whole pass is running each included binding's pending work through
        // executeBindingsOn.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(subjectNameHolder);
        executeBindingsOn(appBarTitle);
        executeBindingsOn(cheatSheet);
        executeBindingsOn(cardView);
    }
    @Override
    public void bindViewModel(@Nullable ChapterDetailsViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
