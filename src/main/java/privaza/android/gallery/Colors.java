/*
 * Gives each of a fixed list of names an int value, for code elsewhere to use by name instead of
 * by number. The class holds no state and runs no code: every member is a public static final int
 * with a literal value. All values share the upper half 0x7f0c and differ only in their lower 16
 * bits, which run from 0x0000 to 0x008d. No two constants share a value.
 */
package privaza.android.gallery;

/**
 * Each member is a constant variable in the Java sense: a static final primitive with a literal
 * initializer. The compiler therefore copies the value into any class that reads it, so changing a
 * number here does not change already compiled callers until they are recompiled too. Because the
 * class is final, no subclass can add or shadow constants under this type.
 */
public final class Colors {
    /**
     * Entries run in name order, not value order. The first two take 0x7f0c007f and 0x7f0c0080,
     * while the third takes 0x7f0c0000, the lowest value in the class. To find the name for a
     * given number, search the whole list, not one region of it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c007f;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0c0080;
    /**
     * In decimal this value is 2131492864 (127 × 16777216 + 12 × 65536), which is how it shows up
     * when printed as a plain int. Every value here is positive, because the top byte 0x7f leaves
     * the sign bit clear.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c0081;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c0082;
    public static final int abc_primary_text_material_dark = 0x7f0c0083;
    public static final int abc_primary_text_material_light = 0x7f0c0084;
    public static final int abc_search_url_text = 0x7f0c0085;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c0086;
    public static final int abc_secondary_text_material_light = 0x7f0c0087;
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int background_floating_material_dark = 0x7f0c0006;
    public static final int background_floating_material_light = 0x7f0c0007;
    public static final int background_material_dark = 0x7f0c0008;
    public static final int background_material_light = 0x7f0c0009;
    /**
     * Values are not contiguous. This one ends at 0x7f0c000a and the next constant starts at
     * 0x7f0c000c, so a name's number cannot be worked out by counting its position in the list.
     */
    public static final int bluelight = 0x7f0c000a;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c000c;
    public static final int bright_foreground_disabled_material_light = 0x7f0c000d;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c000e;
    public static final int bright_foreground_inverse_material_light = 0x7f0c000f;
    public static final int bright_foreground_material_dark = 0x7f0c0010;
    public static final int bright_foreground_material_light = 0x7f0c0011;
    public static final int button_background = 0x7f0c0012;
    public static final int button_border = 0x7f0c0013;
    public static final int button_material_dark = 0x7f0c0015;
    public static final int button_material_light = 0x7f0c0016;
    public static final int com_facebook_blue = 0x7f0c0017;
    public static final int com_facebook_button_background_color = 0x7f0c0018;
    public static final int com_facebook_button_background_color_disabled = 0x7f0c0019;
    public static final int com_facebook_button_background_color_pressed = 0x7f0c001a;
    public static final int com_facebook_button_like_background_color_selected = 0x7f0c001b;
    public static final int com_facebook_button_login_silver_background_color = 0x7f0c001c;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0c001d;
    public static final int com_facebook_button_send_background_color = 0x7f0c001e;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f0c001f;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f0c0020;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f0c0021;
    public static final int com_facebook_likeview_text_color = 0x7f0c0022;
    public static final int com_facebook_share_button_text_color = 0x7f0c0023;
    public static final int common_action_bar_splitter = 0x7f0c0024;
    public static final int common_signin_btn_dark_text_default = 0x7f0c0025;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0c0026;
    public static final int common_signin_btn_dark_text_focused = 0x7f0c0027;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0c0028;
    public static final int common_signin_btn_default_background = 0x7f0c0029;
    public static final int common_signin_btn_light_text_default = 0x7f0c002a;
    public static final int common_signin_btn_light_text_disabled = 0x7f0c002b;
    public static final int common_signin_btn_light_text_focused = 0x7f0c002c;
    public static final int common_signin_btn_light_text_pressed = 0x7f0c002d;
    /**
     * This name and the next break from their neighbours' numbering. The other common_signin_btn
     * entries above run from 0x7f0c0025 to 0x7f0c002d, but these two take 0x7f0c0088 and
     * 0x7f0c0089, so related names need not have nearby values.
     */
    public static final int common_signin_btn_text_dark = 0x7f0c0088;
    public static final int common_signin_btn_text_light = 0x7f0c0089;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c0031;
    public static final int dim_foreground_disabled_material_light = 0x7f0c0032;
    public static final int dim_foreground_material_dark = 0x7f0c0033;
    public static final int dim_foreground_material_light = 0x7f0c0034;
    public static final int edittext_color = 0x7f0c0035;
    public static final int fb_button_border = 0x7f0c0036;
    public static final int green = 0x7f0c0037;
    public static final int highlighted_text_material_dark = 0x7f0c0038;
    public static final int highlighted_text_material_light = 0x7f0c0039;
    public static final int hint_foreground_material_dark = 0x7f0c003a;
    public static final int hint_foreground_material_light = 0x7f0c003b;
    public static final int letstalkviolet = 0x7f0c003d;
    public static final int light_gray = 0x7f0c003e;
    public static final int light_gray_text_color = 0x7f0c003f;
    public static final int link_text_material_dark = 0x7f0c0040;
    public static final int link_text_material_light = 0x7f0c0041;
    public static final int list_name_color = 0x7f0c0042;
    public static final int list_title_color = 0x7f0c0043;
    public static final int main_background = 0x7f0c0045;
    public static final int material_blue_grey_800 = 0x7f0c0046;
    public static final int material_blue_grey_900 = 0x7f0c0047;
    public static final int material_blue_grey_950 = 0x7f0c0048;
    public static final int material_deep_teal_200 = 0x7f0c0049;
    public static final int material_deep_teal_500 = 0x7f0c004a;
    public static final int menu_2_icon_color = 0x7f0c004b;
    public static final int menu_2_text_color = 0x7f0c004c;
    public static final int menu_3_button_color = 0x7f0c004d;
    public static final int menu_7_divider = 0x7f0c004e;
    public static final int menu_7_icon_color = 0x7f0c004f;
    public static final int menu_7_text_color = 0x7f0c0050;
    public static final int primary_dark_material_dark = 0x7f0c0054;
    public static final int primary_dark_material_light = 0x7f0c0055;
    public static final int primary_material_dark = 0x7f0c0056;
    public static final int primary_material_light = 0x7f0c0057;
    public static final int primary_text_default_material_dark = 0x7f0c0058;
    public static final int primary_text_default_material_light = 0x7f0c0059;
    public static final int primary_text_disabled_material_dark = 0x7f0c005a;
    public static final int primary_text_disabled_material_light = 0x7f0c005b;
    public static final int purple = 0x7f0c005c;
    public static final int ring = 0x7f0c005d;
    public static final int ripple_material_dark = 0x7f0c005e;
    public static final int ripple_material_light = 0x7f0c005f;
    public static final int scan_button_color = 0x7f0c0060;
    public static final int secondary_text_default_material_dark = 0x7f0c0061;
    public static final int secondary_text_default_material_light = 0x7f0c0062;
    public static final int secondary_text_disabled_material_dark = 0x7f0c0063;
    public static final int secondary_text_disabled_material_light = 0x7f0c0064;
    public static final int shadow_color = 0x7f0c0066;
    public static final int sub_background = 0x7f0c0068;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c0069;
    public static final int switch_thumb_disabled_material_light = 0x7f0c006a;
    /**
     * Same split as the signin entries: the two switch_thumb_material names sit at 0x7f0c008a and
     * 0x7f0c008b, far from the disabled and normal variants around 0x7f0c0069 to 0x7f0c006c.
     */
    public static final int switch_thumb_material_dark = 0x7f0c008a;
    public static final int switch_thumb_material_light = 0x7f0c008b;
    public static final int switch_thumb_normal_material_dark = 0x7f0c006b;
    public static final int switch_thumb_normal_material_light = 0x7f0c006c;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0c0070;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0c0071;
    public static final int wallet_bright_foreground_holo_light = 0x7f0c0072;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0c0073;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0c0074;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0c0075;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0c0076;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0c0077;
    public static final int wallet_highlighted_text_holo_light = 0x7f0c0078;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0c0079;
    public static final int wallet_hint_foreground_holo_light = 0x7f0c007a;
    public static final int wallet_holo_blue_light = 0x7f0c007b;
    public static final int wallet_link_text_light = 0x7f0c007c;
    public static final int wallet_primary_text_holo_light = 0x7f0c008c;
    /**
     * At 0x7f0c008d this is the highest value in the class. The low halves of the other constants
     * all fall between 0x0000 and 0x008c.
     */
    public static final int wallet_secondary_text_holo_dark = 0x7f0c008d;
    public static final int yellow = 0x7f0c007d;
    /**
     * With 0x7f0c007e, this is the last value below 0x7f0c007f, where the high run that starts
     * with abc_background_cache_hint_selector_material_dark begins. If two names here shared a
     * value, any code telling them apart by int comparison would treat them as one, and a switch
     * using both as case labels would fail to compile with duplicate labels.
     */
    public static final int yellow_drak = 0x7f0c007e;
}
