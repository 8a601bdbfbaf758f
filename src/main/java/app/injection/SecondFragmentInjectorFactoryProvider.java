package app.injection;

import lr.Provider2;

public class SecondFragmentInjectorFactoryProvider implements Provider2<Object> {
    public final AppComponent.FragmentSubcomponent component;

    public SecondFragmentInjectorFactoryProvider(AppComponent.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get() creates a new factory tied to this fragment subcomponent; nothing is cached.
        return component.new SecondFragmentInjectorFactory(null);
    }
}
