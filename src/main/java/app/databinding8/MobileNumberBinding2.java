/*
 * Two-way binds a sign-up form to a view model that exposes eight LiveData fields, and wires one
 * click to the model's username check. setViewModel stores the model and flags every expression,
 * and each LiveData notification sets one dirty bit through onFieldChange. executeBindings then
 * reads only the flagged LiveData, re-registers observers on them and writes the values into text
 * views and visibilities. Two text watchers carry user edits back into avatarLiveData and
 * usernameLiveData, and the change notification that follows comes back through the same path.
 * Every access to the dirtyFlags field happens under the binding's lock, and the included app bar
 * is run after this binding's own views.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MobileNumberBinding2 extends SetupFormBinding implements app.generated.callback.ClickHandler.ClickCallback {
  /**
   * 28 slots: the root ConstraintLayout at index 0 includes custom_app_bar at slot 9; slots 1 to 8
   * are tagged views written below, and 10 to 27 come from the id map.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
      28);

  public static final SparseIntArray viewIdMap;

  static {
    includes.setIncludes(
        0,
        new String[] {"custom_app_bar"},
        new int[] {9},
        new int[] {R.layout.custom_app_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.frameLayout, 10);
    viewIdMap.put(R.id.avatar, 11);
    viewIdMap.put(R.id.edit, 12);
    viewIdMap.put(R.id.textView2, 13);
    viewIdMap.put(R.id.tv_msg, 14);
    viewIdMap.put(R.id.textView4, 15);
    viewIdMap.put(R.id.relativeLayout, 16);
    viewIdMap.put(R.id.ivCountryCode, 17);
    viewIdMap.put(R.id.tvCountryCode, 18);
    viewIdMap.put(R.id.divider, 19);
    viewIdMap.put(R.id.mobile_no, 20);
    viewIdMap.put(R.id.textView5, 21);
    viewIdMap.put(R.id.radioGroup, 22);
    viewIdMap.put(R.id.radioButton, 23);
    viewIdMap.put(R.id.radioButton2, 24);
    viewIdMap.put(R.id.cl_btns, 25);
    viewIdMap.put(R.id.btn_quit, 26);
    viewIdMap.put(R.id.progressBar2, 27);
  }
  /**
   * Held here rather than in the base class; its visibility follows submitEnabledLiveData.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  /**
   * Built once in the constructor with this binding as the callback and source id 1, then attached
   * to textError on the first full rebind.
   */
  public final android.view.View.OnClickListener clickListener;
  // Writes the text of inputName back into viewModel.avatarLiveData
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first; if the view model or its LiveData is null, the edit
            // is dropped and nothing is written.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(MobileNumberBinding2.this.inputName);
            app.viewmodel3.SignUpFormViewModel viewModel = MobileNumberBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarLiveData = viewModel.getAvatarLiveData();
                if (viewModelAvatarLiveData != null) {
                    // setValue has to run on the main thread. The observer then sets 0x20, and the
                    // next pass writes the same text back to inputName;
                    // TextViewBindingAdapter.setText skips that write when the content is
                    // unchanged, so typing does not loop.
                    viewModelAvatarLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
  // Writes the text of inputPassword back into viewModel.usernameLiveData
  public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works the same way as nameWatcher: once usernameLiveData notifies, 0x10 is set, and
            // writing the value back through the 0x610 block leaves inputPassword's text as typed.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(MobileNumberBinding2.this.inputPassword);
            app.viewmodel3.SignUpFormViewModel viewModel = MobileNumberBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameLiveData = viewModel.getUsernameLiveData();
                if (viewModelUsernameLiveData != null) {
                    viewModelUsernameLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

  /**
   * Bits: 0x1 includedLabel, 0x2 usernameError, 0x4 email, 0x8 mobile, 0x10 username, 0x20 avatar,
   * 0x40 submitEnabled, 0x80 otp, 0x100 usernameErrorMessage, 0x200 view model replaced, 0x400
   * full rebind.
   */
  public long dirtyFlags = -1;

  public MobileNumberBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills the 28-slot array from the tags, the
    // include and the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be handed to the super constructor.
  private MobileNumberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine local fields. Index 0 is includedLabel, and 1 to 8 are the LiveData handled in d(),
    // matching the cases in m().
    super(bindingComponent, root, 9
        , (app.databinding6.ImageTextBinding) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[27]
        , (android.widget.RadioButton) bindings[23]
        , (android.widget.RadioButton) bindings[24]
        , (android.widget.RadioGroup) bindings[22]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
    // The include is linked as a child before the tags are cleared, so it is rebound and checked
    // for pending work together with this binding.
    ViewDataBinding includedLabel = this.includedLabel;
    if (includedLabel != null) {
        setContainedBinding(includedLabel);
    }
    this.textTitle.setTag(null);
    this.inputName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Taken from slot 8 here because the base-class constructor has no parameter for this view.
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.containerLayout.setTag(null);
    this.textLabel.setTag(null);
    this.textError.setTag(null);
    this.textSubtitle.setTag(null);
    this.textHint.setTag(null);
    this.inputPassword.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll, so the first pass, flagged 0x400, has a listener to attach.
    clickListener = new app.generated.callback.ClickHandler(this, 1);
    // Sets 0x400. That bit is in every block mask, so the first pass reads every LiveData and
    // attaches the watchers.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a LiveData change that arrives during
    // this pass sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelOtpLiveDataValue = null;
    boolean viewModelSubmitEnabled = false;
    LiveData viewModelMobileLiveData = null;
    int viewModelSubmitEnabledLiveDataViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelUsernameErrorLiveDataValue = null;
    boolean viewModelUsernameError = false;
    LiveData viewModelOtpLiveData = null;
    LiveData viewModelAvatarLiveData = null;
    int viewModelUsernameErrorLiveDataViewGONEViewVISIBLE = 0;
    LiveData viewModelUsernameErrorMessageLiveData = null;
    java.lang.String viewModelAvatarLiveDataValue = null;
    app.viewmodel3.SignUpFormViewModel viewModel = this.mViewModel;
    java.lang.String viewModelMobileLiveDataValue = null;
    java.lang.String viewModelUsernameLiveDataValue = null;
    LiveData viewModelUsernameLiveData = null;
    LiveData viewModelSubmitEnabledLiveData = null;
    java.lang.Boolean viewModelSubmitEnabledLiveDataValue = null;
    LiveData viewModelEmailLiveData = null;
    LiveData viewModelUsernameErrorLiveData = null;
    java.lang.String viewModelUsernameErrorMessageLiveDataValue = null;
    java.lang.String viewModelEmailLiveDataValue = null;

    // 0x7fe is every bit from 0x2 to 0x400. A pass flagged only by 0x1 (includedLabel) skips all
    // reads and all view writes below.
    if ((dirtyFlags & 0x7feL) != 0) {


        // Each block tests its own bit plus 0x200 (view model replaced) and 0x400 (full rebind).
        // Here 0x602 = 0x2 | 0x200 | 0x400, so a usernameError change, a new model or
        // invalidateAll all cause a re-read.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameErrorLiveData
                    viewModelUsernameErrorLiveData = viewModel.usernameErrorLiveData;
                }
                // Re-registers local field 1 on the current LiveData, which moves the observer
                // when the model is replaced. With a null model the LiveData is null, and the old
                // registration is dropped.
                updateLiveDataRegistration(1, viewModelUsernameErrorLiveData);


                if (viewModelUsernameErrorLiveData != null) {
                    // read viewModel.usernameErrorLiveData.value
                    viewModelUsernameErrorLiveDataValue = (java.lang.Boolean) viewModelUsernameErrorLiveData.getValue();
                }

            // safeUnbox turns a null value into false, so an unset error hides the view: null
            // gives false, which gives GONE.
            viewModelUsernameError = ViewDataBinding.safeUnbox(viewModelUsernameErrorLiveDataValue);
            if((dirtyFlags & 0x602L) != 0) {
                if(viewModelUsernameError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            viewModelUsernameErrorLiveDataViewGONEViewVISIBLE = ((viewModelUsernameError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    viewModelEmailLiveData = viewModel.emailLiveData;
                }
                updateLiveDataRegistration(2, viewModelEmailLiveData);


                if (viewModelEmailLiveData != null) {
                    // read viewModel.emailLiveData.value
                    viewModelEmailLiveDataValue = (java.lang.String) viewModelEmailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileLiveData
                    viewModelMobileLiveData = viewModel.mobileLiveData;
                }
                updateLiveDataRegistration(3, viewModelMobileLiveData);


                if (viewModelMobileLiveData != null) {
                    // read viewModel.mobileLiveData.value
                    viewModelMobileLiveDataValue = (java.lang.String) viewModelMobileLiveData.getValue();
                }
        }
        // Reads through getUsernameLiveData, the same getter emailWatcher uses, so the text shown
        // and the text written back go through one LiveData.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameLiveData
                    viewModelUsernameLiveData = viewModel.getUsernameLiveData();
                }
                updateLiveDataRegistration(4, viewModelUsernameLiveData);


                if (viewModelUsernameLiveData != null) {
                    // read viewModel.usernameLiveData.value
                    viewModelUsernameLiveDataValue = (java.lang.String) viewModelUsernameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarLiveData
                    viewModelAvatarLiveData = viewModel.getAvatarLiveData();
                }
                updateLiveDataRegistration(5, viewModelAvatarLiveData);


                if (viewModelAvatarLiveData != null) {
                    // read viewModel.avatarLiveData.value
                    viewModelAvatarLiveDataValue = (java.lang.String) viewModelAvatarLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabledLiveData
                    viewModelSubmitEnabledLiveData = viewModel.submitEnabledLiveData;
                }
                updateLiveDataRegistration(6, viewModelSubmitEnabledLiveData);


                if (viewModelSubmitEnabledLiveData != null) {
                    // read viewModel.submitEnabledLiveData.value
                    viewModelSubmitEnabledLiveDataValue = (java.lang.Boolean) viewModelSubmitEnabledLiveData.getValue();
                }

            // Example: TRUE makes containerLayout VISIBLE; FALSE or null makes it GONE.
            viewModelSubmitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveDataValue);
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelSubmitEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read viewModelSubmitEnabled ? View.VISIBLE : View.GONE
            viewModelSubmitEnabledLiveDataViewGONEViewVISIBLE = ((viewModelSubmitEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpLiveData
                    viewModelOtpLiveData = viewModel.otpLiveData;
                }
                updateLiveDataRegistration(7, viewModelOtpLiveData);


                if (viewModelOtpLiveData != null) {
                    // read viewModel.otpLiveData.value
                    viewModelOtpLiveDataValue = (java.lang.String) viewModelOtpLiveData.getValue();
                }
        }
        // 0x700 = 0x100 | 0x200 | 0x400. This message text and the 0x602 visibility both go to
        // textSubtitle.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameErrorMessageLiveData
                    viewModelUsernameErrorMessageLiveData = viewModel.usernameErrorMessageLiveData;
                }
                updateLiveDataRegistration(8, viewModelUsernameErrorMessageLiveData);


                if (viewModelUsernameErrorMessageLiveData != null) {
                    // read viewModel.usernameErrorMessageLiveData.value
                    viewModelUsernameErrorMessageLiveDataValue = (java.lang.String) viewModelUsernameErrorMessageLiveData.getValue();
                }
        }
    }
    // Each write below reuses the mask of its read block, so every value written was just computed
    // above. A skipped block leaves its local null, and that view is not written.
    if ((dirtyFlags & 0x604L) != 0) {

        // A null model or a null LiveData value leaves the text empty.
        TextViewBindingAdapter.setText(this.textTitle, viewModelEmailLiveDataValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        TextViewBindingAdapter.setText(this.inputName, viewModelAvatarLiveDataValue);
    }
    // Runs only on a full rebind, not on a view model swap. The watchers and onClick look up
    // mViewModel when they fire, so they follow a new model without being reattached.
    if ((dirtyFlags & 0x400L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, nameWatcher);
        this.textError.setOnClickListener(clickListener);
        TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, null, null, emailWatcher);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        this.containerLayout.setVisibility(viewModelSubmitEnabledLiveDataViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        TextViewBindingAdapter.setText(this.textLabel, viewModelMobileLiveDataValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        TextViewBindingAdapter.setText(this.textSubtitle, viewModelUsernameErrorMessageLiveDataValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        this.textSubtitle.setVisibility(viewModelUsernameErrorLiveDataViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        TextViewBindingAdapter.setText(this.textHint, viewModelOtpLiveDataValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        TextViewBindingAdapter.setText(this.inputPassword, viewModelUsernameLiveDataValue);
    }
    // Runs the include's pending bindings after this binding's own views; when a pass was flagged
    // by 0x1 alone, this is its only work.
    executeBindingsOn(includedLabel);
  }
  @Override
  public boolean hasPendingBindings() {
    // True if this binding or includedLabel has pending work. The include is checked outside the
    // lock.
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
      // The value is assigned rather than ORed; 0x400 alone is enough because every block mask
      // includes it.
      dirtyFlags = 0x400L;
    }
    // The include keeps its own flags, so it needs its own invalidation.
    includedLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(app.viewmodel3.SignUpFormViewModel viewModel) {
    // The model is stored before the flag is set, so the scheduled pass reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 makes the next pass re-read and re-register all eight LiveData; the watchers and
      // click listener stay as they were because 0x400 is not set.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to v in d(), with 0 for includedLabel. Unknown ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomAppBar(((app.databinding6.ImageTextBinding) object), fieldId);
      case 1 :
        return onChangeViewModelUsernameErrorLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 2 :
        return onChangeViewModelEmailLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 3 :
        return onChangeViewModelMobileLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 4 :
        return onChangeViewModelUsernameLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 5 :
        return onChangeViewModelAvatarLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 6 :
        return onChangeViewModelSubmitEnabledLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 7 :
        return onChangeViewModelOtpLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 8 :
        return onChangeViewModelUsernameErrorMessageLiveData(((androidx.lifecycle.MutableLiveData) object), fieldId);
    }
    return false;
  }
  private boolean onChangeCustomAppBar(app.databinding6.ImageTextBinding includedLabel, int fieldId) {
    // fieldId 0 is the whole-object change that LiveData and included bindings report; any other
    // id is ignored and returns false, so no rebind is requested.
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsernameErrorLiveData(androidx.lifecycle.MutableLiveData viewModelUsernameErrorLiveData, int fieldId) {
    // Example: usernameErrorLiveData becomes true, which arrives as local field 1 with fieldId 0
    // and sets 0x2; the next pass then shows textSubtitle.
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData viewModelEmailLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelMobileLiveData(androidx.lifecycle.MutableLiveData viewModelMobileLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsernameLiveData(androidx.lifecycle.MutableLiveData viewModelUsernameLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatarLiveData(androidx.lifecycle.MutableLiveData viewModelAvatarLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnabledLiveData(androidx.lifecycle.MutableLiveData viewModelSubmitEnabledLiveData, int fieldId) {
    // Sets 0x40; the next pass recomputes only containerLayout's visibility, plus any other blocks
    // flagged at the same time.
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtpLiveData(androidx.lifecycle.MutableLiveData viewModelOtpLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsernameErrorMessageLiveData(androidx.lifecycle.MutableLiveData viewModelUsernameErrorMessageLiveData, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // LiveData registrations are observed only once a lifecycle owner is set; the include gets
      // the same owner so its LiveData updates too.
      includedLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    app.viewmodel3.SignUpFormViewModel viewModel = this.mViewModel;



    // sourceId is not checked, so every callback that reaches here runs the check. With no view
    // model set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.validateUsername();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding untouched.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.SignUpFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
