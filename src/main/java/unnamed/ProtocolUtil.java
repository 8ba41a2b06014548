package unnamed;

/**
 * The skip helper under the name ChargerConfigInfo calls it by.
 */
public class ProtocolUtil extends TProtocolUtil {
}
