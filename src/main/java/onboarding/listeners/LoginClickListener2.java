package onboarding.listeners;

import android.view.View;

/**
 * Two shared instances differ only by index; onClick ignores the index, so neither reacts.
 */
public final class LoginClickListener2 implements View.OnClickListener {
    public static final LoginClickListener2 detailClick;
    public static final LoginClickListener2 loginClick;
    public final int index;

    public LoginClickListener2(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Neither variant reacts to the click.
    }

    static {
        LoginClickListener2 loginClickListener = new LoginClickListener2(0);
        loginClick = loginClickListener;
        LoginClickListener2 loginClickListener2 = new LoginClickListener2(1);
        detailClick = loginClickListener2;
    }
}
