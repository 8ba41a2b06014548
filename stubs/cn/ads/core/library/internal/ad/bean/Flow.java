/*
 * Stand-in for the ad-mediation library's (cn.ads.core) ad source of a slot: its form ("fullscreen",
 * "banner" or "native"), the ad network serving it and the network's unit id.
 */
package cn.ads.core.library.internal.ad.bean;

public class Flow {
    public String type;
    public String platform;
    public String unit_id;
}
