package app.injection;

import lr.Provider2;

public class EighteenthLandingInjectorFactoryProvider implements Provider2<Object> {
    public final AppComponent.LandingActivitySubcomponent component;

    public EighteenthLandingInjectorFactoryProvider(AppComponent.LandingActivitySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get() creates a new factory tied to this landing subcomponent; nothing is cached
        // here.
        return component.new EighteenthLandingInjectorFactory(null);
    }
}
