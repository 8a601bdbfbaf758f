/*
 * Supplies a new TenthFragmentInjectorFactory on every get(), built as an inner instance of the
 * held FragmentSubcomponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class TenthFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.FragmentSubcomponent component;

    public TenthFragmentInjectorFactoryProvider(AppComponent.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TenthFragmentInjectorFactory(null);
    }
}
