/*
 * Completion callback that, when fired, calls the parent activity's handleAnimationEnd with the
 * fixed values 0.7f and 0.0f, two empty strings and the stored text.
 */
package app.binding;

import callbacks.CompletionCallback;

public final class DelayedAction implements CompletionCallback {
    public final BaseActivity parent;
    public final String text;

    public DelayedAction(BaseActivity baseActivity, String str) {
        this.parent = baseActivity;
        this.text = str;
    }

    @Override // callbacks.CompletionCallback
    public void onCompletion() {
        this.parent.handleAnimationEnd(0.7f, 0.0f, "", "", this.text);
    }
}
