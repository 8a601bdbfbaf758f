/*
 * Listener for one SimpleDraweeView. When `b` receives a Throwable, it hides the view. When `d`
 * receives a non-null Animatable, it gets a ValueAnimator from `b_2.a` and plays it once. After
 * the animator's duration it posts a PendingAction, built from the view and the callback, to a
 * Handler. The other callbacks leave the view and the callback untouched.
 */
package app.binding;

import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.os.Handler;

import com.facebook.drawee.view.SimpleDraweeView;

import app.callback.CompletionCallback;
import app.task.PendingAction;
import bm.d_2;
import image2.f_2;
import om.a_2;
import app.animation2.b_2;

public final class ImageLoadListener implements d_2 {
    public final SimpleDraweeView view;
    public final CompletionCallback callback;

    public ImageLoadListener(SimpleDraweeView simpleDraweeView, CompletionCallback completionCallback) {
        this.view = simpleDraweeView;
        this.callback = completionCallback;
    }

    @Override // bm.d_2
    public void a(String str, Object obj) {
        f_2 dataBinding = (f_2) obj;
    }

    @Override // bm.d_2
    public void b(String str, Throwable th) {
        // 8 is View.GONE, so the view also stops taking layout space.
        this.view.setVisibility(8);
    }

    @Override // bm.d_2
    public void c(String str) {
    }

    @Override // bm.d_2
    public void d(String str, Object obj, Animatable animatable) {
        f_2 dataBinding = (f_2) obj;
        if (animatable != null) {
            ValueAnimator animator = b_2.a((a_2) animatable);
            // A repeat count of 0 plays the animation exactly once, so getDuration below covers
            // the whole playback.
            animator.setRepeatCount(0);
            animator.getCurrentPlayTime();
            animator.start();
            // The delay is getDuration milliseconds: a 1200 ms animation runs PendingAction 1200
            // ms after start. new Handler() binds to the calling thread's Looper, so `d` must run
            // on a thread that has one.
            new Handler().postDelayed(new PendingAction(this.view, this.callback), animator.getDuration());
        }
    }

    @Override // bm.d_2
    public void e(String str, Object obj) {
    }

    @Override // bm.d_2
    public void f(String str, Throwable th) {
    }
}
