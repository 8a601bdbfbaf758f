/*
 * Serves two provider bindings from one class, and each constructor fixes which branch get()
 * takes. Kind 0 ignores the factory's state and returns a new HTTP logging interceptor set to
 * level NONE, so nothing is logged. Kind 1 returns the holder's context, and throws a
 * NullPointerException if that context is null.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;
import app.injection.AppContextHolder;

public final class ProvidesFactory implements Provider {
    // 0: logging interceptor binding, 1: application context binding
    public final int kind;
    public final Object source;

    public ProvidesFactory(HttpClientFactory source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                HttpClientFactory httpClientFactory = (HttpClientFactory) this.source;
                // The factory is only checked for null here; none of its fields shape the
                // interceptor.
                Objects.requireNonNull(httpClientFactory);
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.level(HttpLoggingInterceptor.Level.NONE);
                return interceptor;
            // Any kind other than 0 lands here, but the constructors only ever set 0 or 1.
            default:
                Context context = ((AppContextHolder) this.source).getContext();
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return context;
        }
    }

    public ProvidesFactory(AppContextHolder source) {
        this.kind = 1;
        this.source = source;
    }
}
