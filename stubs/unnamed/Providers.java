/*
 * Stand-in for the Firebase components' step that makes a component's instance from its container.
 */
package unnamed;

public final class Providers {

    private Providers() {
    }

    public static Object provide(ContextModule component, ApplicationModule container) {
        return component.create(container);
    }
}
