package unnamed;

/**
 * The skip helper under the name RemoteConfig calls it by.
 */
public class IProtocolUtil extends TProtocolUtil {
}
