/*
 * Maps drawable names to int resource IDs, one public static final int per name, so code can pass
 * a name-checked number wherever an int resource ID is expected instead of looking a drawable up
 * by string. There are no methods, no mutable state and no call order to respect. Checked line by
 * line, the values rise strictly from top to bottom, so no two names share an ID and each value
 * maps back to exactly one field. Each field is a static final int set to a literal, so Java
 * treats it as a constant variable. Any class that reads one gets the number copied into it when
 * that class is compiled, and editing a value here does not reach classes that were compiled
 * earlier.
 */
package mobi.melvono.adlibrary;

/**
 * The class is final, so it cannot be subclassed and no subtype can add or hide names. It declares
 * no constructor, so Java supplies a public no-argument one, but every member is static and
 * reading a field needs no instance.
 */
public final class R$drawable {
    /**
     * This first value, 2131230727, is the smallest in the listing, and spot_mask at the end holds
     * the largest, 2131231223. The two differ by 496 while there are 298 fields, so the IDs are
     * not dense and a field's value cannot be worked out from its position. Every value is
     * positive and well below Integer.MAX_VALUE (2147483647), so each fits an int as written.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    /**
     * From the top of the listing down to abc_vector_test the values rise by exactly one per line.
     * This field is 2131230746, nineteen lines and nineteen units below the first field's
     * 2131230727. That spacing holds only for this opening run, so adding an offset to one ID does
     * not reliably give another ID across the whole class.
     */
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    /**
     * The six star fields here and below each have their own ID, 2131230758 through 2131230763.
     * Picking a different size or the half form therefore means naming a different field, not
     * adjusting a number.
     */
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * Because these are constant variables, code can use them as case labels in a switch on a
     * drawable ID. The strict rise in values means that case labels taken from different fields
     * here never collide. ad_background, at 2131230810, continues one above abc_vector_test's
     * 2131230809.
     */
    public static final int ad_background = 2131230810;
    public static final int ad_cover_back_new = 2131230811;
    public static final int ad_cover_bg = 2131230812;
    public static final int ad_icon_image2 = 2131230813;
    public static final int ad_icon_new = 2131230814;
    /**
     * A gap falls here: ad_icon_new above is 2131230814 and ad_left_bg is 2131230816, a step of 2,
     * so no field holds 2131230815. Code that turns an ID back into a name must not assume that
     * every number between two fields belongs to a field.
     */
    public static final int ad_left_bg = 2131230816;
    public static final int ad_main_new = 2131230817;
    public static final int ad_view_icon_new = 2131230818;
    /**
     * The apnxt_ fields, from 2131230819 here to apnxt_x_icon at 2131230850, form an unbroken run
     * of 32 values across 32 lines.
     */
    public static final int apnxt_adchoices = 2131230819;
    public static final int apnxt_ads_empty_star = 2131230820;
    public static final int apnxt_ads_full_star = 2131230821;
    public static final int apnxt_ads_i_icon = 2131230822;
    public static final int apnxt_ads_mute = 2131230823;
    public static final int apnxt_ads_rating_bar = 2131230824;
    public static final int apnxt_ads_unmute = 2131230825;
    public static final int apnxt_banner_empty_star = 2131230826;
    public static final int apnxt_banner_full_star = 2131230827;
    public static final int apnxt_banner_i_icon = 2131230828;
    public static final int apnxt_banner_mute = 2131230829;
    public static final int apnxt_banner_pause = 2131230830;
    public static final int apnxt_banner_play = 2131230831;
    public static final int apnxt_banner_rating_bar = 2131230832;
    public static final int apnxt_banner_unmute = 2131230833;
    public static final int apnxt_big_play_button = 2131230834;
    public static final int apnxt_green_round_rect = 2131230835;
    public static final int apnxt_green_round_rect_banner = 2131230836;
    public static final int apnxt_loader = 2131230837;
    public static final int apnxt_na_i_icon = 2131230838;
    public static final int apnxt_na_mute = 2131230839;
    public static final int apnxt_na_pause = 2131230840;
    public static final int apnxt_na_play = 2131230841;
    public static final int apnxt_na_unmute = 2131230842;
    public static final int apnxt_play_button = 2131230843;
    public static final int apnxt_progressbar = 2131230844;
    public static final int apnxt_small_play_button = 2131230845;
    public static final int apnxt_streaming_loader = 2131230846;
    public static final int apnxt_v = 2131230847;
    public static final int apnxt_white_rect = 2131230848;
    public static final int apnxt_white_round_rect = 2131230849;
    public static final int apnxt_x_icon = 2131230850;
    /**
     * After apnxt_x_icon at 2131230850 the values jump to 2131230854, so 2131230851 to 2131230853
     * belong to no field here. This field and the three below it then take 2131230854 to
     * 2131230857 in listing order.
     */
    public static final int applovin_card_learn_more = 2131230854;
    public static final int applovin_card_muted = 2131230855;
    public static final int applovin_card_replay = 2131230856;
    public static final int applovin_card_unmuted = 2131230857;
    public static final int arc_ad = 2131230858;
    /**
     * banner_border is 2131230863, five above arc_ad's 2131230858, and blue_ad_new on the next
     * line jumps to 2131230872. The step between neighbouring fields is not fixed; in this class
     * it ranges from 1 to 35.
     */
    public static final int banner_border = 2131230863;
    public static final int blue_ad_new = 2131230872;
    public static final int calltoaction_green = 2131230876;
    public static final int calltoaction_move_image = 2131230877;
    public static final int card_bg_new = 2131230878;
    /**
     * The chargersdk_ fields run from 2131230879 here to chargersdk_tool_wifiap_on at 2131230962
     * with no gap: 84 values for 84 lines.
     */
    public static final int chargersdk_bg_ad_panel_title = 2131230879;
    public static final int chargersdk_bg_locker = 2131230880;
    public static final int chargersdk_btn_setting = 2131230881;
    public static final int chargersdk_btn_setting_normal = 2131230882;
    public static final int chargersdk_btn_setting_press = 2131230883;
    public static final int chargersdk_charger_battery_framework = 2131230884;
    public static final int chargersdk_charger_battery_header = 2131230885;
    public static final int chargersdk_charger_gradient_bg = 2131230886;
    public static final int chargersdk_charger_layout_ad_bg = 2131230887;
    public static final int chargersdk_checkbox_off = 2131230888;
    /**
     * Many names exist both plain and with a _new suffix, and the two forms have adjacent IDs. For
     * example, chargersdk_checkbox_off is 2131230888 and this field is 2131230889. They are
     * separate resources, so swapping one field for the other loads a different drawable even
     * though the numbers differ by one.
     */
    public static final int chargersdk_checkbox_off_new = 2131230889;
    public static final int chargersdk_checkbox_on = 2131230890;
    public static final int chargersdk_checkbox_on_new = 2131230891;
    public static final int chargersdk_cta_bg = 2131230892;
    public static final int chargersdk_defender_ad_panel = 2131230893;
    public static final int chargersdk_ic_airplane_on = 2131230894;
    public static final int chargersdk_ic_battery = 2131230895;
    public static final int chargersdk_ic_battery_charging = 2131230896;
    public static final int chargersdk_ic_battery_level = 2131230897;
    public static final int chargersdk_ic_boost = 2131230898;
    public static final int chargersdk_ic_boost_new = 2131230899;
    public static final int chargersdk_ic_charging = 2131230900;
    public static final int chargersdk_ic_charging_new = 2131230901;
    public static final int chargersdk_ic_defender_close = 2131230902;
    public static final int chargersdk_ic_locker_camera = 2131230903;
    public static final int chargersdk_ic_locker_menu = 2131230904;
    public static final int chargersdk_ic_locker_rocket = 2131230905;
    public static final int chargersdk_ic_locker_setting = 2131230906;
    public static final int chargersdk_ic_locker_setting_new = 2131230907;
    public static final int chargersdk_ic_locker_shortcut = 2131230908;
    public static final int chargersdk_ic_screen_off_level = 2131230909;
    public static final int chargersdk_ic_torch_off = 2131230910;
    public static final int chargersdk_ic_torch_off_new = 2131230911;
    public static final int chargersdk_ic_torch_on = 2131230912;
    public static final int chargersdk_ic_torch_on_new = 2131230913;
    public static final int chargersdk_ic_wifi_on = 2131230914;
    public static final int chargersdk_locker_new_bg = 2131230915;
    public static final int chargersdk_locker_panel_bg = 2131230916;
    public static final int chargersdk_locker_panel_tool_bg = 2131230917;
    public static final int chargersdk_locker_panel_tool_item_bg = 2131230918;
    public static final int chargersdk_locker_panel_tool_item_bg_normal = 2131230919;
    public static final int chargersdk_locker_panel_tool_item_bg_selected = 2131230920;
    public static final int chargersdk_locker_panel_tool_new_bg = 2131230921;
    public static final int chargersdk_notification_panel_ad_panel = 2131230922;
    public static final int chargersdk_progress_horizontal = 2131230923;
    public static final int chargersdk_setting_checkbox = 2131230924;
    public static final int chargersdk_setting_panel_bg = 2131230925;
    public static final int chargersdk_slide_arrow = 2131230926;
    public static final int chargersdk_tool_bluetooth_off = 2131230927;
    public static final int chargersdk_tool_bluetooth_off_new = 2131230928;
    public static final int chargersdk_tool_bluetooth_on = 2131230929;
    public static final int chargersdk_tool_bluetooth_on_new = 2131230930;
    public static final int chargersdk_tool_calculator = 2131230931;
    public static final int chargersdk_tool_calculator_new = 2131230932;
    public static final int chargersdk_tool_locate_off = 2131230933;
    public static final int chargersdk_tool_locate_on = 2131230934;
    public static final int chargersdk_tool_mobile_data_off = 2131230935;
    public static final int chargersdk_tool_mobile_data_on = 2131230936;
    public static final int chargersdk_tool_ringtone_off = 2131230937;
    public static final int chargersdk_tool_ringtone_off_new = 2131230938;
    public static final int chargersdk_tool_ringtone_on = 2131230939;
    public static final int chargersdk_tool_ringtone_on_new = 2131230940;
    /**
     * The screen_off fields alternate between the plain and _new forms over twelve lines, from
     * 2131230941 to 2131230952. Their order follows character order in the names. Because '0'
     * (code 48) sorts before '_' (code 95), 10_minutes comes ahead of 1_minutes, and for the same
     * reason 30_seconds comes ahead of 5_minutes.
     */
    public static final int chargersdk_tool_screen_off_10_minutes = 2131230941;
    public static final int chargersdk_tool_screen_off_10_minutes_new = 2131230942;
    public static final int chargersdk_tool_screen_off_1_minutes = 2131230943;
    public static final int chargersdk_tool_screen_off_1_minutes_new = 2131230944;
    public static final int chargersdk_tool_screen_off_2_minutes = 2131230945;
    public static final int chargersdk_tool_screen_off_2_minutes_new = 2131230946;
    public static final int chargersdk_tool_screen_off_30_seconds = 2131230947;
    public static final int chargersdk_tool_screen_off_30_seconds_new = 2131230948;
    public static final int chargersdk_tool_screen_off_5_minutes = 2131230949;
    public static final int chargersdk_tool_screen_off_5_minutes_new = 2131230950;
    public static final int chargersdk_tool_screen_off_never = 2131230951;
    public static final int chargersdk_tool_screen_off_never_new = 2131230952;
    public static final int chargersdk_tool_vibrate_off = 2131230953;
    public static final int chargersdk_tool_vibrate_off_new = 2131230954;
    public static final int chargersdk_tool_vibrate_on = 2131230955;
    public static final int chargersdk_tool_vibrate_on_new = 2131230956;
    public static final int chargersdk_tool_wifi_off = 2131230957;
    public static final int chargersdk_tool_wifi_off_new = 2131230958;
    public static final int chargersdk_tool_wifi_on = 2131230959;
    public static final int chargersdk_tool_wifi_on_new = 2131230960;
    public static final int chargersdk_tool_wifiap_off = 2131230961;
    public static final int chargersdk_tool_wifiap_on = 2131230962;
    /**
     * cleanersdk_ begins at 2131230965, and chargersdk_tool_wifiap_on above is 2131230962, so no
     * field here takes 2131230963 or 2131230964.
     */
    public static final int cleanersdk_check_box_selector = 2131230965;
    public static final int cleanersdk_cleaner_title_shadow = 2131230966;
    public static final int cleanersdk_ic_back = 2131230967;
    public static final int cleanersdk_ic_close_new = 2131230968;
    public static final int cleanersdk_ic_nebula = 2131230969;
    public static final int cleanersdk_ic_wheel_inside_new = 2131230970;
    public static final int cleanersdk_seekbar_bg = 2131230971;
    public static final int cleanersdk_seekbar_thumb = 2131230972;
    public static final int cleanersdk_setting_item_click_selector = 2131230973;
    public static final int cleanersdk_shortcut = 2131230974;
    /**
     * close_green_icon is 2131230976 and cleanersdk_shortcut above is 2131230974, so 2131230975 is
     * skipped. close_white_icon follows directly at 2131230977.
     */
    public static final int close_green_icon = 2131230976;
    public static final int close_white_icon = 2131230977;
    /**
     * Nineteen common_ fields follow without a gap, from 2131231007 here to 2131231025. They begin
     * after a jump of 30 from close_white_icon's 2131230977.
     */
    public static final int common_full_open_on_phone = 2131231007;
    public static final int common_google_signin_btn_icon_dark = 2131231008;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231009;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231010;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231011;
    public static final int common_google_signin_btn_icon_disabled = 2131231012;
    public static final int common_google_signin_btn_icon_light = 2131231013;
    public static final int common_google_signin_btn_icon_light_focused = 2131231014;
    public static final int common_google_signin_btn_icon_light_normal = 2131231015;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231016;
    public static final int common_google_signin_btn_text_dark = 2131231017;
    public static final int common_google_signin_btn_text_dark_focused = 2131231018;
    public static final int common_google_signin_btn_text_dark_normal = 2131231019;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231020;
    public static final int common_google_signin_btn_text_disabled = 2131231021;
    public static final int common_google_signin_btn_text_light = 2131231022;
    public static final int common_google_signin_btn_text_light_focused = 2131231023;
    public static final int common_google_signin_btn_text_light_normal = 2131231024;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231025;
    /**
     * default_icon_bg is 2131231027, which skips 2131231026 after the last common_ field's
     * 2131231025.
     */
    public static final int default_icon_bg = 2131231027;
    /**
     * From here through googleg_standard_color_18, the full_, gift_ and googleg_ fields take
     * twelve consecutive values, 2131231040 to 2131231051. This is a jump of 13 from
     * default_icon_bg's 2131231027.
     */
    public static final int full_ad_top = 2131231040;
    public static final int full_btn_normal = 2131231041;
    public static final int full_screen_ad = 2131231042;
    public static final int full_screen_close = 2131231043;
    public static final int gift_ad_icon_bg_new = 2131231044;
    public static final int gift_button_bg_new = 2131231045;
    public static final int gift_button_pressed_bg_new = 2131231046;
    public static final int gift_close_new = 2131231047;
    public static final int gift_image_bg_new = 2131231048;
    public static final int gift_lower_bg_new = 2131231049;
    public static final int googleg_disabled_color_18 = 2131231050;
    public static final int googleg_standard_color_18 = 2131231051;
    /**
     * The widest step in the class falls here: googleg_standard_color_18 above is 2131231051 and
     * ic_launcher is 2131231086, a difference of 35.
     */
    public static final int ic_launcher = 2131231086;
    public static final int icon_backgroud_coners1 = 2131231090;
    public static final int image_bg_new = 2131231097;
    /**
     * load, lock_bg and locker_ad_mark_new hold the consecutive values 2131231108 to 2131231110.
     * mask then jumps to 2131231119.
     */
    public static final int load = 2131231108;
    public static final int lock_bg = 2131231109;
    public static final int locker_ad_mark_new = 2131231110;
    public static final int mask = 2131231119;
    /**
     * The four more_ad fields take 2131231153 to 2131231156, a step of 34 from mask's 2131231119.
     * The next field, notification_action_background, is 2131231158, which skips 2131231157.
     */
    public static final int more_ad_black_new = 2131231153;
    public static final int more_ad_blue = 2131231154;
    public static final int more_ad_full = 2131231155;
    public static final int more_ad_new = 2131231156;
    public static final int notification_action_background = 2131231158;
    public static final int notification_bg = 2131231159;
    public static final int notification_bg_low = 2131231160;
    public static final int notification_bg_low_normal = 2131231161;
    public static final int notification_bg_low_pressed = 2131231162;
    public static final int notification_bg_normal = 2131231163;
    public static final int notification_bg_normal_pressed = 2131231164;
    /**
     * notification_icon_background is 2131231168, four above notification_bg_normal_pressed's
     * 2131231164. Fields that share the notification_ prefix are therefore not one contiguous
     * block.
     */
    public static final int notification_icon_background = 2131231168;
    public static final int notification_template_icon_bg = 2131231169;
    public static final int notification_template_icon_low_bg = 2131231170;
    public static final int notification_tile_bg = 2131231171;
    public static final int notify_panel_notification_icon_bg = 2131231173;
    /**
     * The selector_ and setting_ fields hold four consecutive values, 2131231194 to 2131231197.
     * They follow notify_panel_notification_icon_bg's 2131231173 after a step of 21.
     */
    public static final int selector_action_button_background = 2131231194;
    public static final int selector_result_button_background = 2131231195;
    public static final int setting_door_off = 2131231196;
    public static final int setting_door_on = 2131231197;
    /**
     * The shape_ fields share a prefix but not a block of values. They sit at 2131231200, at
     * 2131231203 to 2131231206, at 2131231210 and 2131231211, at 2131231219 and at 2131231221.
     * Code cannot treat the prefix as an ID range.
     */
    public static final int shape_ad_corners_bg = 2131231200;
    public static final int shape_call_to_action_back = 2131231203;
    public static final int shape_call_to_action_back2 = 2131231204;
    public static final int shape_call_to_action_back3 = 2131231205;
    public static final int shape_call_to_action_unified_one = 2131231206;
    public static final int shape_full_btn_bg = 2131231210;
    public static final int shape_fuu_circle_icon = 2131231211;
    public static final int shape_new_standby_action = 2131231219;
    public static final int shape_title_gradient_bg = 2131231221;
    /**
     * spot_mask holds the largest value, 2131231223. Any ID above it, or below
     * abc_ab_share_pack_mtrl_alpha's 2131230727, names no field in this class.
     */
    public static final int spot_mask = 2131231223;
}
