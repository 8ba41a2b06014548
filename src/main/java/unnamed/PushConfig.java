package unnamed;

/**
 * The push part of the config server's answer (ConfigManager): the daily caps of new and old users
 * and the rules of each kind of push. Kinds the answer leaves out never push.
 */
public class PushConfig {
    public int push_new_user_day;
    /**
     * Field names are the answer's keys; renaming one leaves it unfilled.
     */
    public int push_new_user_day_max_times;
    public int push_old_user_day_max_times;
    /**
     * Preset to an empty config so a kind the answer leaves out is never null; such a kind never
     * pushes.
     */
    public NoticeConfig phone_optimizer_notice = new NoticeConfig();
    public NoticeConfig scan_notice = new NoticeConfig();
    public NoticeConfig battery_saver_notice = new NoticeConfig();
    public NoticeConfig ram_accelerate_notice = new NoticeConfig();
    public NoticeConfig cpu_cooler_notice = new NoticeConfig();
    public NoticeConfig junk_clean_notice = new NoticeConfig();
    public NoticeConfig privacy_clean_notice = new NoticeConfig();
    public NoticeConfig memory_clean_notice = new NoticeConfig();

    public NoticeConfig getPhone_optimizer_notice() {
        return phone_optimizer_notice;
    }
}
