/*
 * Maps a fixed set of names to int identifier values, held as public static final fields that
 * other classes read as AppResources.name. There are no methods and no instance state. Values fall
 * between 2130837504 and 2130837768 and, apart from gaps and one out-of-order entry, rise as the
 * list goes down. Every field except avtar has a literal initializer, which makes it a
 * compile-time constant that javac copies into each class that reads it, so a changed literal
 * reaches a caller only after that caller is recompiled. avtar is assigned in the static
 * initializer instead, so its value is read from this class at run time.
 */
package privaza.android.baselib;

/**
 * Declared final so it cannot be subclassed; with no declared constructor it still gets the
 * implicit public one, though every member is static and an instance holds nothing.
 */
public final class AppResources {
	/**
	 * The abc_ entries from here through abc_textfield_search_material have no gaps: this one is
	 * 2130837504, each following line is one higher, and the run ends at 2130837562 after 59
	 * entries.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
	public static final int abc_btn_borderless_material = 2130837505;
	public static final int abc_btn_check_material = 2130837506;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
	public static final int abc_btn_default_mtrl_shape = 2130837509;
	public static final int abc_btn_radio_material = 2130837510;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
	public static final int abc_cab_background_internal_bg = 2130837517;
	public static final int abc_cab_background_top_material = 2130837518;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
	public static final int abc_dialog_material_background_dark = 2130837520;
	public static final int abc_dialog_material_background_light = 2130837521;
	public static final int abc_edit_text_material = 2130837522;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
	public static final int abc_ic_clear_mtrl_alpha = 2130837524;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
	public static final int abc_item_background_holo_dark = 2130837535;
	public static final int abc_item_background_holo_light = 2130837536;
	public static final int abc_list_divider_mtrl_alpha = 2130837537;
	public static final int abc_list_focused_holo = 2130837538;
	public static final int abc_list_longpressed_holo = 2130837539;
	public static final int abc_list_pressed_holo_dark = 2130837540;
	public static final int abc_list_pressed_holo_light = 2130837541;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
	public static final int abc_list_selector_background_transition_holo_light = 2130837543;
	public static final int abc_list_selector_disabled_holo_dark = 2130837544;
	public static final int abc_list_selector_disabled_holo_light = 2130837545;
	public static final int abc_list_selector_holo_dark = 2130837546;
	public static final int abc_list_selector_holo_light = 2130837547;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
	public static final int abc_popup_background_mtrl_mult = 2130837549;
	public static final int abc_ratingbar_full_material = 2130837550;
	public static final int abc_spinner_mtrl_am_alpha = 2130837551;
	public static final int abc_spinner_textfield_background_material = 2130837552;
	public static final int abc_switch_thumb_material = 2130837553;
	public static final int abc_switch_track_mtrl_alpha = 2130837554;
	public static final int abc_tab_indicator_material = 2130837555;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
	public static final int abc_text_cursor_mtrl_alpha = 2130837557;
	public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
	public static final int abc_textfield_default_mtrl_alpha = 2130837559;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
	public static final int abc_textfield_search_material = 2130837562;
	/**
	 * 2130837564 skips 2130837563, so the values do not form one dense sequence, and an id for one
	 * name cannot be computed by adding an offset to another unless both literals are checked.
	 */
	public static final int address = 2130837564;
	/**
	 * Blank final: it has no initializer here and gets 2130837567 only in the static block below.
	 * Because of that it is not a constant expression, so it cannot be used as a switch case
	 * label, and each read goes through this class at run time, first triggering its static
	 * initialization.
	 */
	public static final int avtar;
	public static final int booth = 2130837569;
	public static final int call_new = 2130837575;
	public static final int call_new_small = 2130837576;
	/**
	 * The three numbered entries are consecutive, 2130837581 to 2130837583, so with these values
	 * cast_ic_notification_0 + 2 equals cast_ic_notification_2; nothing in the class enforces that
	 * spacing, so arithmetic on these ids holds only while the literals stay as they are.
	 */
	public static final int cast_ic_notification_0 = 2130837581;
	public static final int cast_ic_notification_1 = 2130837582;
	public static final int cast_ic_notification_2 = 2130837583;
	public static final int cast_ic_notification_connecting = 2130837584;
	public static final int cast_ic_notification_on = 2130837585;
	public static final int circle_blue = 2130837590;
	public static final int circle_green = 2130837591;
	public static final int circle_violet = 2130837592;
	public static final int close = 2130837594;
	/**
	 * The com_facebook_ entries form one unbroken run from 2130837595 to 2130837612, 18 values.
	 */
	public static final int com_facebook_button_background = 2130837595;
	public static final int com_facebook_button_icon = 2130837596;
	public static final int com_facebook_button_like_background = 2130837597;
	public static final int com_facebook_button_like_icon_selected = 2130837598;
	public static final int com_facebook_button_login_silver_background = 2130837599;
	public static final int com_facebook_button_send_background = 2130837600;
	public static final int com_facebook_button_send_icon = 2130837601;
	public static final int com_facebook_close = 2130837602;
	public static final int com_facebook_profile_picture_blank_portrait = 2130837603;
	public static final int com_facebook_profile_picture_blank_square = 2130837604;
	public static final int com_facebook_tooltip_black_background = 2130837605;
	public static final int com_facebook_tooltip_black_bottomnub = 2130837606;
	public static final int com_facebook_tooltip_black_topnub = 2130837607;
	public static final int com_facebook_tooltip_black_xout = 2130837608;
	public static final int com_facebook_tooltip_blue_background = 2130837609;
	public static final int com_facebook_tooltip_blue_bottomnub = 2130837610;
	public static final int com_facebook_tooltip_blue_topnub = 2130837611;
	public static final int com_facebook_tooltip_blue_xout = 2130837612;
	/**
	 * The common_ entries run without gaps from 2130837614 to 2130837639, 26 values.
	 */
	public static final int common_full_open_on_phone = 2130837614;
	public static final int common_ic_googleplayservices = 2130837615;
	public static final int common_signin_btn_icon_dark = 2130837616;
	public static final int common_signin_btn_icon_disabled_dark = 2130837617;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837618;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837619;
	public static final int common_signin_btn_icon_disabled_light = 2130837620;
	public static final int common_signin_btn_icon_focus_dark = 2130837621;
	public static final int common_signin_btn_icon_focus_light = 2130837622;
	public static final int common_signin_btn_icon_light = 2130837623;
	public static final int common_signin_btn_icon_normal_dark = 2130837624;
	public static final int common_signin_btn_icon_normal_light = 2130837625;
	public static final int common_signin_btn_icon_pressed_dark = 2130837626;
	public static final int common_signin_btn_icon_pressed_light = 2130837627;
	public static final int common_signin_btn_text_dark = 2130837628;
	public static final int common_signin_btn_text_disabled_dark = 2130837629;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837630;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837631;
	public static final int common_signin_btn_text_disabled_light = 2130837632;
	public static final int common_signin_btn_text_focus_dark = 2130837633;
	public static final int common_signin_btn_text_focus_light = 2130837634;
	public static final int common_signin_btn_text_light = 2130837635;
	public static final int common_signin_btn_text_normal_dark = 2130837636;
	public static final int common_signin_btn_text_normal_light = 2130837637;
	public static final int common_signin_btn_text_pressed_dark = 2130837638;
	public static final int common_signin_btn_text_pressed_light = 2130837639;
	/**
	 * Jumps from 2130837639 to 2130837653, leaving 13 numbers that no field in this class holds.
	 */
	public static final int fb_button_background = 2130837653;
	/**
	 * LayoutIds declares a field with this same name holding 2130903096, so code that sees both
	 * classes must qualify it, as AppResources.google_map_list_item, to get 2130837656 rather than
	 * the other value.
	 */
	public static final int google_map_list_item = 2130837656;
	public static final int gradient_bottomtop = 2130837657;
	/**
	 * From ic_cast_dark through icon_more the values rise by exactly one per line, 2130837658 to
	 * 2130837686, 29 entries.
	 */
	public static final int ic_cast_dark = 2130837658;
	public static final int ic_cast_disabled_light = 2130837659;
	public static final int ic_cast_light = 2130837660;
	public static final int ic_cast_off_light = 2130837661;
	public static final int ic_cast_on_0_light = 2130837662;
	public static final int ic_cast_on_1_light = 2130837663;
	public static final int ic_cast_on_2_light = 2130837664;
	public static final int ic_cast_on_light = 2130837665;
	public static final int ic_launcher = 2130837666;
	public static final int ic_media_pause = 2130837667;
	public static final int ic_media_play = 2130837668;
	public static final int ic_media_route_disabled_mono_dark = 2130837669;
	public static final int ic_media_route_off_mono_dark = 2130837670;
	public static final int ic_media_route_on_0_mono_dark = 2130837671;
	public static final int ic_media_route_on_1_mono_dark = 2130837672;
	public static final int ic_media_route_on_2_mono_dark = 2130837673;
	public static final int ic_media_route_on_mono_dark = 2130837674;
	public static final int ic_pause_dark = 2130837675;
	public static final int ic_pause_light = 2130837676;
	public static final int ic_play_dark = 2130837677;
	public static final int ic_play_light = 2130837678;
	public static final int ic_plusone_medium_off_client = 2130837679;
	public static final int ic_plusone_small_off_client = 2130837680;
	public static final int ic_plusone_standard_off_client = 2130837681;
	public static final int ic_plusone_tall_off_client = 2130837682;
	public static final int ic_setting_dark = 2130837683;
	public static final int ic_setting_light = 2130837684;
	public static final int icon_download = 2130837685;
	public static final int icon_more = 2130837686;
	/**
	 * 2130837688 skips 2130837687.
	 */
	public static final int icon_row_background = 2130837688;
	public static final int icon_share = 2130837689;
	public static final int large_text_box = 2130837692;
	public static final int layout_shadow_bottom_view = 2130837693;
	public static final int layout_shadow_top_view = 2130837694;
	public static final int menu_7_divider = 2130837700;
	/**
	 * From menu_7_divider above through mr_ic_settings_light the values run without gaps,
	 * 2130837700 to 2130837720, 21 entries.
	 */
	public static final int messenger_bubble_large_blue = 2130837701;
	public static final int messenger_bubble_large_white = 2130837702;
	public static final int messenger_bubble_small_blue = 2130837703;
	public static final int messenger_bubble_small_white = 2130837704;
	public static final int messenger_button_blue_bg_round = 2130837705;
	public static final int messenger_button_blue_bg_selector = 2130837706;
	public static final int messenger_button_send_round_shadow = 2130837707;
	public static final int messenger_button_white_bg_round = 2130837708;
	public static final int messenger_button_white_bg_selector = 2130837709;
	public static final int mr_ic_audio_vol = 2130837710;
	public static final int mr_ic_media_route_connecting_mono_dark = 2130837711;
	public static final int mr_ic_media_route_connecting_mono_light = 2130837712;
	public static final int mr_ic_media_route_mono_dark = 2130837713;
	public static final int mr_ic_media_route_mono_light = 2130837714;
	public static final int mr_ic_pause_dark = 2130837715;
	public static final int mr_ic_pause_light = 2130837716;
	public static final int mr_ic_play_dark = 2130837717;
	public static final int mr_ic_play_light = 2130837718;
	public static final int mr_ic_settings_dark = 2130837719;
	public static final int mr_ic_settings_light = 2130837720;
	public static final int navigation_back = 2130837723;
	public static final int no_photo = 2130837725;
	public static final int notification_download_icon = 2130837727;
	/**
	 * At 2130837768 this is the largest value in the class, yet it sits between 2130837727 and
	 * place at 2130837730; it is the only entry that breaks the rising order, so the last line
	 * does not hold the maximum.
	 */
	public static final int notification_template_icon_bg = 2130837768;
	public static final int place = 2130837730;
	public static final int powered_by_google_dark = 2130837735;
	public static final int powered_by_google_light = 2130837736;
	public static final int row_background = 2130837743;
	public static final int send_button = 2130837745;
	public static final int small_text_box = 2130837751;
	public static final int toolbar_right_logo = 2130837760;
	/**
	 * Last declared, but at 2130837766 it is two below the class maximum of 2130837768, which
	 * belongs to notification_template_icon_bg.
	 */
	public static final int write_icon = 2130837766;

	static {
		// Runs once, when the class is initialized. A blank static final must be assigned exactly
		// once, so deleting this line or adding a second assignment fails compilation. 2130837567
		// falls between address (2130837564) and booth (2130837569).
		avtar = 2130837567;
	}
}
