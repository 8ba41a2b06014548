/*
 * Stand-in for Firebase components' Provider: hands out an instance made on demand.
 */
package unnamed;

public interface Provider {

    Object get();
}
