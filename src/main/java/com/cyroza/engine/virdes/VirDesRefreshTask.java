/*
 * Wraps one query for the shared executor; when run, it fetches that name's descriptions from the
 * web, stores any it gets in the database and discards the returned map.
 */
package com.cyroza.engine.virdes;

import com.cyroza.engine.virus.VirusQuery;

public final class VirDesRefreshTask implements Runnable {
    public final VirDesManager manager;
    public final VirusQuery query;

    public VirDesRefreshTask(VirDesManager manager, VirusQuery query) {
        this.manager = manager;
        this.query = query;
    }

    @Override
    public final void run() {
        VirDesManager vdm = manager;
        VirDesManager.cacheWebVirDes(vdm, VirDesManager.getSdkModule(vdm),
                query);
    }
}
