/*
 * Binds a summary layout to a VideoSummaryViewModel: the static tables spread its views and one
 * server-down include over 30 slots, and the constructor hands them to the superclass and to extra
 * fields. Setting the view model or a change in the favorite LiveData marks bits in dirtyFlags and
 * requests a rebind. executeBindings then takes those bits, writes the description, a tag-stripped
 * title and the subject, and picks a bookmark drawable from the favorite value. It finishes by
 * binding the include, which also shares this binding's invalidation, pending check and lifecycle
 * owner.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.databinding6.DraweeCardBinding;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

import learn.book.VideoSummaryViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryFragmentBinding extends TopicSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 30 slots, the same count passed to mapBindings. The include takes slot 12, which is why
        // VIEW_IDS skips 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The first argument 1 is the parent slot: the include sits inside the ConstraintLayout at
        // slot 1, not the NestedScrollView root at slot 0.
        sIncludes.setIncludes(1
            , new String[] {"layout_server_down"}
            , new int[] {12}
            , new int[] {R.layout.layout_server_down});
        // Slots 0 to 8 are absent because mapBindings finds those views by their layout tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.shimmer_view, 9);
        VIEW_IDS.put(R.id.more_topic_shimmer, 10);
        VIEW_IDS.put(R.id.more_concept_shimmer, 11);
        VIEW_IDS.put(R.id.heroBannerCardView, 13);
        VIEW_IDS.put(R.id.imgBanner, 14);
        VIEW_IDS.put(R.id.ivSummaryHeroBannerPlay1, 15);
        VIEW_IDS.put(R.id.llMain, 16);
        VIEW_IDS.put(R.id.recycler_tags, 17);
        VIEW_IDS.put(R.id.txt_HeroBannerCourseDetails, 18);
        VIEW_IDS.put(R.id.txt_HeroBannerCoins, 19);
        VIEW_IDS.put(R.id.ivBack, 20);
        VIEW_IDS.put(R.id.fl_download_container, 21);
        VIEW_IDS.put(R.id.tv_download_state, 22);
        VIEW_IDS.put(R.id.circular_download_progress, 23);
        VIEW_IDS.put(R.id.tvSummaryShare, 24);
        VIEW_IDS.put(R.id.headerTitle, 25);
        VIEW_IDS.put(R.id.moreTopicRv, 26);
        VIEW_IDS.put(R.id.headerTitle2, 27);
        VIEW_IDS.put(R.id.moreConceptRv, 28);
        VIEW_IDS.put(R.id.moreTopicsLayout, 29);
    }

    public SummaryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, VIEW_IDS));
    }
    /**
     * There are 2 local fields: id 0 for the included binding and id 1 for the favorite LiveData,
     * as dispatched in onFieldChange.
     */
    private SummaryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (CircularProgressIndicator) bindings[23]
            , null
            , (DraweeCardBinding) bindings[12]
            , null
            , (ConstraintLayout) bindings[21]
            , null
            , null
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (CardView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (ImageView) bindings[20]
            , (AppCompatImageButton) bindings[15]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[28]
            , (View) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[26]
            , (View) bindings[10]
            , (RecyclerView) bindings[17]
            , null
            , (View) bindings[9]
            , null
            , null
            , (ImageView) bindings[24]
            , null
            , null
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[18]
            , (ShowMoreTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        // Several of these reuse slots already passed to super. Slot 25 backs tvSectionTitle,
        // moreTopicsTitle and a superclass argument, so all three names refer to one TextView.
        this.ivDownload = (ImageView) bindings[22];
        this.tvCurrency = (MaterialTextView) bindings[19];
        this.tvDuration = (MaterialTextView) bindings[18];
        this.imgBanner = (ImageView) bindings[14];
        this.tvSectionTitle = (TextView) bindings[25];
        this.loader = (View) bindings[10];
        this.moreTopicsTitle = (TextView) bindings[25];
        this.moreTopicsLayout = (View) bindings[29];
        this.moreTopicsList = (RecyclerView) bindings[26];
        this.tagList = (RecyclerView) bindings[17];
        // Clears the lookup tags on views found by tag now that the array is filled.
        this.ivTopicIcon.setTag(null);
        this.relativeLayout.setTag(null);
        // Registers this as the include's parent, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.serverDownBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.llActions.setTag(null);
        this.llDownloadContainer.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSummaryLabel.setTag(null);
        this.tvSummaryBody.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only 0x8 is kept. It falls inside both tested masks, 0xe and 0xc, so the next pass
     * recomputes everything, and the include is invalidated for the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        serverDownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The view model is stored before the 0x4 bit is set, so the pass the bit triggers sees the
     * new object. 0x4 is in both masks, so it refreshes the texts and the bookmark.
     */
    @Override
    public void setViewModel(VideoSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        serverDownBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((DraweeCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change sent by LiveData, marks 0x2. That bit passes mask
     * 0xe but not 0xc, so only the bookmark is redrawn.
     */
    private boolean onChangeViewModelFavoriteLiveData(MutableLiveData<Boolean> ViewModelFavoriteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 matches neither mask, so this layout's own views are left alone and only
     * executeBindingsOn does work.
     */
    private boolean onChangeServerDownBinding(DraweeCardBinding ServerDownBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy is taken and the field zeroed under one lock, so bits set during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoSummaryViewModel viewModel = this.viewModel;
        String description;
        String subjectDisplayName;
        String headerTitle;
        Drawable bookmarkDrawable;

        // For example, flags of 0x8 after invalidateAll pass both tests and recompute everything,
        // while flags of 0x1 fail this test, leaving every value null and every write below
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                Content viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                // The raw title stays local and only headerTitle leaves this block. The lazy
                // pattern below turns "A <b>B</b>" into "A B", removing each tag separately rather
                // than everything between the first < and the last >.
                String viewModelContentTitle;
                if (viewModelContent != null) {
                    description = viewModelContent.descriptionContent();
                    subjectDisplayName = viewModelContent.getSubjectDisplayName();
                    viewModelContentTitle = viewModelContent.getTitle();
                } else {
                    viewModelContentTitle = null;
                    description = null;
                    subjectDisplayName = null;
                }
                // strip markup tags from the title
                headerTitle = viewModelContentTitle != null ? viewModelContentTitle.replaceAll("\\<.*?>", "") : null;
            } else {
                headerTitle = null;
                description = null;
                subjectDisplayName = null;
            }
            LiveData<Boolean> viewModelFavoriteLiveData;
            if (viewModel != null) {
                viewModelFavoriteLiveData = viewModel.getFavoriteLiveData();
            } else {
                viewModelFavoriteLiveData = null;
            }
            // Re-points observer id 1 at the LiveData the view model returns now; a null LiveData
            // just removes the registration.
            updateLiveDataRegistration(1, viewModelFavoriteLiveData);
            // A missing LiveData or value counts as false, which selects the unselected bookmark.
            boolean viewModelFavoriteLiveDataItem = ViewDataBinding.safeUnbox(viewModelFavoriteLiveData != null ? viewModelFavoriteLiveData.getValue() : null);
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelFavoriteLiveDataItem ? 0x20L : 0x10L;
            }
            Context context;
            int drawableId;
            if (viewModelFavoriteLiveDataItem) {
                context = this.ivTopicIcon.getContext();
                drawableId = R.drawable.ic_bookmark_selected;
            } else {
                context = this.ivTopicIcon.getContext();
                drawableId = R.drawable.ic_bookmark_border_unclicked;
            }
            bookmarkDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            headerTitle = null;
            description = null;
            bookmarkDrawable = null;
            subjectDisplayName = null;
        }
        // The masks are tested again because the else branch above sets everything to null,
        // including the drawable; without these checks a 0x1-only pass would clear the icon and
        // texts.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivTopicIcon.setImageDrawable(bookmarkDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvSummaryLabel, headerTitle);
            TextViewBindingAdapter.setText(this.tvSummaryBody, subjectDisplayName);
        }
        // Runs on every pass, flushing the include even when no bit of this layout was set.
        executeBindingsOn(serverDownBinding);
    }
    // dirty flags: 0x1 included layout, 0x2 favorite state, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Only BR.viewModel is handled and returns true. Any other id returns false, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((VideoSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
