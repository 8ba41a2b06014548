/*
 * Deprecated marker interface that adds nothing to BaseListener.
 */
package unnamed;

@Deprecated
public interface LegacyListener extends BaseListener {

}
