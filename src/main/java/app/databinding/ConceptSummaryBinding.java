/*
 * Binds the fragment_video_summary layout to a VideoSummaryViewModel. The static tables place the
 * layout's views and its one include in a 25-slot array, which the constructor hands to the
 * superclass and to extra fields. setViewModel and the change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the content's description, title and subject. It also sets a bookmark drawable
 * chosen from the favorite LiveData, then binds the included server-down layout, which
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

public class ConceptSummaryBinding extends TopicSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 25 is the slot count and must equal the count given to mapBindings below, so that both
        // agree on the slot numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view at slot 0, the root ConstraintLayout, and its binding
        // lands in slot 7.
        sIncludes.setIncludes(0
            , new String[] {"layout_server_down"}
            , new int[] {7}
            , new int[] {R.layout.layout_server_down});
        // Only views without expressions are listed, in slots 5, 6 and 8 to 24. Slots 0 to 4 are
        // found by their layout tags, and slot 7 comes from the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline1, 5);
        VIEW_IDS.put(R.id.more_topic_shimmer, 6);
        VIEW_IDS.put(R.id.guideline, 8);
        VIEW_IDS.put(R.id.imgBanner, 9);
        VIEW_IDS.put(R.id.ivBack, 10);
        VIEW_IDS.put(R.id.subject_info_view, 11);
        VIEW_IDS.put(R.id.txt_HeroBannerCourseDetails, 12);
        VIEW_IDS.put(R.id.txt_HeroBannerCoins, 13);
        VIEW_IDS.put(R.id.recycler_tags, 14);
        VIEW_IDS.put(R.id.featureSummaryActions, 15);
        VIEW_IDS.put(R.id.txt_heroBanner_action_1, 16);
        VIEW_IDS.put(R.id.fl_download_container, 17);
        VIEW_IDS.put(R.id.tv_download_state, 18);
        VIEW_IDS.put(R.id.circular_download_progress, 19);
        VIEW_IDS.put(R.id.tvSummaryShare, 20);
        VIEW_IDS.put(R.id.divider_view, 21);
        VIEW_IDS.put(R.id.rvVideoSummaryTag, 22);
        VIEW_IDS.put(R.id.tabHeaderTitle, 23);
        VIEW_IDS.put(R.id.moreTopicRv, 24);
    }

    public ConceptSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, VIEW_IDS));
    }
    private ConceptSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the included server-down binding and id 1 the favorite
        // LiveData, matching the cases in onFieldChange. Null arguments fill superclass positions
        // this layout has no view for.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , null
            , (CircularProgressIndicator) bindings[19]
            , (View) bindings[21]
            , (DraweeCardBinding) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (Guideline) bindings[8]
            , (View) bindings[5]
            , null
            , null
            , null
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[10]
            , null
            , null
            , null
            , null
            , null
            , null
            , (RecyclerView) bindings[24]
            , (View) bindings[6]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[22]
            , null
            , (HorizontalScrollView) bindings[11]
            , (TextView) bindings[23]
            , (ImageView) bindings[20]
            , null
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12]
            , (ShowMoreTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Slots 13, 12, 9 and 23 were also passed to super above, so these fields and the
        // superclass ones name the same views.
        this.ivDownload = (ImageView) bindings[18];
        this.tvCurrency = (MaterialTextView) bindings[13];
        this.tvDuration = (MaterialTextView) bindings[12];
        this.imgBanner = (ImageView) bindings[9];
        this.tvSectionTitle = (TextView) bindings[23];
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free once the array is built.
        this.ivTopicIcon.setTag(null);
        // Makes this the parent of the included binding, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.serverDownBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        this.tvSummaryLabel.setTag(null);
        this.tvSummaryBody.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x8. Because 0x8 is inside both masks tested in executeBindings (0xe
     * and 0xc), the next pass runs every branch. The include is invalidated too, so it refreshes
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        serverDownBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The include keeps its own flags, so it must be asked separately; either side being dirty
     * counts as pending.
     */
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
     * The field is written before the flag, so the pass triggered by the flag reads the new view
     * model. 0x4 lies in both masks, so the texts and the bookmark are recomputed.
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
     * fieldId 0 is the whole-object change id that LiveData updates arrive with. 0x2 lies in mask
     * 0xe but not in 0xc, so only the bookmark icon is redrawn, not the texts.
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
     * 0x1 is in neither mask, so a pass caused only by the include skips this layout's own views
     * and just runs executeBindingsOn.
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
        // Copying and clearing under the lock means a change landing mid-bind sets a fresh bit for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoSummaryViewModel viewModel = this.viewModel;
        Drawable bookmarkDrawable = null;
        String description;
        String subjectDisplayName;
        String viewModelContentTitle;

        // For example, setViewModel alone leaves 0x4: 0x4 & 0xe and 0x4 & 0xc are both nonzero, so
        // the texts and the icon are recomputed. A favorite change alone leaves 0x2, which passes
        // this test but not the inner one.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                Content viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                // A null view model or null content yields null strings, which clear the three
                // text views.
                if (viewModelContent != null) {
                    description = viewModelContent.descriptionContent();
                    subjectDisplayName = viewModelContent.getSubjectDisplayName();
                    viewModelContentTitle = viewModelContent.getTitle();
                } else {
                    viewModelContentTitle = null;
                    description = null;
                    subjectDisplayName = null;
                }
            } else {
                viewModelContentTitle = null;
                description = null;
                subjectDisplayName = null;
            }
            LiveData<Boolean> viewModelFavoriteLiveData;
            if (viewModel != null) {
                viewModelFavoriteLiveData = viewModel.getFavoriteLiveData();
            } else {
                viewModelFavoriteLiveData = null;
            }
            // Moves observer id 1 onto whatever LiveData the view model returns now and drops the
            // previous one. Updates only arrive once a lifecycle owner is set.
            updateLiveDataRegistration(1, viewModelFavoriteLiveData);
            // A null LiveData or a null value unboxes to false, so the unselected bookmark is the
            // default.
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
            viewModelContentTitle = null;
            description = null;
            subjectDisplayName = null;
        }
        // The masks are checked again because the else branch above leaves the values null.
        // Writing them on a 0x1-only pass would blank the icon and the texts.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivTopicIcon.setImageDrawable(bookmarkDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvSummaryLabel, viewModelContentTitle);
            TextViewBindingAdapter.setText(this.tvSummaryBody, subjectDisplayName);
        }
        // This runs on every pass, so the include's pending work is flushed even when none of this
        // layout's bits were set.
        executeBindingsOn(serverDownBinding);
    }
    // dirty flags: 0x1 included layout, 0x2 favorite state, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Only BR.viewModel is accepted. Other ids return false so the caller knows the variable is
     * not part of this layout, and a value of the wrong type fails at the cast.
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

    public static ConceptSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_video_summary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
