/*
 * Binds the book chapter screen by mapping 22 slots of views and included bindings into
 * AbstractContentBinding. It holds no data of its own: executeBindings only clears its flags and
 * runs the pending work of the server-down include and the app-bar include, which is kept as
 * bookmarkIcon. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to both includes, so refreshes and lifecycle changes reach them. Changes reported by the
 * includes come back through onFieldChange under local ids 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding2;
import com.zalnonia.homework.R;
import learn.book.BookSummaryViewModel;

public class BookChapterBinding extends AbstractContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 22 is the number of slots that mapBindings fills, so every index in the tables below
        // must be lower than 22.
        includes = new ViewDataBinding.IncludedLayouts(22);
        // The server-down layout is included under the view at slot 1, and its binding lands in
        // slot 4.
        includes.setIncludes(1,
                new String[] {"layout_server_down"},
                new int[] {4},
                new int[] {R.layout.layout_server_down});
        // The app-bar layout is included under slot 2, and its binding lands in slot 5, which the
        // super call passes as the bookmark icon.
        includes.setIncludes(2,
                new String[] {"custom_book_app_bar"},
                new int[] {5},
                new int[] {R.layout.custom_book_app_bar});
        // Maps view ids to array slots. Slots 0, 1, 2, 4 and 5 are absent here because they hold
        // the root, the two include hosts and the two included bindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.learn_shimmer, 3);
        viewsWithIds.put(R.id.nsv_book, 6);
        viewsWithIds.put(R.id.book_progressBar, 7);
        viewsWithIds.put(R.id.book_summary_coming_soon, 8);
        viewsWithIds.put(R.id.chapter_image_bg, 9);
        viewsWithIds.put(R.id.imgView_book_header, 10);
        viewsWithIds.put(R.id.txt_BookHeader_Subject, 11);
        viewsWithIds.put(R.id.txt_BookHeader_Coins, 12);
        viewsWithIds.put(R.id.ivShare, 13);
        viewsWithIds.put(R.id.txt_BookHeader_Duration, 14);
        viewsWithIds.put(R.id.txt_BookHeader_practice_Duration, 15);
        viewsWithIds.put(R.id.txt_bookHeader_description, 16);
        viewsWithIds.put(R.id.txt_author, 17);
        viewsWithIds.put(R.id.btn_myBooks, 18);
        viewsWithIds.put(R.id.btn_bookAdded, 19);
        viewsWithIds.put(R.id.book_chapter_title, 20);
        viewsWithIds.put(R.id.book_recycler_view, 21);
    }

    public long dirtyFlags = -1L;

    public BookChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 22 objects, placed at the indexes given
        // by the include and id tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, (SparseIntArray)viewsWithIds));
    }

    private BookChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 2 is the number of local fields the base tracks, matching ids 0 and 1 in onFieldChange.
        // The nulls fill base fields that this layout has no view for.
        super(bindingComponent, view, 2, (ImageTextBinding2)objs[5], (com.google.android.material.textview.MaterialTextView)objs[20], (DraweeCardBinding)objs[4], (android.widget.ProgressBar)objs[7], (androidx.recyclerview.widget.RecyclerView)objs[21], (com.google.android.material.textview.MaterialTextView)objs[8], (androidx.appcompat.widget.AppCompatButton)objs[19], (androidx.appcompat.widget.AppCompatButton)objs[18], (android.widget.FrameLayout)objs[9], null, null, null, (androidx.appcompat.widget.AppCompatImageView)objs[10], (androidx.appcompat.widget.AppCompatImageView)objs[13], (android.view.View)objs[3], null, (android.widget.LinearLayout)objs[2], (androidx.constraintlayout.widget.ConstraintLayout)objs[1], (androidx.core.widget.NestedScrollView)objs[6], (com.google.android.material.textview.MaterialTextView)objs[17], (com.google.android.material.textview.MaterialTextView)objs[12], (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView)objs[16], (com.google.android.material.textview.MaterialTextView)objs[14], (com.google.android.material.textview.MaterialTextView)objs[15], (com.google.android.material.textview.MaterialTextView)objs[11], null);
        // Registering an include as contained lets its changes reach onFieldChange and ties its
        // rebinding to this binding.
        if (bookmarkIcon != null) {
            setContainedBinding(bookmarkIcon);
        }
        if (serverDownLayout != null) {
            setContainedBinding(serverDownLayout);
        }
        this.tagsLayout.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.contentLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 sits above the include bits 0x1 and 0x2 and marks a full refresh of this
            // binding.
            dirtyFlags = 8;
        }
        // Both includes are called without a null check, so the layout must provide both of them.
        serverDownLayout.invalidateAll();
        bookmarkIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. Each include is then asked
        // in turn, so pending work in either one counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        if (bookmarkIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bookmark include and local id 1 is the server-down include; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkIcon((ImageTextBinding2) object, fieldId);
            case 1 :
                return onChangeServerDownLayout((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkIcon(ImageTextBinding2 BookmarkIcon, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1 and returns true, and a true result
        // leads the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDownLayout(DraweeCardBinding ServerDownLayout, int fieldId) {
        // Field id 0 sets bit 0x2 for the server-down include; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, so any LiveData inside them follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serverDownLayout.setLifecycleOwner(lifecycleOwner);
        bookmarkIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding writes no views of its
            // own.
            this.dirtyFlags = 0;
        }
        // The server-down include runs before the bookmark include, and each one does work only if
        // it has pending bindings.
        executeBindingsOn(serverDownLayout);
        executeBindingsOn(bookmarkIcon);
    }

    @Override
    public void setViewModel(BookSummaryViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((BookSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
