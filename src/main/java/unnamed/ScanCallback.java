package unnamed;

import java.util.List;

/**
 * Told when a scan of a screen starts and when it has found its items.
 */
public interface ScanCallback {
    /**
     * Called before scanning; onScanComplete follows with the found items.
     */
    void onScanStart();

    void onScanComplete(List<ScanItem> result);
}
