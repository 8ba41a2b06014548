package unnamed;

/**
 * Returns services from the provider given for their type, or null when there is none.
 */
public abstract class ServiceInjector implements ApplicationModule {

    @Override
    public <T> T getService(Class<T> type) {
        Provider provider = getProvider(type);
        if (provider == null) {
            return null;
        }

        // The cast is unchecked. A provider returning another type fails only where the caller
        // uses the result.
        return (T) provider.get();
    }
}
