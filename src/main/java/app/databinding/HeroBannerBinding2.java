/*
 * Binds a video summary banner to a VideoSummaryViewModel. The title, description and subject name
 * come from the view model's content, and a bookmark icon follows the view model's favorite
 * LiveData. setViewModel sets bit 0x4, and a favorite change sets bit 0x2 through onFieldChange.
 * executeBindings then copies and clears the flags, recomputes only the values the set bits cover,
 * writes the views and finally runs the server-down include. The LiveData is registered again on
 * each pass, so replacing the view model also moves the observer to its LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding6.DraweeCardBinding;
import androidx.appcompat.content.res.AppCompatResources;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import learn.book.VideoSummaryViewModel;

public class HeroBannerBinding2 extends TopicSummaryBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 25 slots in all. The server-down layout is included under the root at slot 0, and its
        // binding is stored in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(0,
                new String[] {"layout_server_down"},
                new int[] {7},
                new int[] {R.layout.layout_server_down});
        // Maps view ids to slots 5, 6 and 8 to 24. Slots 0 to 4 and 7 hold the root, the views
        // this binding writes and the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline1, 5);
        viewsWithIds.put(R.id.more_topic_shimmer, 6);
        viewsWithIds.put(R.id.guideline, 8);
        viewsWithIds.put(R.id.imgBanner, 9);
        viewsWithIds.put(R.id.ivBack, 10);
        viewsWithIds.put(R.id.subject_info_view, 11);
        viewsWithIds.put(R.id.txt_HeroBannerCourseDetails, 12);
        viewsWithIds.put(R.id.txt_HeroBannerCoins, 13);
        viewsWithIds.put(R.id.recycler_tags, 14);
        viewsWithIds.put(R.id.featureSummaryActions, 15);
        viewsWithIds.put(R.id.txt_heroBanner_action_1, 16);
        viewsWithIds.put(R.id.fl_download_container, 17);
        viewsWithIds.put(R.id.tv_download_state, 18);
        viewsWithIds.put(R.id.circular_download_progress, 19);
        viewsWithIds.put(R.id.tvSummaryShare, 20);
        viewsWithIds.put(R.id.divider_view, 21);
        viewsWithIds.put(R.id.rvVideoSummaryTag, 22);
        viewsWithIds.put(R.id.tabHeaderTitle, 23);
        viewsWithIds.put(R.id.moreTopicRv, 24);
    }

    public long dirtyFlags = -1L;

    public HeroBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 25 objects at the indexes given by the
        // tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includes, (SparseIntArray)viewsWithIds));
    }

    private HeroBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 2 local fields: id 0 is the server-down include and id 1 is the favorite LiveData. The
        // text views at slots 1 to 3 and the icon at slot 4 are the ones executeBindings writes.
        super(bindingComponent, view, 2, (android.widget.ImageView)objs[4], null, (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator)objs[19], (android.view.View)objs[21], (DraweeCardBinding)objs[7], (androidx.constraintlayout.widget.ConstraintLayout)objs[15], (androidx.constraintlayout.widget.ConstraintLayout)objs[17], (androidx.constraintlayout.widget.Guideline)objs[8], (android.view.View)objs[5], null, null, null, (androidx.appcompat.widget.AppCompatImageView)objs[9], (android.widget.ImageView)objs[10], null, null, null, null, null, null, (androidx.recyclerview.widget.RecyclerView)objs[24], (android.view.View)objs[6], (androidx.recyclerview.widget.RecyclerView)objs[14], (androidx.recyclerview.widget.RecyclerView)objs[22], null, (android.widget.HorizontalScrollView)objs[11], (android.widget.TextView)objs[23], (android.widget.ImageView)objs[20], null, (com.google.android.material.textview.MaterialTextView)objs[16], (com.google.android.material.textview.MaterialTextView)objs[13], (com.google.android.material.textview.MaterialTextView)objs[12], (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView)objs[3], (com.google.android.material.textview.MaterialTextView)objs[1], (com.google.android.material.textview.MaterialTextView)objs[2]);
        this.ivTopicIcon.setTag(null);
        // Registering the include as contained routes its changes to onFieldChange under local id
        // 0.
        if (serverDownBinding != null) {
            setContainedBinding(serverDownBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSummaryBody.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks used by executeBindings, 0xe and 0xc, so the next pass
            // rewrites the icon and all three texts.
            dirtyFlags = 8;
        }
        // The include is called without a null check, so the layout must contain it.
        serverDownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits on this binding return true at once; otherwise the include's pending state
        // decides the answer.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the server-down include and 1 is the favorite LiveData passed to
        // updateLiveDataRegistration(1, ...) in d(). The two numbers must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((DraweeCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownBinding(DraweeCardBinding ServerDownBinding, int fieldId) {
        // Field id 0 sets 0x1. No mask in executeBindings covers 0x1, so an include change
        // triggers only the include's own pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteLiveData(androidx.lifecycle.MutableLiveData ViewModelFavoriteLiveData, int fieldId) {
        // Sets 0x2, which the mask 0xe covers but 0xc does not. For example, flags of 0x2 redraw
        // only the icon and leave the texts untouched.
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
        // The include gets the same owner, so LiveData observed inside it follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serverDownBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread after the
        // copy stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelFavoriteLiveDataJavaLangObjectNull = null;
        VideoSummaryViewModel viewModel = this.viewModel;
        String viewModelContentDescriptionContent = null;
        Drawable resolveRootIvTopicIconAndroidContentContextIvTopicIconGetContextBookmarkIcon = null;
        String viewModelContentSubjectDisplayName = null;
        String viewModelContentTitle = null;
        LiveData<Boolean> viewModelFavoriteLiveData = null;
        Content viewModelContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFavoriteLiveDataJavaLangObjectNull = false;

        // The mask 0xe covers the favorite bit 0x2, the view-model bit 0x4 and the full bit 0x8,
        // and any of them enters this block.
        if ((dirtyFlags & 0xeL) != 0) {
            // Content is read only on a view-model or full change. A null view model or null
            // content leaves all three strings null, and the views then get null text.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.content
                viewModelContent = viewModel != null ? viewModel.getContent() : null;

                // read viewModel.content.descriptionContent()
                viewModelContentDescriptionContent = viewModelContent != null ? viewModelContent.descriptionContent() : null;
                // read viewModel.content.getSubjectDisplayName()
                viewModelContentSubjectDisplayName = viewModelContent != null ? viewModelContent.getSubjectDisplayName() : null;
                // read viewModel.content.getTitle()
                viewModelContentTitle = viewModelContent != null ? viewModelContent.getTitle() : null;
            }

                if (viewModel != null) {
                    // read viewModel.favoriteLiveData
                    viewModelFavoriteLiveData = viewModel.getFavoriteLiveData();
                }
                // Slot 1 is registered with the current LiveData, or with null, which replaces the
                // earlier registration. The old view model's LiveData then no longer triggers
                // rebinds.
                updateLiveDataRegistration(1, viewModelFavoriteLiveData);


                if (viewModelFavoriteLiveData != null) {
                    // read viewModel.favoriteLiveData's current value
                    viewModelFavoriteLiveDataJavaLangObjectNull = viewModelFavoriteLiveData.getValue();
                }


                // unbox the favorite flag, null counts as false
                androidxDatabindingViewDataBindingSafeUnboxViewModelFavoriteLiveDataJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelFavoriteLiveDataJavaLangObjectNull);
            // The favorite result is recorded as bit 0x20 for true or 0x10 for false, on the local
            // copy of the flags only.
            if((dirtyFlags & 0xeL) != 0) {
                // True picks ic_bookmark_selected. False, including a null LiveData or a null
                // value turned into false by safeUnbox, picks ic_bookmark_border_unclicked.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFavoriteLiveDataJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                        // pick the selected or unselected bookmark drawable
                        resolveRootIvTopicIconAndroidContentContextIvTopicIconGetContextBookmarkIcon = AppCompatResources.getDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelFavoriteLiveDataJavaLangObjectNull ? ivTopicIcon.getContext() : ivTopicIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelFavoriteLiveDataJavaLangObjectNull ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_border_unclicked);

        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Redrawn for any bit in 0xe, so favorite, view-model and full changes all refresh the
            // icon.
            this.ivTopicIcon.setImageDrawable(resolveRootIvTopicIconAndroidContentContextIvTopicIconGetContextBookmarkIcon);
        }
        // Only view-model or full changes (0x4 or 0x8) rewrite the texts; tvSummaryBody receives
        // the subject display name.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelContentDescriptionContent);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelContentTitle);
            TextViewBindingAdapter.setText(this.tvSummaryBody, viewModelContentSubjectDisplayName);
        }
        // The include runs last, after this binding's own views, and does work only if it has
        // pending bindings.
        executeBindingsOn(serverDownBinding);
    }

    @Override
    public void setViewModel(VideoSummaryViewModel ViewModel) {
        // The view model is stored before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so a new view model refreshes the texts, the icon and
            // the LiveData registration.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((VideoSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
