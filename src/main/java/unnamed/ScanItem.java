package unnamed;

/**
 * One item found by a screen's scan, handed to ScanCallback.onScanComplete.
 */
public class ScanItem {
}
