/*
 * Binds a sign-up view model's LiveData values to the text, visibility and text watchers of a
 * mobile-number form that also has an included app bar binding. Each LiveData is registered under
 * a local field id from 1 to 8, so a value change comes back through onFieldChange, sets the
 * matching dirty bit and requests a rebind. setViewModel sets bit 9 and invalidateAll sets bit 10.
 * executeBindings snapshots and clears the bits, re-reads only the LiveData whose own bit or bit 9
 * or 10 is set, and pushes the values into views. Two inverse listeners copy edits back into the
 * view model, and a click on the error text calls validateUsername.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.generated.callback.ClickHandler;
import app.databinding6.ImageTextBinding;
import app.viewmodel3.SignUpFormViewModel;

public class MobileNumberBinding extends SetupFormBinding implements ClickHandler.ClickCallback {
  /**
   * 28 bound slots in all; the root layout at slot 0 contains one included custom_app_bar placed
   * at slot 9.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"custom_app_bar"},
        new int[] {9},
        new int[] {com.zalnonia.homework.R.layout.custom_app_bar});
    // Views that are referenced only by id map to slots 10 to 27, so that mapBindings can place
    // them in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalnonia.homework.R.id.frameLayout, 10);
    sViewsWithIds.put(com.zalnonia.homework.R.id.avatar, 11);
    sViewsWithIds.put(com.zalnonia.homework.R.id.edit, 12);
    sViewsWithIds.put(com.zalnonia.homework.R.id.textView2, 13);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tv_msg, 14);
    sViewsWithIds.put(com.zalnonia.homework.R.id.textView4, 15);
    sViewsWithIds.put(com.zalnonia.homework.R.id.relativeLayout, 16);
    sViewsWithIds.put(com.zalnonia.homework.R.id.ivCountryCode, 17);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvCountryCode, 18);
    sViewsWithIds.put(com.zalnonia.homework.R.id.divider, 19);
    sViewsWithIds.put(com.zalnonia.homework.R.id.mobile_no, 20);
    sViewsWithIds.put(com.zalnonia.homework.R.id.textView5, 21);
    sViewsWithIds.put(com.zalnonia.homework.R.id.radioGroup, 22);
    sViewsWithIds.put(com.zalnonia.homework.R.id.radioButton, 23);
    sViewsWithIds.put(com.zalnonia.homework.R.id.radioButton2, 24);
    sViewsWithIds.put(com.zalnonia.homework.R.id.cl_btns, 25);
    sViewsWithIds.put(com.zalnonia.homework.R.id.btn_quit, 26);
    sViewsWithIds.put(com.zalnonia.homework.R.id.progressBar2, 27);
  }

  /**
   * contentLayout is slot 8, the one bound view this class keeps in its own field; its visibility
   * follows submitEnabledLiveData.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Created once in the constructor and attached to textError during a full rebind.
   */
  @NonNull
  public final View.OnClickListener clickListener;

  // bit 0: includedLabel, bits 1-8: view model live data, bit 9: viewModel, bit 10: rebind all
  public long dirtyFlags = -1;

  public MobileNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns all 28 slots, which the private
    // constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 matches the nine local field ids, 0 to 8, that onFieldChange dispatches.
    super(bindingComponent, root, 9,
        (ImageTextBinding) bindings[9],
        (ImageView) bindings[11],
        (AppCompatButton) bindings[26],
        (ConstraintLayout) bindings[25],
        (View) bindings[19],
        (ImageView) bindings[12],
        (TextView) bindings[4],
        (TextInputEditText) bindings[3],
        (FrameLayout) bindings[10],
        (ImageView) bindings[17],
        (TextInputEditText) bindings[20],
        (TextView) bindings[5],
        (ProgressBar) bindings[27],
        (RadioButton) bindings[23],
        (RadioButton) bindings[24],
        (RadioGroup) bindings[22],
        (RelativeLayout) bindings[16],
        (TextView) bindings[13],
        (TextView) bindings[15],
        (TextView) bindings[21],
        (TextView) bindings[18],
        (TextView) bindings[14],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[6],
        (TextInputEditText) bindings[1]);
    // Marking the app bar as contained routes its rebind requests through this binding, which runs
    // it through executeBindingsOn at the end of executeBindings.
    setContainedBinding(this.includedLabel);
    // Clearing the layout tags of the bound views removes the markers that mapBindings used to
    // find them.
    this.textTitle.setTag(null);
    this.inputName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[8];
    this.contentLayout.setTag(null);
    this.textLabel.setTag(null);
    this.textError.setTag(null);
    this.textSubtitle.setTag(null);
    this.textHint.setTag(null);
    this.inputPassword.setTag(null);
    root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
    // Assigned before invalidateAll, so the listener already exists when the first full rebind
    // attaches it.
    this.clickListener = new ClickHandler(this, 1);
    // Replaces the initial -1 with only the rebind-all bit, so the first pass reads every LiveData
    // and attaches the listeners.
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceDirection, @Nullable View view) {
    // The view model is read at click time, so a click with no view model set does nothing. The id
    // argument is not checked.
    app.viewmodel3.SignUpFormViewModel viewModel = this.mViewModel;
    boolean viewModelNonNull1 = viewModel != null;
    if (viewModelNonNull1) {
      viewModel.validateUsername();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and reset under the lock, so a change reported during this pass is kept
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.viewmodel3.SignUpFormViewModel viewModel = this.mViewModel;
    java.lang.String viewModelEmailLiveDataGetValue = null;
    java.lang.String viewModelMobileLiveDataGetValue = null;
    java.lang.String viewModelUsernameLiveDataGetValue = null;
    java.lang.String viewModelOtpLiveDataGetValue = null;
    java.lang.String viewModelUsernameErrorMessageLiveDataGetValue = null;
    java.lang.String viewModelUsernameErrorLiveDataGetValue = null;
    int viewModelAvatarLiveDataVisibility = 0;
    int viewModelSubmitEnabledLiveDataVisibility = 0;

    // 0x7fe is bits 1 to 10: any LiveData change, a new view model or a full rebind. Bit 0 from
    // the app bar is outside this mask, so an app bar change only reaches executeBindingsOn at the
    // end.
    if ((dirtyFlags & 0x7feL) != 0) {
      // 0x602 is bit 1 plus bits 9 and 10. Example: setViewModel sets 0x200, and 0x200 & 0x602 is
      // nonzero, so the new model's LiveData is read and registered under id 1.
      if ((dirtyFlags & 0x602L) != 0) {
        // read viewModel.usernameErrorLiveData
        LiveData<java.lang.Boolean> viewModelAvatarLiveData = viewModel != null ? viewModel.usernameErrorLiveData : null;
        // Swaps the observer under id 1 to this LiveData, or removes it when the value is null, so
        // later changes arrive in onFieldChange as localFieldId 1.
        updateLiveDataRegistration(1, viewModelAvatarLiveData);
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
        // hides the view with GONE.
        boolean viewModelAvatarLiveDataGetValue = safeUnbox(viewModelAvatarLiveData != null ? viewModelAvatarLiveData.getValue() : null);
        dirtyFlags |= viewModelAvatarLiveDataGetValue ? 0x4000L : 0x2000L;
        viewModelAvatarLiveDataVisibility = viewModelAvatarLiveDataGetValue ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x604L) != 0) {
        // read viewModel.emailLiveData
        LiveData<java.lang.String> viewModelEmailLiveData = viewModel != null ? viewModel.emailLiveData : null;
        updateLiveDataRegistration(2, viewModelEmailLiveData);
        viewModelEmailLiveDataGetValue = viewModelEmailLiveData != null ? viewModelEmailLiveData.getValue() : null;
      }
      if ((dirtyFlags & 0x608L) != 0) {
        // read viewModel.mobileLiveData
        LiveData<java.lang.String> viewModelMobileLiveData = viewModel != null ? viewModel.mobileLiveData : null;
        updateLiveDataRegistration(3, viewModelMobileLiveData);
        viewModelMobileLiveDataGetValue = viewModelMobileLiveData != null ? viewModelMobileLiveData.getValue() : null;
      }
      if ((dirtyFlags & 0x610L) != 0) {
        // read viewModel.usernameLiveData
        LiveData<java.lang.String> viewModelUsernameLiveData = viewModel != null ? viewModel.usernameLiveData : null;
        updateLiveDataRegistration(4, viewModelUsernameLiveData);
        viewModelUsernameLiveDataGetValue = viewModelUsernameLiveData != null ? viewModelUsernameLiveData.getValue() : null;
      }
      if ((dirtyFlags & 0x620L) != 0) {
        // read viewModel.otpLiveData
        LiveData<java.lang.String> viewModelOtpLiveData = viewModel != null ? viewModel.otpLiveData : null;
        updateLiveDataRegistration(5, viewModelOtpLiveData);
        viewModelOtpLiveDataGetValue = viewModelOtpLiveData != null ? viewModelOtpLiveData.getValue() : null;
      }
      if ((dirtyFlags & 0x640L) != 0) {
        // read viewModel.submitEnabledLiveData
        LiveData<java.lang.Boolean> viewModelSubmitEnabledLiveData = viewModel != null ? viewModel.submitEnabledLiveData : null;
        updateLiveDataRegistration(6, viewModelSubmitEnabledLiveData);
        boolean viewModelSubmitEnabledLiveDataGetValue = safeUnbox(viewModelSubmitEnabledLiveData != null ? viewModelSubmitEnabledLiveData.getValue() : null);
        dirtyFlags |= viewModelSubmitEnabledLiveDataGetValue ? 0x1000L : 0x800L;
        viewModelSubmitEnabledLiveDataVisibility = viewModelSubmitEnabledLiveDataGetValue ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x680L) != 0) {
        // read viewModel.usernameErrorMessageLiveData
        LiveData<java.lang.String> viewModelUsernameErrorMessageLiveData = viewModel != null ? viewModel.usernameErrorMessageLiveData : null;
        updateLiveDataRegistration(7, viewModelUsernameErrorMessageLiveData);
        viewModelUsernameErrorMessageLiveDataGetValue = viewModelUsernameErrorMessageLiveData != null ? viewModelUsernameErrorMessageLiveData.getValue() : null;
      }
      if ((dirtyFlags & 0x700L) != 0) {
        // read viewModel.usernameErrorMessageLiveData
        LiveData<java.lang.String> viewModelUsernameErrorLiveData = viewModel != null ? viewModel.usernameErrorMessageLiveData : null;
        updateLiveDataRegistration(8, viewModelUsernameErrorLiveData);
        viewModelUsernameErrorLiveDataGetValue = viewModelUsernameErrorLiveData != null ? viewModelUsernameErrorLiveData.getValue() : null;
      }
    }
    // Each view write uses the same mask as the read that produced its value, so a view is touched
    // only when its source changed, the view model changed or a full rebind runs.
    if ((dirtyFlags & 0x604L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, viewModelEmailLiveDataGetValue);
    }
    // TextViewBindingAdapter.setText skips the write when the text is unchanged, which keeps the
    // two-way loop with titleTextListener from repeating.
    if ((dirtyFlags & 0x620L) != 0) {
      TextViewBindingAdapter.setText(this.inputName, viewModelOtpLiveDataGetValue);
    }
    // Watchers and the click listener are attached only on bit 10, not on a view model change,
    // because both look up mViewModel when they fire.
    if ((dirtyFlags & 0x400L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.inputName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleTextListener);
        this.textError.setOnClickListener(this.clickListener);
        TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subtitleTextListener);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      this.contentLayout.setVisibility(viewModelSubmitEnabledLiveDataVisibility);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      TextViewBindingAdapter.setText(this.textLabel, viewModelMobileLiveDataGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      TextViewBindingAdapter.setText(this.textSubtitle, viewModelUsernameErrorLiveDataGetValue);
    }
    // textSubtitle gets its text from registration 8 and its visibility from registration 1, so
    // the two masks update it independently.
    if ((dirtyFlags & 0x602L) != 0) {
      this.textSubtitle.setVisibility(viewModelAvatarLiveDataVisibility);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      TextViewBindingAdapter.setText(this.textHint, viewModelUsernameErrorMessageLiveDataGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      TextViewBindingAdapter.setText(this.inputPassword, viewModelUsernameLiveDataGetValue);
    }
    executeBindingsOn(includedLabel);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding's own bits are set or the included app bar still has work.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedLabel.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because the full rebind that bit 10 forces already covers any
        // earlier bits.
        this.dirtyFlags = 0x400L;
    }
    // The included binding is invalidated too, so its views are rebound in the same pass through
    // executeBindingsOn.
    includedLabel.invalidateAll();
    requestRebind();
  }

  private boolean onChangeAppBar(ImageTextBinding AppBar, int fieldId) {
    // Only fieldId 0 marks a bit; returning true makes ViewDataBinding request a rebind, and other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAvatarLiveData(MutableLiveData<Boolean> ViewModelAvatarLiveData, int fieldId) {
    // Bit 1 makes the next pass re-read usernameErrorLiveData and refresh textSubtitle's
    // visibility.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmailLiveData(MutableLiveData<String> ViewModelEmailLiveData, int fieldId) {
    // Bit 2 refreshes textTitle from emailLiveData.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMobileLiveData(MutableLiveData<String> ViewModelMobileLiveData, int fieldId) {
    // Bit 3 refreshes textLabel from mobileLiveData.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUsernameLiveData(MutableLiveData<String> ViewModelUsernameLiveData, int fieldId) {
    // Bit 4 refreshes inputPassword from usernameLiveData.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOtpLiveData(MutableLiveData<String> ViewModelOtpLiveData, int fieldId) {
    // Bit 5 refreshes inputName from otpLiveData.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmitEnabledLiveData(MutableLiveData<Boolean> ViewModelSubmitEnabledLiveData, int fieldId) {
    // Bit 6 refreshes the visibility of contentLayout.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUsernameErrorMessageLiveData(MutableLiveData<String> ViewModelUsernameErrorMessageLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUsernameErrorLiveData(MutableLiveData<String> ViewModelUsernameErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so these
    // cases must stay in step with those ids. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((ImageTextBinding) object, fieldId);
      case 1 :
        return onChangeViewModelAvatarLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelEmailLiveData((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMobileLiveData((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelUsernameLiveData((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelOtpLiveData((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelSubmitEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelUsernameErrorMessageLiveData((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeViewModelUsernameErrorLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, because LiveData registrations are observed
    // through the lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable SignUpFormViewModel viewModel) {
    // The field is set before bit 9 so that the next pass reads the new model. Bit 9 is in all
    // eight read masks, so every LiveData is re-read and re-registered.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  // inverse binding code
  public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpLiveData
            java.lang.String newText = TextViewBindingAdapter.getTextString(inputName);
            // viewModel
            app.viewmodel3.SignUpFormViewModel viewModel = MobileNumberBinding.this.mViewModel;
            // viewModel.otpLiveData
            MutableLiveData<java.lang.String> viewModelOtpLiveData = null;
            // viewModel != null
            boolean viewModelNonNull1 = viewModel != null;
            // viewModel.otpLiveData != null
            boolean viewModelOtpLiveDataNonNull2 = false;

            // The chain stops at the first null, so an edit made with no view model or no
            // otpLiveData is not stored.
            if (viewModelNonNull1) {
                viewModelOtpLiveData = viewModel.otpLiveData;

                viewModelOtpLiveDataNonNull2 = viewModelOtpLiveData != null;
            }
            if (viewModelOtpLiveDataNonNull2) {
                // LiveData.setValue must run on the main thread, and text watchers fire on the UI
                // thread.
                viewModelOtpLiveData.setValue(((java.lang.String) (newText)));
            }
        }
    };
  /**
   * Works like titleTextListener but for inputPassword and usernameLiveData. The value flows back
   * to inputPassword on the next pass, where the unchanged-text check ends the loop.
   */
  public InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameLiveData
            java.lang.String newText = TextViewBindingAdapter.getTextString(inputPassword);
            // viewModel.usernameLiveData
            MutableLiveData<java.lang.String> viewModelUsernameLiveData = null;
            // viewModel != null
            boolean viewModelNonNull1 = false;
            // viewModel.usernameLiveData != null
            boolean viewModelUsernameLiveDataNonNull2 = false;
            // viewModel
            app.viewmodel3.SignUpFormViewModel viewModel = MobileNumberBinding.this.mViewModel;

            viewModelNonNull1 = viewModel != null;

            if (viewModelNonNull1) {
                viewModelUsernameLiveData = viewModel.usernameLiveData;

                viewModelUsernameLiveDataNonNull2 = viewModelUsernameLiveData != null;
            }
            if (viewModelUsernameLiveDataNonNull2) {
                viewModelUsernameLiveData.setValue(((java.lang.String) (newText)));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SignUpFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
