/*
 * Maps dimension resource names to fixed int identifiers, so code can refer to a size by a checked
 * Java name instead of a raw number. Every field is a public static final int holding a
 * hexadecimal id. Under Android's resource id layout, the top byte 0x7f is the package, the next
 * byte 0x07 is the resource type shared by every field here, and the low 16 bits are the entry
 * index. The ints are keys handed to Android's Resources lookups, not sizes in pixels. Nothing
 * here changes at run time, no field depends on another, and no call order matters.
 */
package mobi.melvono.adlibrary;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers read fields
 * straight off the class, as in R$dimen.abc_switch_padding, and never need an instance. The dollar
 * sign is an ordinary Java identifier character, so the class is referred to by exactly this name.
 */
public final class R$dimen
{

    /**
     * These fields are static final ints with constant initializers, so javac copies each value
     * into every class that reads it at compile time. If an id here changes, any class compiled
     * against the old value keeps the old number until it is recompiled. Being compile-time
     * constants, they may also appear as case labels in a switch.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;
    /**
     * The abc_ entries run up by exactly one from 0x7f070000 through 0x7f070049 and are listed in
     * alphabetical order of their names. The entry index is the low 16 bits; for example,
     * 0x7f07000a gives index 0x000a, which is 10.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static final int abc_action_bar_elevation_material = 0x7f070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_progress_bar_size = 0x7f070009;
    /**
     * The ids are plain ints with no tie to the name once compiled, so passing one that belongs to
     * a different resource type to a lookup is not caught by the Java compiler.
     */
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
    /**
     * abc_cascading_menus_min_smallest_width sits at index 0x16 (22) because it follows
     * abc_button_padding_vertical_material at 0x15 alphabetically. Inserting a name earlier in the
     * list would not renumber these constants by itself.
     */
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
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light have ids distinct
     * from the unprefixed disabled_alpha_material_dark and disabled_alpha_material_light further
     * down (0x7f07011d and 0x7f07011e). The two pairs are separate keys and cannot be swapped for
     * each other.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    public static final int abc_disabled_alpha_material_light = 0x7f070027;
    public static final int abc_dropdownitem_icon_width = 0x7f070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    public static final int abc_edit_text_inset_top_material = 0x7f07002d;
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
    /**
     * The abc_text_size_* run covers indices 0x38 through 0x49, eighteen consecutive values ending
     * at abc_text_size_title_material_toolbar, the last abc_ entry.
     */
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
    public static final int abc_text_size_title_material_toolbar = 0x7f070049;
    /**
     * The values jump here from 0x7f070049 to 0x7f070052, so the numbering is not contiguous
     * across groups. An id must never be derived by adding an offset to a neighbouring constant;
     * always use the field itself. The call_to_action_ names, including the spelling "hight", are
     * used as they stand, and renaming a field changes every source reference to it.
     */
    public static final int call_to_action_hight = 0x7f070052;
    public static final int call_to_action_left = 0x7f070053;
    public static final int call_to_action_width = 0x7f070054;
    /**
     * The chargersdk_ block starts at 0x7f07005a, six after call_to_action_width at 0x7f070054. It
     * then runs without gaps to 0x7f0700de, which is 133 consecutive ids from index 90 to index
     * 222.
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
    /**
     * chargersdk_charger_layout_ad_height, chargersdk_charger_layout_ad_margin and
     * chargersdk_charger_layout_ad_panel_height are three separate keys at 0x68, 0x69 and 0x6a.
     * Each one needs its own lookup.
     */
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
     * The chargersdk_defender_panel_ subgroup occupies indices 0x77 through 0x85, fifteen
     * consecutive ids.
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
     * The chargersdk_locker_ subgroup runs from index 0x86 to 0xc1. It is the largest single
     * stretch in the class, at sixty consecutive values.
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
     * chargersdk_locker_panel_tool_item_size_new (0xb2) is a separate id from
     * chargersdk_locker_panel_tool_item_size (0xb1). Choosing one over the other selects a
     * different resource, not a variant of the same one.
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
    public static final int chargersdk_locker_status_bar_battery_gap = 0x7f0700bc;
    public static final int chargersdk_locker_status_bar_battery_text_size = 0x7f0700bd;
    public static final int chargersdk_locker_status_bar_height = 0x7f0700be;
    public static final int chargersdk_locker_status_bar_item_gap = 0x7f0700bf;
    public static final int chargersdk_locker_status_bar_margin_right = 0x7f0700c0;
    public static final int chargersdk_locker_time_text_size = 0x7f0700c1;
    /**
     * The chargersdk_notification_ names, from 0xc2 through 0xde, are distinct from the unprefixed
     * notification_ names near the end of the class. The two sets share words in their names but
     * none of their values.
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
     * The cleanersdk_ pair continues straight on from 0xde at 0xdf and 0xe0, so the chargersdk_
     * and cleanersdk_ ranges meet without a gap.
     */
    public static final int cleanersdk_nebula_animation_size = 0x7f0700df;
    public static final int cleanersdk_wheel_size = 0x7f0700e0;
    /**
     * The ids jump again here, from 0x7f0700e0 to 0x7f0700f1. The compat_ entries then run
     * consecutively through 0x7f0700f5.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700f1;
    public static final int compat_button_inset_vertical_material = 0x7f0700f2;
    public static final int compat_button_padding_horizontal_material = 0x7f0700f3;
    public static final int compat_button_padding_vertical_material = 0x7f0700f4;
    public static final int compat_control_corner_material = 0x7f0700f5;
    /**
     * After a jump from 0xf5 to 0x11d, these two ids at indices 285 and 286 are followed by
     * another skip to 0x122. This is the only place where a pair of fields stands alone between
     * two gaps.
     */
    public static final int disabled_alpha_material_dark = 0x7f07011d;
    public static final int disabled_alpha_material_light = 0x7f07011e;
    /**
     * The fastscroll_ entries take indices 0x122 through 0x124, 290 to 292.
     */
    public static final int fastscroll_default_thickness = 0x7f070122;
    public static final int fastscroll_margin = 0x7f070123;
    public static final int fastscroll_minimum_range = 0x7f070124;
    /**
     * The highlight_, hint_ and hint_pressed_ alpha entries form one consecutive run from 0x126 to
     * 0x12c, each with a dark and a light form. highlight_ alone adds a third entry,
     * highlight_alpha_material_colored.
     */
    public static final int highlight_alpha_material_colored = 0x7f070126;
    public static final int highlight_alpha_material_dark = 0x7f070127;
    public static final int highlight_alpha_material_light = 0x7f070128;
    public static final int hint_alpha_material_dark = 0x7f070129;
    public static final int hint_alpha_material_light = 0x7f07012a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07012b;
    public static final int hint_pressed_alpha_material_light = 0x7f07012c;
    /**
     * The three item_touch_helper_ ids at 0x12d to 0x12f continue straight on from the hint
     * entries, before the next jump to 0x13f.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07012d;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07012e;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07012f;
    /**
     * The unprefixed notification_ entries run consecutively from 0x7f07013f to 0x7f07014d,
     * fifteen ids. 0x7f07014d is the highest value in the class, but nothing here treats it as an
     * upper bound.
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
    /**
     * notification_top_pad (0x14c) and notification_top_pad_large_text (0x14d) are adjacent ids
     * for two separate resources. One is not derived from the other.
     */
    public static final int notification_top_pad = 0x7f07014c;
    public static final int notification_top_pad_large_text = 0x7f07014d;

    /**
     * This is a public no-argument constructor with an empty body. Because every field is static,
     * an instance carries no data, and creating one changes nothing the constants return.
     */
    public R$dimen()
    {
    }
}
