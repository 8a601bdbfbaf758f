/*
 * Binds a sign-up form view model to an edit-profile layout of 28 views, one of them an included
 * app-bar layout. The view model's LiveData fields are observed through numbered slots. When one
 * changes, onFieldChange sets that slot's bit in dirtyFlags and the library calls executeBindings,
 * which reads only the dirty values and pushes them into text views and visibilities. Two inverse
 * listeners copy typed text from the two input fields back into LiveData, and a click on textError
 * asks the view model to validate. setViewModel or invalidateAll must run before a pass can show
 * data, and every pass ends by running the included app-bar binding.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.databinding6.ImageTextBinding;
import app.generated.callback.ClickHandler;
import app.viewmodel3.SignUpFormViewModel;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditProfileBinding extends SetupFormBinding implements ClickHandler.ClickCallback {
	/**
	 * Inverse listener installed on inputName. On each edit it copies the field's text into the
	 * view model's avatarLiveData, and drops the text when there is no view model or that LiveData
	 * is null.
	 */
	public InverseBindingListener firstNameCallback;
	/**
	 * Works like firstNameCallback, but reads inputPassword and writes into usernameLiveData.
	 */
	public InverseBindingListener lastNameCallback;
	/**
	 * Pending-update bits. Bits 0 to 8 match observed slots 0 to 8: bit 0 is the included app bar
	 * and bits 1 to 8 are view-model LiveData. 512 marks a new view model and 1024 a full
	 * invalidation. After construction it is changed only inside synchronized (this).
	 */
	public long dirtyFlags;
	/**
	 * The view at index 8; executeBindings hides it (View.GONE, 8) whenever submitEnabledLiveData
	 * is false or absent.
	 */
	public final ConstraintLayout mainLayout;
	/**
	 * Routes clicks to onClick with source id 1; it is attached to textError only on a full
	 * invalidation.
	 */
	public final View.OnClickListener clickListener;

	/**
	 * Tells mapBindings that view 0 contains the app-bar include, which occupies index 9.
	 */
	public static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Maps resource ids of views that have no binding expression to indexes 10 to 27 in the
	 * bindings array.
	 */
	public static final SparseIntArray viewsWithIds;

	public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree once and returns 28 slots, laid out as includes and
		// viewsWithIds describe; the private constructor then casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slot count of 9 matches slots 0 to 8, used by updateLiveDataRegistration and
		// onFieldChange.
		super(bindingComponent, root, 9, (ImageTextBinding) bindings[9], (ImageView) bindings[11], (AppCompatButton) bindings[26], (ConstraintLayout) bindings[25], (View) bindings[19], (ImageView) bindings[12], (TextView) bindings[4], (TextInputEditText) bindings[3], (FrameLayout) bindings[10], (ImageView) bindings[17], (TextInputEditText) bindings[20], (TextView) bindings[5], (ProgressBar) bindings[27], (RadioButton) bindings[23], (RadioButton) bindings[24], (RadioGroup) bindings[22], (RelativeLayout) bindings[16], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextInputEditText) bindings[1]);
		this.firstNameCallback = new InverseBindingListener() {
			@Override
			public void onChange() {
				String text = TextViewBindingAdapter.getTextString(inputName);
				SignUpFormViewModel model = mViewModel;
				if (model != null) {
					MutableLiveData<String> liveData = model.avatarLiveData;
					if (liveData != null) {
						liveData.setValue(text);
						return;
					}
				}

			}
		};
		this.lastNameCallback = new InverseBindingListener() {
			@Override
			public void onChange() {
				String text = TextViewBindingAdapter.getTextString(inputPassword);
				SignUpFormViewModel model = mViewModel;
				if (model != null) {
					MutableLiveData<String> liveData = model.usernameLiveData;
					if (liveData != null) {
						liveData.setValue(text);
						return;
					}
				}

			}
		};
		// Marks everything dirty until invalidateAll below replaces the value with 1024.
		this.dirtyFlags = -1L;
		ViewDataBinding appBar = this.includedLabel;
		if (appBar != null) {
			// Making the included binding a child routes its rebind requests through this binding.
			setContainedBinding(appBar);
		}

		// Views reached through layout tags have those tags cleared once they are mapped.
		this.textTitle.setTag(null);
		this.inputName.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mainLayout = (ConstraintLayout) bindings[8];
		this.mainLayout.setTag(null);
		this.textLabel.setTag(null);
		this.textError.setTag(null);
		this.textSubtitle.setTag(null);
		this.textHint.setTag(null);
		this.inputPassword.setTag(null);
		// Lets DataBindingUtil.getBinding(root) find this binding from its root view.
		root.setTag(R.id.dataBinding, this);
		this.clickListener = new ClickHandler(this, 1);
		// Sets dirtyFlags to 1024 and schedules the first pass, which fills every view and
		// installs the listeners.
		this.invalidateAll();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		// sourceId is ignored because only one click source (id 1) is created. With no view model
		// set, the click does nothing.
		SignUpFormViewModel model = this.mViewModel;
		if (model != null) {
			model.validateUsername();
		}

	}

	/**
	 * Works in two phases: it reads each dirty LiveData and re-registers its observer, then sets
	 * only the views whose mask matches. Each mask combines a slot bit with 512 and 1024, so a new
	 * view model or a full invalidation refreshes every view. For example, 1540 = 1024 + 512 + 4
	 * covers slot 2 (emailLiveData), which feeds textTitle.
	 */
	@Override
	public void executeBindings() {
		long dirty;
		// Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
		// triggers another pass instead of being lost.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		SignUpFormViewModel model = this.mViewModel;
		int mainLayoutVisibility = 0;
		String emailText;
		String mobileText;
		String usernameText;
		String avatarText;
		String hintText;
		String errorMessageText;
		int subtitleVisibility;
		// 2046 is bits 1 through 10: any LiveData slot, a new view model or a full invalidation.
		// When none is set (for instance only the app-bar bit 0), the locals keep their defaults
		// and none of the setters below run.
		if ((2046L & dirty) != 0L) {
			long usernameErrorDirty = dirty & 1538L;
			if (usernameErrorDirty != 0L) {
				LiveData usernameError;
				if (model != null) {
					usernameError = model.usernameErrorLiveData;
				} else {
					usernameError = null;
				}

				// Moves slot 1's observer to the current LiveData, or removes it for null, so a
				// later value change sets bit 2 through onFieldChange.
				this.updateLiveDataRegistration(1, usernameError);
				// safeUnbox turns a missing or null value into false, so the subtitle stays hidden
				// until an error is reported.
				boolean hasUsernameError = ViewDataBinding.safeUnbox(usernameError != null ? (Boolean) usernameError.getValue() : null);
				if (usernameErrorDirty != 0L) {
					dirty |= hasUsernameError ? 16384L : 8192L;
				}

				if (!hasUsernameError) {
					// 8 is View.GONE and 0 is View.VISIBLE, so a true usernameErrorLiveData shows
					// textSubtitle.
					subtitleVisibility = 8;
				} else {
					subtitleVisibility = 0;
				}
			} else {
				subtitleVisibility = 0;
			}

			if ((dirty & 1540L) != 0L) {
				LiveData email;
				if (model != null) {
					email = model.emailLiveData;
				} else {
					email = null;
				}

				this.updateLiveDataRegistration(2, email);
				if (email != null) {
					emailText = (String) email.getValue();
				} else {
					emailText = null;
				}
			} else {
				emailText = null;
			}

			if ((dirty & 1544L) != 0L) {
				LiveData mobile;
				if (model != null) {
					mobile = model.mobileLiveData;
				} else {
					mobile = null;
				}

				this.updateLiveDataRegistration(3, mobile);
				if (mobile != null) {
					mobileText = (String) mobile.getValue();
				} else {
					mobileText = null;
				}
			} else {
				mobileText = null;
			}

			if ((dirty & 1552L) != 0L) {
				LiveData username;
				if (model != null) {
					username = model.usernameLiveData;
				} else {
					username = null;
				}

				this.updateLiveDataRegistration(4, username);
				if (username != null) {
					usernameText = (String) username.getValue();
				} else {
					usernameText = null;
				}
			} else {
				usernameText = null;
			}

			if ((dirty & 1568L) != 0L) {
				LiveData avatar;
				if (model != null) {
					avatar = model.avatarLiveData;
				} else {
					avatar = null;
				}

				this.updateLiveDataRegistration(5, avatar);
				if (avatar != null) {
					avatarText = (String) avatar.getValue();
				} else {
					avatarText = null;
				}
			} else {
				avatarText = null;
			}

			// Slot 6 reads submitEnabledLiveData. False or null gives mainLayoutVisibility 8; true
			// leaves the initial 0.
			long contentVisibleDirty = dirty & 1600L;
			if (contentVisibleDirty != 0L) {
				LiveData contentVisible;
				if (model != null) {
					contentVisible = model.submitEnabledLiveData;
				} else {
					contentVisible = null;
				}

				this.updateLiveDataRegistration(6, contentVisible);
				boolean isContentVisible = ViewDataBinding.safeUnbox(contentVisible != null ? (Boolean) contentVisible.getValue() : null);
				if (contentVisibleDirty != 0L) {
					dirty |= isContentVisible ? 4096L : 2048L;
				}

				if (!isContentVisible) {
					mainLayoutVisibility = 8;
				}
			}

			if ((dirty & 1664L) != 0L) {
				LiveData hint;
				if (model != null) {
					hint = model.usernameErrorMessageLiveData;
				} else {
					hint = null;
				}

				this.updateLiveDataRegistration(7, hint);
				if (hint != null) {
					hintText = (String) hint.getValue();
				} else {
					hintText = null;
				}
			} else {
				hintText = null;
			}

			// Reads the same usernameErrorMessageLiveData as the hint block, but through its own
			// slot 8 and dirty bit 256, which feed textSubtitle's text.
			if ((dirty & 1792L) != 0L) {
				LiveData errorMessage;
				if (model != null) {
					errorMessage = model.usernameErrorMessageLiveData;
				} else {
					errorMessage = null;
				}

				this.updateLiveDataRegistration(8, errorMessage);
				if (errorMessage != null) {
					errorMessageText = (String) errorMessage.getValue();
				} else {
					errorMessageText = null;
				}
			} else {
				errorMessageText = null;
			}
		} else {
			errorMessageText = null;
			mainLayoutVisibility = 0;
			emailText = null;
			mobileText = null;
			usernameText = null;
			avatarText = null;
			hintText = null;
			subtitleVisibility = 0;
		}

		if ((dirty & 1540L) != 0L) {
			TextViewBindingAdapter.setText(this.textTitle, emailText);
		}

		if ((dirty & 1568L) != 0L) {
			// TextViewBindingAdapter.setText skips text equal to what is shown. So when the
			// inverse listener writes the typed text back and triggers a pass, the loop ends
			// there.
			TextViewBindingAdapter.setText(this.inputName, avatarText);
		}

		// Watchers and the click handler are installed only on a full invalidation (bit 1024), not
		// on every pass.
		if ((dirty & 1024L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, this.firstNameCallback);
			this.textError.setOnClickListener(this.clickListener);
			TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, null, null, this.lastNameCallback);
		}

		if ((dirty & 1600L) != 0L) {
			this.mainLayout.setVisibility(mainLayoutVisibility);
		}

		if ((dirty & 1544L) != 0L) {
			TextViewBindingAdapter.setText(this.textLabel, mobileText);
		}

		if ((1792L & dirty) != 0L) {
			TextViewBindingAdapter.setText(this.textSubtitle, errorMessageText);
		}

		if ((dirty & 1538L) != 0L) {
			this.textSubtitle.setVisibility(subtitleVisibility);
		}

		if ((dirty & 1664L) != 0L) {
			TextViewBindingAdapter.setText(this.textHint, hintText);
		}

		if ((dirty & 1552L) != 0L) {
			TextViewBindingAdapter.setText(this.inputPassword, usernameText);
		}

		// Runs the included app bar's pending bindings last, whether or not this binding had any.
		executeBindingsOn(includedLabel);
	}

	/**
	 * Pending when this binding has dirty bits or the included app bar does.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		return this.includedLabel.hasPendingBindings();
	}

	/**
	 * Replaces dirtyFlags with 1024 rather than ORing it in; every mask in executeBindings
	 * includes 1024. It also invalidates the included app bar before scheduling a pass.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1024L;
		}

		this.includedLabel.invalidateAll();
		this.requestRebind();
	}

	/**
	 * fieldId 0 means the whole observed object changed, and slot n from 0 to 8 then ORs in bit 1
	 * << n (slot 5, avatarLiveData, sets 32). Any other fieldId or slot returns false, which tells
	 * the library no rebind is needed.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = true;
		switch (localFieldId) {
			case 0: {
				ImageTextBinding appBar = (ImageTextBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 1: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 2: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 3: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 4: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 16L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 5: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 32L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 6: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 64L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 7: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 128L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 8: {
				MutableLiveData liveData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 256L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			default:
				return false;
		}
	}

	/**
	 * Stores the model and sets bit 512 so every view is refreshed from it. It then announces
	 * property id 33 and schedules a pass.
	 */
	@Override
	public void setViewModel(SignUpFormViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 512L;
		}

		this.notifyPropertyChanged(33);
		this.requestRebind();
	}

	/**
	 * Forwards the owner to the included app bar, so LiveData used there is observed under the
	 * same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.includedLabel.setLifecycleOwner(owner);
	}

	static {
		// 28 is the total view count passed to mapBindings.
		ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(28);
		String[] layoutNames = new String[]{"custom_app_bar"};
		int[] indexes = new int[]{9};
		int[] layoutIds = new int[]{R.layout.custom_app_bar};
		layouts.setIncludes(0, layoutNames, indexes, layoutIds);
		includes = layouts;
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.frameLayout, 10);
		ids.put(R.id.avatar, 11);
		ids.put(R.id.edit, 12);
		ids.put(R.id.textView2, 13);
		ids.put(R.id.tv_msg, 14);
		ids.put(R.id.textView4, 15);
		ids.put(R.id.relativeLayout, 16);
		ids.put(R.id.ivCountryCode, 17);
		ids.put(R.id.tvCountryCode, 18);
		ids.put(R.id.divider, 19);
		ids.put(R.id.mobile_no, 20);
		ids.put(R.id.textView5, 21);
		ids.put(R.id.radioGroup, 22);
		ids.put(R.id.radioButton, 23);
		ids.put(R.id.radioButton2, 24);
		ids.put(R.id.cl_btns, 25);
		ids.put(R.id.btn_quit, 26);
		ids.put(R.id.progressBar2, 27);
	}

    /**
     * Only the viewModel variable is accepted; any other id returns false, so the caller knows it
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SignUpFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
