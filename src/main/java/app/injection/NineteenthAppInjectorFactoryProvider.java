/*
 * Supplies a new NineteenthAppInjectorFactory on every get(), built as an inner instance of the
 * held AppComponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class NineteenthAppInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NineteenthAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NineteenthAppInjectorFactory(null);
    }
}
