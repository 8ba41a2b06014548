package com.quameza.security.http.dto;

/**
 * The config server's upgrade answer: the newest version, its notice texts and links, and the
 * minutes between checks and notices with the notices' daily cap.
 */
public class UpgradeDTO {
    /**
     * Both intervals are in minutes; notic_day_max_time caps the notices per day.
     */
    public int service_request_time;
    public int service_notic_time;
    public int notic_day_max_time;
    public int version_code;
    public String activity_title;
    public String activity_message;
    public String gp_link;
    public String download_url;
}
