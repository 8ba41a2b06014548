/*
 * Provider that keeps a context module and an application module and passes both to
 * Providers.provide on each get; of is a shorthand constructor.
 */
package unnamed;

public final class ProviderFactory implements Provider {

  public final ContextModule primary;
  public final ApplicationModule secondary;

  public ProviderFactory(ContextModule primary, ApplicationModule secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object get() {
    return Providers.provide(primary, secondary);
  }

  public static Provider of(ContextModule primary, ApplicationModule secondary) {

    return new ProviderFactory(primary,secondary);
  }
}
