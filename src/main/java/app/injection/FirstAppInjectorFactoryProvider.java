package app.injection;

import lr.Provider2;

public class FirstAppInjectorFactoryProvider implements Provider2<Object> {
    public final AppComponent component;

    public FirstAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get() creates a fresh factory; a null component throws NullPointerException.
        return component.new FirstAppInjectorFactory(null);
    }
}
