/*
 * Reacts to a user-exists lookup for a mobile number. While it runs, the shared loading dialog is
 * shown; any result closes it. On success the field is either marked valid or told that the number
 * is already registered. The loader is the static LoaderDialog.dialog, so closing it here clears
 * that single static reference. An error only closes the loader and leaves the subtitle and field
 * validity as they were.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.domain.UserExistsData;
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew;
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment;

import app.dialog.LoaderDialog;
import app.databinding8.AccountFormBaseBinding;

public final class AccountInfoUserExistsObserver implements Observer {
    public final AccountInfoUpdateFragment accountFragment;

    public AccountInfoUserExistsObserver(AccountInfoUpdateFragment accountInfoUpdateFragment) {
        this.accountFragment = accountInfoUpdateFragment;
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    @Override
    public void onChanged(Object value) {
        // The cast assumes the observed LiveData carries DataWrapper values; any other type throws
        // ClassCastException here.
        DataWrapper dataWrapper = (DataWrapper) value;
        int ordinal = dataWrapper.status.ordinal();
        TextView textView = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Opens the default loader on the fragment's context. requireContext throws
                    // IllegalStateException if a loading update arrives while the fragment is
                    // detached.
                    LoaderDialog.showDefault(LoaderDialog.INSTANCE, this.accountFragment.requireContext(), false, null, 6);
                }
            } else {
                Dialog dialog = LoaderDialog.dialog;
                if (dialog != null ? dialog.isShowing() : false) {
                    // Checks isShowing again inside the try, dismisses, then drops the static
                    // reference. An IllegalArgumentException from dismiss is logged instead of
                    // propagating out of the observer.
                    try {
                        Dialog current = LoaderDialog.dialog;
                        if (current != null && current.isShowing()) {
                            Dialog showing = LoaderDialog.dialog;
                            if (showing != null) {
                                showing.dismiss();
                            }
                        }
                        LoaderDialog.dialog = null;
                    } catch (IllegalArgumentException e) {
                        Log.e("Exception", e.getLocalizedMessage());
                    }
                }
            }
        } else {
            // Success closes the loader the same way as the error branch before it reads the
            // response.
            Dialog dialog = LoaderDialog.dialog;
            if (dialog != null ? dialog.isShowing() : false) {
                try {
                    Dialog current = LoaderDialog.dialog;
                    if (current != null && current.isShowing()) {
                        Dialog showing = LoaderDialog.dialog;
                        if (showing != null) {
                            showing.dismiss();
                        }
                    }
                    LoaderDialog.dialog = null;
                } catch (IllegalArgumentException e2) {
                    Log.e("Exception", e2.getLocalizedMessage());
                }
            }
            UserExistsResponseNew userExistsResponse = (UserExistsResponseNew) dataWrapper.data;
            UserExistsData data;
            Boolean mobile;
            boolean mobileExists;
            // A null anywhere along response, data or mobile counts as false. A missing answer is
            // therefore treated as a number that is not registered, and the field becomes valid.
            if (userExistsResponse != null && (data = userExistsResponse.getData()) != null
                    && (mobile = data.getMobile()) != null) {
                mobileExists = mobile;
            } else {
                mobileExists = false;
            }
            if (!mobileExists) {
                // Marks the field valid and hides the subtitle, so an earlier error or
                // already-exists message disappears.
                AccountInfoUpdateFragment.setFieldValid(this.accountFragment, true);
                AccountFormBaseBinding accountFormBaseBinding = this.accountFragment.binding;
                if (accountFormBaseBinding != null) {
                    textView = accountFormBaseBinding.subtitleView;
                }
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            } else {
                // The lookup reported the number as existing: the subtitle text is replaced with
                // the already-exists message and shown. Field validity is not changed on this
                // path.
                AccountInfoUpdateFragment accountInfoUpdateFragment = this.accountFragment;
                AccountFormBaseBinding accountFormBaseBinding = accountInfoUpdateFragment.binding;
                TextView subtitleView;
                if (accountFormBaseBinding != null) {
                    subtitleView = accountFormBaseBinding.subtitleView;
                } else {
                    subtitleView = null;
                }
                if (subtitleView != null) {
                    subtitleView.setText(accountInfoUpdateFragment.getString(R.string.mobile_already_exist));
                }
                AccountFormBaseBinding accountFormBaseBinding2 = this.accountFragment.binding;
                if (accountFormBaseBinding2 != null) {
                    textView = accountFormBaseBinding2.subtitleView;
                }
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
