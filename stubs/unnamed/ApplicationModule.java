/*
 * Stand-in for Firebase components' container: services and their providers by type.
 */
package unnamed;

public interface ApplicationModule {

    <T> T getService(Class<T> type);

    Provider getProvider(Class type);
}
