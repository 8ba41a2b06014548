/*
 * Stand-in for Google Mobile Ads' trace parameter merger (renamed in this app): the newer value wins.
 */
package unnamed;

public class ParamMerger {
    public String merge(String oldValue, String newValue) {
        return newValue != null ? newValue : oldValue;
    }
}
