/*
 * Stand-in for a Firebase component: makes its instance from the container it is registered in.
 */
package unnamed;

public interface ContextModule {

    Object create(ApplicationModule container);
}
