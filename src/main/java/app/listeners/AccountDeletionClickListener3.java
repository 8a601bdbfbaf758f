/*
 * Click listener shared through one static instance; its onClick does not use the clicked view and
 * changes no state.
 */
package app.listeners;

import android.view.View;

import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment;

public final class AccountDeletionClickListener3 implements View.OnClickListener {
    public static final AccountDeletionClickListener3 instance = new AccountDeletionClickListener3();

    @Override
    public final void onClick(View view) {
        int unusedIndex = AccountDeletionFragment.UNUSED_INDEX;
    }
}
