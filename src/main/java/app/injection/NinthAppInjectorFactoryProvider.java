package app.injection;

import lr.Provider2;

public class NinthAppInjectorFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    public NinthAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get() creates a fresh factory; a null component throws NullPointerException.
        return component.new NinthAppInjectorFactory(null);
    }
}
