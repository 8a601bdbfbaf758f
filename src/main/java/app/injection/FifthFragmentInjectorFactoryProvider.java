/*
 * Supplies a new FifthFragmentInjectorFactory on every get(), built as an inner instance of the
 * held FragmentSubcomponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class FifthFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.FragmentSubcomponent component;

    public FifthFragmentInjectorFactoryProvider(AppComponent.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FifthFragmentInjectorFactory(null);
    }
}
