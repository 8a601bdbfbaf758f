/*
 * Supplies a new EighthFragmentInjectorFactory on every get(), built as an inner instance of the
 * held FragmentSubcomponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class EighthFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.FragmentSubcomponent component;

    public EighthFragmentInjectorFactoryProvider(AppComponent.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EighthFragmentInjectorFactory(null);
    }
}
