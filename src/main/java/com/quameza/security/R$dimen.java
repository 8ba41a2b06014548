/*
 * Declares integer identifiers for dimension resources, one public static final int per name, so
 * that code can refer to a size, margin, text size or alpha entry by name instead of by raw
 * number. The class holds no logic, state or methods. Callers pass a constant to the platform's
 * resource lookup, such as Resources.getDimension or getDimensionPixelSize, or use it in layout
 * code, and the platform returns the stored value. The constants form one run: names in ascending
 * lexicographic order, and values that rise by exactly one from each constant to the next, with no
 * gaps.
 */
package com.quameza.security;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies an implicit
 * public one, but every member is static and nothing needs an instance. Each initializer is a
 * compile-time constant, so javac copies the number into every class that reads it, including
 * switch labels and annotation values. If a value here changes, any class compiled against the old
 * number keeps that old number until it is recompiled too, and it would then point at a different
 * resource.
 */
public final class R$dimen {
    /**
     * The numbering is positional. The low 16 bits of each value are the constant's index in this
     * list, starting at 0 here. The high bytes 0x7f07 are the same on every line, and in the
     * standard Android resource ID layout they give the package and the resource type. Inserting a
     * name in the middle therefore renumbers every constant after it, because the values follow
     * the sorted order of the names.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static final int abc_action_bar_elevation_material = 0x7f070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_progress_bar_size = 0x7f070009;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_button_inset_horizontal_material = 0x7f070012;
    public static final int abc_button_inset_vertical_material = 0x7f070013;
    public static final int abc_button_padding_horizontal_material = 0x7f070014;
    public static final int abc_button_padding_vertical_material = 0x7f070015;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
    public static final int abc_config_prefDialogWidth = 0x7f070017;
    public static final int abc_control_corner_material = 0x7f070018;
    public static final int abc_control_inset_material = 0x7f070019;
    public static final int abc_control_padding_material = 0x7f07001a;
    public static final int abc_dialog_fixed_height_major = 0x7f07001b;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
    public static final int abc_dialog_fixed_width_major = 0x7f07001d;
    public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
    public static final int abc_dialog_min_width_major = 0x7f070021;
    public static final int abc_dialog_min_width_minor = 0x7f070022;
    public static final int abc_dialog_padding_material = 0x7f070023;
    public static final int abc_dialog_padding_top_material = 0x7f070024;
    public static final int abc_dialog_title_divider_material = 0x7f070025;
    /**
     * Alpha-style entries sit in the dimen type alongside real lengths. The ID only selects the
     * entry; whether the value comes back as a fraction or as a length depends on how the calling
     * code reads it.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    public static final int abc_disabled_alpha_material_light = 0x7f070027;
    public static final int abc_dropdownitem_icon_width = 0x7f070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    public static final int abc_edit_text_inset_top_material = 0x7f07002d;
    /**
     * Ordering is plain character order, not word order. For example,
     * "abc_edit_text_inset_top_material" at index 0x2d comes just before "abc_floating_window_z"
     * at 0x2e because 'e' is less than 'f'.
     */
    public static final int abc_floating_window_z = 0x7f07002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
    public static final int abc_panel_menu_list_width = 0x7f070030;
    public static final int abc_progress_bar_height_material = 0x7f070031;
    public static final int abc_search_view_preferred_height = 0x7f070032;
    public static final int abc_search_view_preferred_width = 0x7f070033;
    public static final int abc_seekbar_track_background_height_material = 0x7f070034;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
    public static final int abc_select_dialog_padding_start_material = 0x7f070036;
    public static final int abc_switch_padding = 0x7f070037;
    public static final int abc_text_size_body_1_material = 0x7f070038;
    public static final int abc_text_size_body_2_material = 0x7f070039;
    public static final int abc_text_size_button_material = 0x7f07003a;
    public static final int abc_text_size_caption_material = 0x7f07003b;
    public static final int abc_text_size_display_1_material = 0x7f07003c;
    public static final int abc_text_size_display_2_material = 0x7f07003d;
    public static final int abc_text_size_display_3_material = 0x7f07003e;
    public static final int abc_text_size_display_4_material = 0x7f07003f;
    public static final int abc_text_size_headline_material = 0x7f070040;
    public static final int abc_text_size_large_material = 0x7f070041;
    public static final int abc_text_size_medium_material = 0x7f070042;
    public static final int abc_text_size_menu_header_material = 0x7f070043;
    public static final int abc_text_size_menu_material = 0x7f070044;
    public static final int abc_text_size_small_material = 0x7f070045;
    public static final int abc_text_size_subhead_material = 0x7f070046;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
    public static final int abc_text_size_title_material = 0x7f070048;
    /**
     * A name that is a strict prefix of another sorts first. So "abc_text_size_title_material"
     * takes 0x48 and the same name with "_toolbar" appended takes 0x49, which is index 73 and the
     * last of the 74 consecutive "abc_" constants, 0x00 through 0x49.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f070049;
    /**
     * "abs__" follows every "abc_" name because 's' is greater than 'c' at the third character.
     * Its double underscore plays no special part in the ordering, and the name must be used
     * exactly as spelled.
     */
    public static final int abs__action_bar_default_height = 0x7f07004a;
    /**
     * "actionbar_" follows "abs__" because the second characters compare as 'c' greater than 'b'.
     * The value 0x7f07004b is one more than the line above, which keeps the run unbroken.
     */
    public static final int actionbar_height = 0x7f07004b;
    public static final int actionbar_item_height = 0x7f07004c;
    public static final int actionbar_item_width = 0x7f07004d;
    public static final int activity_horizontal_margin = 0x7f07004e;
    public static final int activity_vertical_margin = 0x7f07004f;
    public static final int body_padding_large = 0x7f070050;
    public static final int body_padding_medium = 0x7f070051;
    /**
     * The card and call names show how underscore sorts: "call_" comes before "card_" because 'l'
     * is less than 'r'. Then "card_main..." and "card_margin..." come before "cardview_..."
     * because '_' (0x5F) is lower than any lowercase letter. The spellings are part of the
     * identifiers, and any caller must match them exactly.
     */
    public static final int call_to_action_hight = 0x7f070052;
    public static final int call_to_action_left = 0x7f070053;
    public static final int call_to_action_width = 0x7f070054;
    public static final int card_main_height_one = 0x7f070055;
    public static final int card_margin_top = 0x7f070056;
    public static final int cardview_compat_inset_shadow = 0x7f070057;
    public static final int cardview_default_elevation = 0x7f070058;
    public static final int cardview_default_radius = 0x7f070059;
    /**
     * The "chargersdk_" run takes indices 0x5a through 0xde, 133 consecutive values. Its subgroups
     * (charger, defender panel, locker, notification) are kept together only because they share a
     * prefix and the list is sorted.
     */
    public static final int chargersdk_charger_ad_banner_height = 0x7f07005a;
    public static final int chargersdk_charger_ad_cover_height = 0x7f07005b;
    public static final int chargersdk_charger_battery_bg_height = 0x7f07005c;
    public static final int chargersdk_charger_battery_bg_width = 0x7f07005d;
    public static final int chargersdk_charger_battery_height = 0x7f07005e;
    public static final int chargersdk_charger_battery_margin_left = 0x7f07005f;
    public static final int chargersdk_charger_battery_panel_height = 0x7f070060;
    public static final int chargersdk_charger_battery_width = 0x7f070061;
    public static final int chargersdk_charger_date_ampm_margin_left = 0x7f070062;
    public static final int chargersdk_charger_date_head_margin = 0x7f070063;
    public static final int chargersdk_charger_date_height = 0x7f070064;
    public static final int chargersdk_charger_date_small_text_size = 0x7f070065;
    public static final int chargersdk_charger_date_time_text_size = 0x7f070066;
    public static final int chargersdk_charger_head_title_left = 0x7f070067;
    public static final int chargersdk_charger_layout_ad_height = 0x7f070068;
    public static final int chargersdk_charger_layout_ad_margin = 0x7f070069;
    public static final int chargersdk_charger_layout_ad_panel_height = 0x7f07006a;
    public static final int chargersdk_charger_percentage_text_size = 0x7f07006b;
    public static final int chargersdk_charger_power_margin_left = 0x7f07006c;
    public static final int chargersdk_charger_small_text_margin = 0x7f07006d;
    public static final int chargersdk_charger_small_text_size = 0x7f07006e;
    public static final int chargersdk_charger_status_item_height = 0x7f07006f;
    public static final int chargersdk_charger_status_item_width = 0x7f070070;
    public static final int chargersdk_charger_status_progress_circle_size = 0x7f070071;
    public static final int chargersdk_charger_text_size = 0x7f070072;
    public static final int chargersdk_charger_unlock_height = 0x7f070073;
    public static final int chargersdk_charger_unlock_item_height = 0x7f070074;
    public static final int chargersdk_charger_unlock_item_width = 0x7f070075;
    public static final int chargersdk_charger_unlock_margin = 0x7f070076;
    /**
     * Each ID names exactly one entry. Two constants never share a value here, so comparing IDs is
     * enough to tell entries apart. A duplicate value would make two names resolve to the same
     * size.
     */
    public static final int chargersdk_defender_panel_ad_btn_height = 0x7f070077;
    public static final int chargersdk_defender_panel_ad_btn_margin_right = 0x7f070078;
    public static final int chargersdk_defender_panel_ad_btn_text_margin_horizontal = 0x7f070079;
    public static final int chargersdk_defender_panel_ad_btn_text_size = 0x7f07007a;
    public static final int chargersdk_defender_panel_ad_icon_margin_left = 0x7f07007b;
    public static final int chargersdk_defender_panel_ad_icon_size = 0x7f07007c;
    public static final int chargersdk_defender_panel_ad_panel_height = 0x7f07007d;
    public static final int chargersdk_defender_panel_ad_text_margin_left = 0x7f07007e;
    public static final int chargersdk_defender_panel_ad_text_margin_right = 0x7f07007f;
    public static final int chargersdk_defender_panel_ad_text_subtitle_margin_top = 0x7f070080;
    public static final int chargersdk_defender_panel_ad_text_subtitle_size = 0x7f070081;
    public static final int chargersdk_defender_panel_ad_text_title_margin_top = 0x7f070082;
    public static final int chargersdk_defender_panel_ad_text_title_size = 0x7f070083;
    public static final int chargersdk_defender_panel_margin_horizontal = 0x7f070084;
    public static final int chargersdk_defender_panel_radius = 0x7f070085;
    /**
     * Within a subgroup, margins, sizes and text sizes are interleaved in alphabetical order, not
     * grouped by layout or purpose. Look one up by its full name, not by where it sits in the
     * list.
     */
    public static final int chargersdk_locker_btn_camera_margin_bottom = 0x7f070086;
    public static final int chargersdk_locker_btn_camera_margin_right = 0x7f070087;
    public static final int chargersdk_locker_btn_tool_margin_bottom = 0x7f070088;
    public static final int chargersdk_locker_btn_tool_margin_left = 0x7f070089;
    public static final int chargersdk_locker_date_margin_top = 0x7f07008a;
    public static final int chargersdk_locker_date_text_size = 0x7f07008b;
    public static final int chargersdk_locker_info_bar_icon_margin_left = 0x7f07008c;
    public static final int chargersdk_locker_info_bar_icon_size = 0x7f07008d;
    public static final int chargersdk_locker_info_bar_margin_top = 0x7f07008e;
    public static final int chargersdk_locker_info_bar_setting_margin_right = 0x7f07008f;
    public static final int chargersdk_locker_info_bar_title_margin_left = 0x7f070090;
    public static final int chargersdk_locker_info_bar_title_text_size = 0x7f070091;
    /**
     * These locker panel entries continue the same single run without a break. 0x7f070092 is
     * exactly one more than the 0x7f070091 on the line above.
     */
    public static final int chargersdk_locker_panel_ad_btn_height = 0x7f070092;
    public static final int chargersdk_locker_panel_ad_btn_margin_bottom = 0x7f070093;
    public static final int chargersdk_locker_panel_ad_btn_margin_right = 0x7f070094;
    public static final int chargersdk_locker_panel_ad_btn_text_margin_horizontal = 0x7f070095;
    public static final int chargersdk_locker_panel_ad_btn_text_size = 0x7f070096;
    public static final int chargersdk_locker_panel_ad_height = 0x7f070097;
    public static final int chargersdk_locker_panel_ad_icon_margin_bottom = 0x7f070098;
    public static final int chargersdk_locker_panel_ad_icon_margin_left = 0x7f070099;
    public static final int chargersdk_locker_panel_ad_icon_size = 0x7f07009a;
    public static final int chargersdk_locker_panel_ad_margin_bottom = 0x7f07009b;
    public static final int chargersdk_locker_panel_ad_padding = 0x7f07009c;
    public static final int chargersdk_locker_panel_ad_panel_height = 0x7f07009d;
    public static final int chargersdk_locker_panel_ad_text_margin_left = 0x7f07009e;
    public static final int chargersdk_locker_panel_ad_text_margin_right = 0x7f07009f;
    public static final int chargersdk_locker_panel_ad_text_subtitle_margin_bottom = 0x7f0700a0;
    public static final int chargersdk_locker_panel_ad_text_subtitle_size = 0x7f0700a1;
    public static final int chargersdk_locker_panel_ad_text_title_margin_bottom = 0x7f0700a2;
    public static final int chargersdk_locker_panel_ad_text_title_size = 0x7f0700a3;
    public static final int chargersdk_locker_panel_cover_image_height = 0x7f0700a4;
    public static final int chargersdk_locker_panel_icon_margin_bottom = 0x7f0700a5;
    public static final int chargersdk_locker_panel_icon_margin_left = 0x7f0700a6;
    public static final int chargersdk_locker_panel_icon_margin_top = 0x7f0700a7;
    public static final int chargersdk_locker_panel_margin_horizontal = 0x7f0700a8;
    public static final int chargersdk_locker_panel_margin_vertical = 0x7f0700a9;
    public static final int chargersdk_locker_panel_radius = 0x7f0700aa;
    public static final int chargersdk_locker_panel_title_margin_left = 0x7f0700ab;
    public static final int chargersdk_locker_panel_title_margin_top = 0x7f0700ac;
    public static final int chargersdk_locker_panel_title_margin_vertical = 0x7f0700ad;
    public static final int chargersdk_locker_panel_title_sub_text_size = 0x7f0700ae;
    public static final int chargersdk_locker_panel_title_text_size = 0x7f0700af;
    public static final int chargersdk_locker_panel_tool_item_margin_top = 0x7f0700b0;
    public static final int chargersdk_locker_panel_tool_item_size = 0x7f0700b1;
    /**
     * The "_new" suffix makes this a separate name with its own index, 0xb2. Both this constant
     * and the one above it stay valid, and each resolves to its own stored value.
     */
    public static final int chargersdk_locker_panel_tool_item_size_new = 0x7f0700b2;
    public static final int chargersdk_locker_panel_tool_item_text_margin_top = 0x7f0700b3;
    public static final int chargersdk_locker_panel_tool_item_text_size = 0x7f0700b4;
    public static final int chargersdk_locker_panel_tool_margin_horizontal = 0x7f0700b5;
    public static final int chargersdk_locker_panel_tool_padding_vertical = 0x7f0700b6;
    public static final int chargersdk_locker_panel_tool_radius = 0x7f0700b7;
    public static final int chargersdk_locker_shimmer_margin_bottom = 0x7f0700b8;
    public static final int chargersdk_locker_shimmer_text_size = 0x7f0700b9;
    public static final int chargersdk_locker_smart_locker_margin_bottom = 0x7f0700ba;
    public static final int chargersdk_locker_smart_locker_text_size = 0x7f0700bb;
    /**
     * The status bar names sort by the character after the shared prefix: "battery_gap" before
     * "battery_text_size" before "height" before "item_gap" before "margin_right".
     */
    public static final int chargersdk_locker_status_bar_battery_gap = 0x7f0700bc;
    public static final int chargersdk_locker_status_bar_battery_text_size = 0x7f0700bd;
    public static final int chargersdk_locker_status_bar_height = 0x7f0700be;
    public static final int chargersdk_locker_status_bar_item_gap = 0x7f0700bf;
    public static final int chargersdk_locker_status_bar_margin_right = 0x7f0700c0;
    public static final int chargersdk_locker_time_text_size = 0x7f0700c1;
    /**
     * The notification entries under "chargersdk_" are distinct from the bare "notification_"
     * entries further down. Although the words overlap, the prefix makes them different names with
     * different indices.
     */
    public static final int chargersdk_notification_ad_btn_margin_right = 0x7f0700c2;
    public static final int chargersdk_notification_ad_btn_size = 0x7f0700c3;
    public static final int chargersdk_notification_ad_btn_text_horizontal = 0x7f0700c4;
    public static final int chargersdk_notification_ad_btn_text_size = 0x7f0700c5;
    public static final int chargersdk_notification_ad_icon_margin_left = 0x7f0700c6;
    public static final int chargersdk_notification_ad_icon_size = 0x7f0700c7;
    public static final int chargersdk_notification_ad_text_margin_between = 0x7f0700c8;
    public static final int chargersdk_notification_ad_text_margin_horizontal = 0x7f0700c9;
    public static final int chargersdk_notification_ad_text_subtitle_size = 0x7f0700ca;
    public static final int chargersdk_notification_ad_text_title_size = 0x7f0700cb;
    /**
     * "notification_panel" follows "notification_ad" because 'p' is greater than 'a' at the first
     * differing character. The panel block runs from 0xcc to 0xde, where the "chargersdk_" run
     * ends.
     */
    public static final int chargersdk_notification_panel_ad_btn_height = 0x7f0700cc;
    public static final int chargersdk_notification_panel_ad_btn_margin_bottom = 0x7f0700cd;
    public static final int chargersdk_notification_panel_ad_btn_margin_top = 0x7f0700ce;
    public static final int chargersdk_notification_panel_ad_btn_text_size = 0x7f0700cf;
    public static final int chargersdk_notification_panel_ad_close_margin_right = 0x7f0700d0;
    public static final int chargersdk_notification_panel_ad_close_margin_top = 0x7f0700d1;
    public static final int chargersdk_notification_panel_ad_icon_margin_top = 0x7f0700d2;
    public static final int chargersdk_notification_panel_ad_icon_size = 0x7f0700d3;
    public static final int chargersdk_notification_panel_ad_image_height = 0x7f0700d4;
    public static final int chargersdk_notification_panel_ad_image_margin_top = 0x7f0700d5;
    public static final int chargersdk_notification_panel_ad_panel_height = 0x7f0700d6;
    public static final int chargersdk_notification_panel_ad_subtitle_margin_top = 0x7f0700d7;
    public static final int chargersdk_notification_panel_ad_subtitle_size = 0x7f0700d8;
    public static final int chargersdk_notification_panel_ad_text_margin_left = 0x7f0700d9;
    public static final int chargersdk_notification_panel_ad_title_margin_top = 0x7f0700da;
    public static final int chargersdk_notification_panel_ad_title_size = 0x7f0700db;
    public static final int chargersdk_notification_panel_margin_horizontal = 0x7f0700dc;
    public static final int chargersdk_notification_panel_padding_horizontal = 0x7f0700dd;
    public static final int chargersdk_notification_panel_radius = 0x7f0700de;
    /**
     * The value 0x7f0700df is exactly one past the last "chargersdk_" value above, which confirms
     * that the two prefixes are adjacent with no entries missing between them.
     */
    public static final int cleanersdk_nebula_animation_size = 0x7f0700df;
    public static final int cleanersdk_wheel_size = 0x7f0700e0;
    /**
     * "com_facebook_" sorts before "compat_" because at the fourth character '_' is lower than
     * 'p'. This is why these 16 entries, 0xe1 through 0xf0, come first.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 0x7f0700e1;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0700e2;
    public static final int com_facebook_button_corner_radius = 0x7f0700e3;
    public static final int com_facebook_button_login_corner_radius = 0x7f0700e4;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f0700e5;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f0700e6;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f0700e7;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f0700e8;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f0700e9;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f0700ea;
    public static final int com_facebook_likeview_edge_padding = 0x7f0700eb;
    public static final int com_facebook_likeview_internal_padding = 0x7f0700ec;
    public static final int com_facebook_likeview_text_size = 0x7f0700ed;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0700ee;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0700ef;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0700f0;
    /**
     * The "compat_" entries use the same suffixes as the "abc_button_..." ones near the top, but
     * they are different names with their own indices, 0xf1 to 0xf5. A caller gets one or the
     * other depending on the name it uses.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700f1;
    public static final int compat_button_inset_vertical_material = 0x7f0700f2;
    public static final int compat_button_padding_horizontal_material = 0x7f0700f3;
    public static final int compat_button_padding_vertical_material = 0x7f0700f4;
    public static final int compat_control_corner_material = 0x7f0700f5;
    /**
     * A single entry whose prefix sorts between "compat_" and "design_". It sits at 0xf6, and the
     * "design_" run that starts on the next line follows it.
     */
    public static final int cpb_default_stroke_width = 0x7f0700f6;
    /**
     * The "design_" run covers 38 entries, 0xf7 through 0x11c. Its index crosses from 0xff to
     * 0x100, which is plain arithmetic in the low 16 bits and does not change the high bytes.
     */
    public static final int design_appbar_elevation = 0x7f0700f7;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700f8;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700f9;
    public static final int design_bottom_navigation_elevation = 0x7f0700fa;
    public static final int design_bottom_navigation_height = 0x7f0700fb;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700fc;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700fd;
    public static final int design_bottom_navigation_margin = 0x7f0700fe;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700ff;
    /**
     * At 0x7f070100 the entry index passes 255, so the low word now needs a third hex digit. The
     * values stay consecutive across that boundary.
     */
    public static final int design_bottom_navigation_text_size = 0x7f070100;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070101;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070102;
    public static final int design_fab_border_width = 0x7f070103;
    public static final int design_fab_elevation = 0x7f070104;
    public static final int design_fab_image_size = 0x7f070105;
    public static final int design_fab_size_mini = 0x7f070106;
    public static final int design_fab_size_normal = 0x7f070107;
    public static final int design_fab_translation_z_pressed = 0x7f070108;
    public static final int design_navigation_elevation = 0x7f070109;
    public static final int design_navigation_icon_padding = 0x7f07010a;
    public static final int design_navigation_icon_size = 0x7f07010b;
    public static final int design_navigation_max_width = 0x7f07010c;
    public static final int design_navigation_padding_bottom = 0x7f07010d;
    public static final int design_navigation_separator_vertical_padding = 0x7f07010e;
    public static final int design_snackbar_action_inline_max_width = 0x7f07010f;
    public static final int design_snackbar_background_corner_radius = 0x7f070110;
    public static final int design_snackbar_elevation = 0x7f070111;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070112;
    public static final int design_snackbar_max_width = 0x7f070113;
    public static final int design_snackbar_min_width = 0x7f070114;
    public static final int design_snackbar_padding_horizontal = 0x7f070115;
    public static final int design_snackbar_padding_vertical = 0x7f070116;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070117;
    public static final int design_snackbar_text_size = 0x7f070118;
    public static final int design_tab_max_width = 0x7f070119;
    public static final int design_tab_scrollable_min_width = 0x7f07011a;
    public static final int design_tab_text_size = 0x7f07011b;
    public static final int design_tab_text_size_2line = 0x7f07011c;
    /**
     * These two names have the same suffixes as the "abc_disabled_alpha_..." entries at 0x26 and
     * 0x27, but without the prefix. They are separate entries, and code reading one does not see
     * the other.
     */
    public static final int disabled_alpha_material_dark = 0x7f07011d;
    public static final int disabled_alpha_material_light = 0x7f07011e;
    /**
     * As elsewhere, a shorter name sorts before its extension, so "expand_view_divider" is 0x11f
     * and "expand_view_divider_min" is 0x120.
     */
    public static final int expand_view_divider = 0x7f07011f;
    public static final int expand_view_divider_min = 0x7f070120;
    public static final int fab_margin = 0x7f070121;
    public static final int fastscroll_default_thickness = 0x7f070122;
    public static final int fastscroll_margin = 0x7f070123;
    public static final int fastscroll_minimum_range = 0x7f070124;
    public static final int footer_height = 0x7f070125;
    /**
     * Three "highlight_alpha_" entries followed by four "hint_" alpha entries. "highlight" comes
     * before "hint" because 'g' is less than 'n' at the third character, and "hint_alpha" comes
     * before "hint_pressed" because 'a' is less than 'p'.
     */
    public static final int highlight_alpha_material_colored = 0x7f070126;
    public static final int highlight_alpha_material_dark = 0x7f070127;
    public static final int highlight_alpha_material_light = 0x7f070128;
    public static final int hint_alpha_material_dark = 0x7f070129;
    public static final int hint_alpha_material_light = 0x7f07012a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07012b;
    public static final int hint_pressed_alpha_material_light = 0x7f07012c;
    /**
     * The "item_touch_helper_" values hold drag and swipe thresholds as dimensions. Each name
     * still maps to a single index, 0x12d to 0x12f.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07012d;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07012e;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07012f;
    /**
     * Capital letters in these names, as in "barSize" and "gapBetweenBars", are part of the
     * identifiers and must be matched exactly. They fall after all the "item_" names because 'l'
     * is greater than 'i'.
     */
    public static final int ldrawer_barSize = 0x7f070130;
    public static final int ldrawer_drawableSize = 0x7f070131;
    public static final int ldrawer_gapBetweenBars = 0x7f070132;
    public static final int ldrawer_middleBarArrowSize = 0x7f070133;
    public static final int ldrawer_thickness = 0x7f070134;
    public static final int ldrawer_topBottomBarArrowSize = 0x7f070135;
    /**
     * The scan animation radius and stroke come in two pairs. "main_scan_anim_..." sorts before
     * "main_scan_result_..." because 'a' is less than 'r'.
     */
    public static final int main_scan_anim_radius = 0x7f070136;
    public static final int main_scan_anim_stroke = 0x7f070137;
    public static final int main_scan_result_anim_radius = 0x7f070138;
    public static final int main_scan_result_anim_stroke = 0x7f070139;
    public static final int margin_left = 0x7f07013a;
    public static final int margin_right = 0x7f07013b;
    public static final int max_height_header = 0x7f07013c;
    public static final int nav_img_padding = 0x7f07013d;
    public static final int navigation_drawer_width = 0x7f07013e;
    /**
     * The bare "notification_" group runs from 0x13f to 0x14d. "notification_top_pad" and
     * "notification_top_pad_large_text" follow the prefix-first rule as the last two entries.
     */
    public static final int notification_action_icon_size = 0x7f07013f;
    public static final int notification_action_text_size = 0x7f070140;
    public static final int notification_big_circle_margin = 0x7f070141;
    public static final int notification_content_margin_start = 0x7f070142;
    public static final int notification_large_icon_height = 0x7f070143;
    public static final int notification_large_icon_width = 0x7f070144;
    public static final int notification_main_column_padding_top = 0x7f070145;
    public static final int notification_media_narrow_margin = 0x7f070146;
    public static final int notification_right_icon_size = 0x7f070147;
    public static final int notification_right_side_padding_top = 0x7f070148;
    public static final int notification_small_icon_background_padding = 0x7f070149;
    public static final int notification_small_icon_size_as_large = 0x7f07014a;
    public static final int notification_subtext_size = 0x7f07014b;
    public static final int notification_top_pad = 0x7f07014c;
    public static final int notification_top_pad_large_text = 0x7f07014d;
    public static final int speaker_image_padding = 0x7f07014e;
    public static final int speaker_image_size = 0x7f07014f;
    /**
     * The text entries are in lexicographic order, not in order of size. "text_size" and all its
     * extensions come before "text_sm" because 'i' is less than 'm'. "text_size_extr_lagee" is
     * spelled exactly as it must be referenced, and it precedes "text_size_large" because 'e' is
     * less than 'l'.
     */
    public static final int text_lg = 0x7f070150;
    public static final int text_md = 0x7f070151;
    public static final int text_size = 0x7f070152;
    public static final int text_size_extr_lagee = 0x7f070153;
    public static final int text_size_large = 0x7f070154;
    public static final int text_size_medium = 0x7f070155;
    public static final int text_size_middle = 0x7f070156;
    public static final int text_size_small = 0x7f070157;
    public static final int text_size_xlarge = 0x7f070158;
    public static final int text_sm = 0x7f070159;
    public static final int text_xl = 0x7f07015a;
    /**
     * The eight "tooltip_" entries take 0x15b through 0x162. "tooltip_y_offset_non_touch" comes
     * before "tooltip_y_offset_touch" because 'n' is less than 't'.
     */
    public static final int tooltip_corner_radius = 0x7f07015b;
    public static final int tooltip_horizontal_padding = 0x7f07015c;
    public static final int tooltip_margin = 0x7f07015d;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07015e;
    public static final int tooltip_precise_anchor_threshold = 0x7f07015f;
    public static final int tooltip_vertical_padding = 0x7f070160;
    public static final int tooltip_y_offset_non_touch = 0x7f070161;
    public static final int tooltip_y_offset_touch = 0x7f070162;
    /**
     * Last constant, at 0x7f070163. The low word 0x163 is 1 × 256 + 6 × 16 + 3 = 355, its
     * zero-based index. That gives 356 constants in all, matching the 356 declarations from
     * 0x7f070000 onward.
     */
    public static final int vendor_image_size = 0x7f070163;
}
