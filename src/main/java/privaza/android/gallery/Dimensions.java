/*
 * Gives each of a fixed list of names an int value, for code elsewhere to use by name. The class
 * holds no state and runs no code: each member is a public static final int set from a literal.
 * Every value has the upper half 0x7f07, and the lower 16 bits run from 0x0000 to 0x0063, with no
 * value used twice.
 */
package privaza.android.gallery;

/**
 * Values here differ from those in Colors in bits 16 to 23. For any value v, (v >>> 16) & 0xff
 * gives 0x07 here and 0x0c there, so a value from one class can never equal one from the other.
 * Like those constants, these are inlined into callers at compile time.
 */
public final class Dimensions {
    /**
     * As in Colors, entries follow name order, not value order. This one is 0x7f07000c, the one
     * after it 0x7f070001, and the one after that 0x7f070002.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07000c;
    public static final int abc_action_bar_default_height_material = 0x7f070001;
    public static final int abc_action_bar_default_padding_material = 0x7f070002;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070012;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070013;
    public static final int abc_action_bar_progress_bar_size = 0x7f070003;
    public static final int abc_action_bar_stacked_max_height = 0x7f070014;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070015;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070016;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070017;
    public static final int abc_action_button_min_height_material = 0x7f070018;
    public static final int abc_action_button_min_width_material = 0x7f070019;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07001a;
    /**
     * This is the lowest value in the class. In decimal it is 2131165184 (127 × 16777216 + 7 ×
     * 65536), and it stays positive because the sign bit is clear.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
    public static final int abc_button_inset_horizontal_material = 0x7f07001b;
    public static final int abc_button_inset_vertical_material = 0x7f07001c;
    public static final int abc_button_padding_horizontal_material = 0x7f07001d;
    public static final int abc_button_padding_vertical_material = 0x7f07001e;
    /**
     * The low values 0x0000 to 0x0011 are scattered through the list rather than grouped. This one
     * is 0x0006, and its neighbours by value show up at the text size entries (0x0004, 0x0005),
     * the search view entry (0x0007) and the dialog_fixed entries (0x0008 to 0x000b).
     */
    public static final int abc_config_prefDialogWidth = 0x7f070006;
    public static final int abc_control_corner_material = 0x7f07001f;
    public static final int abc_control_inset_material = 0x7f070020;
    public static final int abc_control_padding_material = 0x7f070021;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f070022;
    public static final int abc_dialog_min_width_major = 0x7f070023;
    public static final int abc_dialog_min_width_minor = 0x7f070024;
    public static final int abc_dialog_padding_material = 0x7f070025;
    public static final int abc_dialog_padding_top_material = 0x7f070026;
    public static final int abc_disabled_alpha_material_dark = 0x7f070027;
    public static final int abc_disabled_alpha_material_light = 0x7f070028;
    public static final int abc_dropdownitem_icon_width = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002d;
    public static final int abc_edit_text_inset_top_material = 0x7f07002e;
    public static final int abc_floating_window_z = 0x7f07002f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070030;
    public static final int abc_panel_menu_list_width = 0x7f070031;
    public static final int abc_search_view_preferred_width = 0x7f070032;
    public static final int abc_search_view_text_min_width = 0x7f070007;
    public static final int abc_switch_padding = 0x7f070010;
    public static final int abc_text_size_body_1_material = 0x7f070033;
    public static final int abc_text_size_body_2_material = 0x7f070034;
    public static final int abc_text_size_button_material = 0x7f070035;
    public static final int abc_text_size_caption_material = 0x7f070036;
    public static final int abc_text_size_display_1_material = 0x7f070037;
    public static final int abc_text_size_display_2_material = 0x7f070038;
    public static final int abc_text_size_display_3_material = 0x7f070039;
    public static final int abc_text_size_display_4_material = 0x7f07003a;
    public static final int abc_text_size_headline_material = 0x7f07003b;
    public static final int abc_text_size_large_material = 0x7f07003c;
    public static final int abc_text_size_medium_material = 0x7f07003d;
    public static final int abc_text_size_menu_material = 0x7f07003e;
    public static final int abc_text_size_small_material = 0x7f07003f;
    public static final int abc_text_size_subhead_material = 0x7f070040;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070004;
    public static final int abc_text_size_title_material = 0x7f070041;
    public static final int abc_text_size_title_material_toolbar = 0x7f070005;
    public static final int activity_horizontal_margin = 0x7f070011;
    public static final int activity_vertical_margin = 0x7f070042;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f070043;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f070044;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f070045;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f070046;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f070047;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f070048;
    public static final int com_facebook_likeview_edge_padding = 0x7f070049;
    public static final int com_facebook_likeview_internal_padding = 0x7f07004a;
    public static final int com_facebook_likeview_text_size = 0x7f07004b;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f07004c;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07004d;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07004e;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f07004f;
    public static final int com_facebook_share_button_padding_bottom = 0x7f070050;
    public static final int com_facebook_share_button_padding_left = 0x7f070051;
    public static final int com_facebook_share_button_padding_right = 0x7f070052;
    public static final int com_facebook_share_button_padding_top = 0x7f070053;
    public static final int com_facebook_share_button_text_size = 0x7f070054;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f070055;
    /**
     * These four take the consecutive values 0x7f070008 to 0x7f07000b, although they appear well
     * after constants with much higher numbers.
     */
    public static final int dialog_fixed_height_major = 0x7f070008;
    public static final int dialog_fixed_height_minor = 0x7f070009;
    public static final int dialog_fixed_width_major = 0x7f07000a;
    public static final int dialog_fixed_width_minor = 0x7f07000b;
    /**
     * Numbering jumps here. The entry before this one ends at 0x7f070055, and this one starts at
     * 0x7f070058, so 0x0056 and 0x0057 belong to no name in this class.
     */
    public static final int disabled_alpha_material_dark = 0x7f070058;
    public static final int disabled_alpha_material_light = 0x7f070059;
    public static final int header_footer_left_right_padding = 0x7f07005a;
    public static final int header_footer_top_bottom_padding = 0x7f07005b;
    public static final int indicator_corner_radius = 0x7f07005c;
    public static final int indicator_internal_padding = 0x7f07005d;
    public static final int indicator_right_padding = 0x7f07005e;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07005f;
    /**
     * This value, 0x7f07000f, is another low value placed near the end by name order. It falls
     * between abc_action_bar_overflow_padding_end_material at 0x000e and abc_switch_padding at
     * 0x0010.
     */
    public static final int mr_media_route_controller_art_max_height = 0x7f07000f;
    public static final int notification_large_icon_height = 0x7f070060;
    public static final int notification_large_icon_width = 0x7f070061;
    public static final int notification_subtext_size = 0x7f070062;
    /**
     * At 0x7f070063 this is the highest value in the class. Its low half, 0x63, is 99 in decimal,
     * so with no duplicates and the gap at 0x0056 and 0x0057, the class holds 98 distinct values
     * from 0 to 99.
     */
    public static final int stgv_margin = 0x7f070063;
}
