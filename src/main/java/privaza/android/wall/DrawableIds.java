/*
 * Maps names to int identifiers, one public static final field per name, with every value in the
 * 0x7f02xxxx range. Most fields carry their number as a literal, which makes them compile-time
 * constants. A few are declared blank and filled by the static initializer at the bottom. Readers
 * fetch values by name, and nothing here reads, changes or checks them at run time. No two fields
 * share a value, so a value found at run time points back to one name.
 */
package privaza.android.wall;

/**
 * Declared final with no constructor written, so the compiler supplies a public no-argument one.
 * Nothing in the class uses an instance, and every member is static.
 */
public final class DrawableIds {

	/**
	 * The lowest value in the class, 0x7f020000, is 2130837504 in decimal. Values run upward from
	 * here in declaration order with few exceptions, so a name's neighbour usually holds the next
	 * number.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
	public static final int abc_btn_borderless_material = 0x7f020001;
	public static final int abc_btn_check_material = 0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
	public static final int abc_btn_default_mtrl_shape = 0x7f020005;
	public static final int abc_btn_radio_material = 0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
	public static final int abc_cab_background_internal_bg = 0x7f02000d;
	public static final int abc_cab_background_top_material = 0x7f02000e;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
	public static final int abc_dialog_material_background_dark = 0x7f020010;
	public static final int abc_dialog_material_background_light = 0x7f020011;
	public static final int abc_edit_text_material = 0x7f020012;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
	public static final int abc_item_background_holo_dark = 0x7f02001f;
	public static final int abc_item_background_holo_light = 0x7f020020;
	public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
	public static final int abc_list_focused_holo = 0x7f020022;
	public static final int abc_list_longpressed_holo = 0x7f020023;
	public static final int abc_list_pressed_holo_dark = 0x7f020024;
	public static final int abc_list_pressed_holo_light = 0x7f020025;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
	public static final int abc_list_selector_holo_dark = 0x7f02002a;
	public static final int abc_list_selector_holo_light = 0x7f02002b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
	public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
	public static final int abc_ratingbar_full_material = 0x7f02002e;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
	public static final int abc_spinner_textfield_background_material = 0x7f020030;
	public static final int abc_switch_thumb_material = 0x7f020031;
	public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
	public static final int abc_tab_indicator_material = 0x7f020033;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
	public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
	public static final int abc_textfield_search_material = 0x7f02003a;
	/**
	 * Comes right after abc_textfield_search_material at 0x7f02003a, but no field holds
	 * 0x7f02003b. Adding one to a value therefore need not yield another field's value, and ids
	 * should be taken by name, not computed.
	 */
	public static final int address = 0x7f02003c;
	public static final int alert_msg_failure = 0x7f02003d;
	public static final int ask_now = 0x7f02003e;
	/**
	 * Blank final whose value, 0x7f02003f, is set in the static initializer. Unlike its literal
	 * neighbours it is not a constant expression, so it cannot serve as a switch case label. Every
	 * read from another class goes through a field access, which first runs DrawableIds'
	 * initialization.
	 */
	public static final int avtar;
	public static final int booth = 0x7f020041;
	public static final int border_top_4 = 0x7f020042;
	public static final int button_background = 0x7f020044;
	public static final int button_border = 0x7f020045;
	public static final int calander = 0x7f020046;
	public static final int call_new = 0x7f020047;
	public static final int call_new_small = 0x7f020048;
	public static final int caller_tune_play = 0x7f020049;
	public static final int camera = 0x7f02004a;
	/**
	 * With camera_clear_image_hover below it, holds 0x7f02004b and 0x7f02004c from the static
	 * block. That keeps the run ascending between camera at 0x7f02004a and cast_ic_notification_0
	 * at 0x7f02004d.
	 */
	public static final int camera_clear_image;
	public static final int camera_clear_image_hover;
	/**
	 * The three numbered entries take consecutive values 0x7f02004d, 0x7f02004e and 0x7f02004f,
	 * matching the order of their suffixes 0, 1 and 2.
	 */
	public static final int cast_ic_notification_0 = 0x7f02004d;
	public static final int cast_ic_notification_1 = 0x7f02004e;
	public static final int cast_ic_notification_2 = 0x7f02004f;
	public static final int cast_ic_notification_connecting = 0x7f020050;
	public static final int cast_ic_notification_on = 0x7f020051;
	public static final int chat_bubble_me = 0x7f020052;
	public static final int chat_bubble_you = 0x7f020053;
	public static final int chat_icon = 0x7f020054;
	public static final int circle_blue = 0x7f020056;
	public static final int circle_green = 0x7f020057;
	public static final int circle_violet = 0x7f020058;
	public static final int clock = 0x7f020059;
	public static final int close = 0x7f02005a;
	public static final int com_facebook_button_background = 0x7f02005b;
	public static final int com_facebook_button_icon = 0x7f02005c;
	public static final int com_facebook_button_like_background = 0x7f02005d;
	public static final int com_facebook_button_like_icon_selected = 0x7f02005e;
	public static final int com_facebook_button_login_silver_background = 0x7f02005f;
	public static final int com_facebook_button_send_background = 0x7f020060;
	public static final int com_facebook_button_send_icon = 0x7f020061;
	public static final int com_facebook_close = 0x7f020062;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f020063;
	public static final int com_facebook_profile_picture_blank_square = 0x7f020064;
	public static final int com_facebook_tooltip_black_background = 0x7f020065;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f020066;
	public static final int com_facebook_tooltip_black_topnub = 0x7f020067;
	public static final int com_facebook_tooltip_black_xout = 0x7f020068;
	public static final int com_facebook_tooltip_blue_background = 0x7f020069;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02006a;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f02006b;
	public static final int com_facebook_tooltip_blue_xout = 0x7f02006c;
	public static final int comment = 0x7f02006d;
	public static final int common_full_open_on_phone = 0x7f02006e;
	public static final int common_ic_googleplayservices = 0x7f02006f;
	public static final int common_signin_btn_icon_dark = 0x7f020070;
	public static final int common_signin_btn_icon_disabled_dark = 0x7f020071;
	public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020072;
	public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020073;
	public static final int common_signin_btn_icon_disabled_light = 0x7f020074;
	public static final int common_signin_btn_icon_focus_dark = 0x7f020075;
	public static final int common_signin_btn_icon_focus_light = 0x7f020076;
	public static final int common_signin_btn_icon_light = 0x7f020077;
	public static final int common_signin_btn_icon_normal_dark = 0x7f020078;
	public static final int common_signin_btn_icon_normal_light = 0x7f020079;
	public static final int common_signin_btn_icon_pressed_dark = 0x7f02007a;
	public static final int common_signin_btn_icon_pressed_light = 0x7f02007b;
	public static final int common_signin_btn_text_dark = 0x7f02007c;
	public static final int common_signin_btn_text_disabled_dark = 0x7f02007d;
	public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02007e;
	public static final int common_signin_btn_text_disabled_focus_light = 0x7f02007f;
	public static final int common_signin_btn_text_disabled_light = 0x7f020080;
	public static final int common_signin_btn_text_focus_dark = 0x7f020081;
	public static final int common_signin_btn_text_focus_light = 0x7f020082;
	public static final int common_signin_btn_text_light = 0x7f020083;
	public static final int common_signin_btn_text_normal_dark = 0x7f020084;
	public static final int common_signin_btn_text_normal_light = 0x7f020085;
	public static final int common_signin_btn_text_pressed_dark = 0x7f020086;
	public static final int common_signin_btn_text_pressed_light = 0x7f020087;
	/**
	 * Jumps from 0x7f020087 on the line above to 0x7f02008e, so values are not contiguous across
	 * this boundary either.
	 */
	public static final int denied = 0x7f02008e;
	/**
	 * This and edittext_back_hover get 0x7f020091 and 0x7f020092 in the static block, one and two
	 * below edittext_selector_back's literal 0x7f020093.
	 */
	public static final int edittext_back;
	public static final int edittext_back_hover;
	public static final int edittext_selector_back = 0x7f020093;
	public static final int expire_image = 0x7f020094;
	public static final int fb_button_background = 0x7f020095;
	public static final int google_map_list_item = 0x7f020098;
	public static final int gradient_bottomtop = 0x7f020099;
	public static final int ic_cast_dark = 0x7f02009a;
	public static final int ic_cast_disabled_light = 0x7f02009b;
	public static final int ic_cast_light = 0x7f02009c;
	public static final int ic_cast_off_light = 0x7f02009d;
	public static final int ic_cast_on_0_light = 0x7f02009e;
	public static final int ic_cast_on_1_light = 0x7f02009f;
	public static final int ic_cast_on_2_light = 0x7f0200a0;
	public static final int ic_cast_on_light = 0x7f0200a1;
	public static final int ic_launcher = 0x7f0200a2;
	public static final int ic_media_pause = 0x7f0200a3;
	public static final int ic_media_play = 0x7f0200a4;
	public static final int ic_media_route_disabled_mono_dark = 0x7f0200a5;
	public static final int ic_media_route_off_mono_dark = 0x7f0200a6;
	public static final int ic_media_route_on_0_mono_dark = 0x7f0200a7;
	public static final int ic_media_route_on_1_mono_dark = 0x7f0200a8;
	public static final int ic_media_route_on_2_mono_dark = 0x7f0200a9;
	public static final int ic_media_route_on_mono_dark = 0x7f0200aa;
	public static final int ic_pause_dark = 0x7f0200ab;
	public static final int ic_pause_light = 0x7f0200ac;
	public static final int ic_play_dark = 0x7f0200ad;
	public static final int ic_play_light = 0x7f0200ae;
	public static final int ic_plusone_medium_off_client = 0x7f0200af;
	public static final int ic_plusone_small_off_client = 0x7f0200b0;
	public static final int ic_plusone_standard_off_client = 0x7f0200b1;
	public static final int ic_plusone_tall_off_client = 0x7f0200b2;
	public static final int ic_setting_dark = 0x7f0200b3;
	public static final int ic_setting_light = 0x7f0200b4;
	public static final int icon_download = 0x7f0200b5;
	public static final int icon_more = 0x7f0200b6;
	public static final int icon_row_background = 0x7f0200b8;
	public static final int icon_share = 0x7f0200b9;
	public static final int image_selector = 0x7f0200ba;
	public static final int invitebutton = 0x7f0200bb;
	public static final int large_text_box = 0x7f0200bc;
	public static final int layout_shadow_bottom_view = 0x7f0200bd;
	public static final int layout_shadow_top_view = 0x7f0200be;
	/**
	 * Gets 0x7f0200bf from the static block, between layout_shadow_top_view at 0x7f0200be and
	 * login_call_icon at 0x7f0200c1.
	 */
	public static final int lets_talk_back;
	public static final int login_call_icon = 0x7f0200c1;
	public static final int login_close = 0x7f0200c2;
	public static final int login_profile_icon = 0x7f0200c3;
	public static final int menu_7_divider = 0x7f0200c4;
	public static final int messenger_bubble_large_blue = 0x7f0200c5;
	public static final int messenger_bubble_large_white = 0x7f0200c6;
	public static final int messenger_bubble_small_blue = 0x7f0200c7;
	public static final int messenger_bubble_small_white = 0x7f0200c8;
	public static final int messenger_button_blue_bg_round = 0x7f0200c9;
	public static final int messenger_button_blue_bg_selector = 0x7f0200ca;
	public static final int messenger_button_send_round_shadow = 0x7f0200cb;
	public static final int messenger_button_white_bg_round = 0x7f0200cc;
	public static final int messenger_button_white_bg_selector = 0x7f0200cd;
	public static final int mr_ic_audio_vol = 0x7f0200ce;
	public static final int mr_ic_media_route_connecting_mono_dark = 0x7f0200cf;
	public static final int mr_ic_media_route_connecting_mono_light = 0x7f0200d0;
	public static final int mr_ic_media_route_mono_dark = 0x7f0200d1;
	public static final int mr_ic_media_route_mono_light = 0x7f0200d2;
	public static final int mr_ic_pause_dark = 0x7f0200d3;
	public static final int mr_ic_pause_light = 0x7f0200d4;
	public static final int mr_ic_play_dark = 0x7f0200d5;
	public static final int mr_ic_play_light = 0x7f0200d6;
	public static final int mr_ic_settings_dark = 0x7f0200d7;
	public static final int mr_ic_settings_light = 0x7f0200d8;
	/**
	 * Set to 0x7f0200db in the static block. Literal fields are copied into each class that reads
	 * them when that class is compiled, so changing one needs those readers recompiled. A blank
	 * final like this is read at run time, so a new value here reaches readers without that.
	 */
	public static final int navigation_back;
	public static final int new_update_back = 0x7f0200dc;
	public static final int no_photo = 0x7f0200dd;
	public static final int notification_download_icon = 0x7f0200df;
	/**
	 * Breaks the ascending order: at 0x7f020108 it is the largest value in the class, yet it sits
	 * between no_photo-adjacent 0x7f0200df and photo at 0x7f0200e1. Declaration order therefore
	 * cannot be used to find the highest id or to binary-search by value.
	 */
	public static final int notification_template_icon_bg = 0x7f020108;
	public static final int photo = 0x7f0200e1;
	public static final int place = 0x7f0200e2;
	public static final int powered_by_google_dark = 0x7f0200e7;
	public static final int powered_by_google_light = 0x7f0200e8;
	public static final int push_notification_icon = 0x7f0200ea;
	public static final int rating_background = 0x7f0200eb;
	/**
	 * The low part skips from 0x7f0200eb above to 0x7f0200ee here, another gap in the sequence.
	 */
	public static final int right = 0x7f0200ee;
	public static final int row_background = 0x7f0200ef;
	public static final int send_button = 0x7f0200f1;
	public static final int send_message = 0x7f0200f2;
	public static final int small_back = 0x7f0200f6;
	public static final int small_text_box = 0x7f0200f7;
	public static final int spinner_back = 0x7f0200f9;
	public static final int spinner_back_hover = 0x7f0200fa;
	/**
	 * start_blank, start_full and start_half hold 0x7f0200fd, 0x7f0200fe and 0x7f0200ff in that
	 * order. toolbar_right_logo then continues at 0x7f020100, where the low part passes two hex
	 * digits.
	 */
	public static final int start_blank = 0x7f0200fd;
	public static final int start_full = 0x7f0200fe;
	public static final int start_half = 0x7f0200ff;
	public static final int toolbar_right_logo = 0x7f020100;
	public static final int upload_img_user = 0x7f020102;
	public static final int user_login_icon = 0x7f020103;
	public static final int user_password_icon = 0x7f020104;
	public static final int white_close = 0x7f020105;
	/**
	 * The last literal field, at 0x7f020106, still two below notification_template_icon_bg's
	 * 0x7f020108 declared earlier.
	 */
	public static final int write_icon = 0x7f020106;

	static {
		// Java requires each blank static final above to be assigned exactly once in this block.
		// Dropping a line or assigning a field twice is a compile error. The block runs once, when
		// the class is first initialized. Reading a literal constant field does not trigger it,
		// but reading any of these seven does.
		avtar = 0x7f02003f;
		camera_clear_image = 0x7f02004b;
		camera_clear_image_hover = 0x7f02004c;
		edittext_back = 0x7f020091;
		edittext_back_hover = 0x7f020092;
		lets_talk_back = 0x7f0200bf;
		// None of these assignments reads another field, so their order within the block does not
		// change any result. A new blank final must get its own line here before the class
		// compiles.
		navigation_back = 0x7f0200db;
	}
}
