/*
 * Stand-in for the ad-mediation library's (cn.ads.core) slot record: one ad slot of the ad config, as the
 * config server sends it (field names are the JSON keys).
 */
package cn.ads.core.library.internal.ad.bean;

import java.util.ArrayList;
import java.util.List;

public class AdNode {
    public String slot_id;
    public String slot_name;
    public boolean is_auload;
    public boolean is_outside_ad;
    public Boolean open_status = Boolean.TRUE;
    public int show_chance;
    public int cache_size;
    /** The ad sources of the slot, best first. */
    public List<Flow> flow = new ArrayList<>();
}
