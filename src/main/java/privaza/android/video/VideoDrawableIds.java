/*
 * Int constants, one per name, in one final class. Video1Fragment passes navigation_back to the
 * toolbar's navigation icon and toolbar_right_logo to an ImageView, so those two serve as drawable
 * resource ids.
 */
package privaza.android.video;

/**
 * Every field is a static final int initialized with a literal, so Java inlines its value into any
 * class that reads it. Changing a number here therefore takes effect only once those callers are
 * recompiled.
 */
public final class VideoDrawableIds {
    /**
     * Values strictly increase down the list, so no two names share a value; gaps appear between
     * some neighbors, as between address at 2130837564 and avtar at 2130837567.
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
    public static final int above_shadow = 2130837563;
    public static final int address = 2130837564;
    public static final int avtar = 2130837567;
    public static final int booth = 2130837569;
    public static final int button_background = 2130837572;
    public static final int calander = 2130837574;
    public static final int call_new = 2130837575;
    public static final int call_new_small = 2130837576;
    public static final int caller_tune_play = 2130837577;
    public static final int camera = 2130837578;
    public static final int camera_clear_image = 2130837579;
    public static final int camera_clear_image_hover = 2130837580;
    public static final int cast_ic_notification_0 = 2130837581;
    public static final int cast_ic_notification_1 = 2130837582;
    public static final int cast_ic_notification_2 = 2130837583;
    public static final int cast_ic_notification_connecting = 2130837584;
    public static final int cast_ic_notification_on = 2130837585;
    public static final int circle_blue = 2130837590;
    public static final int circle_green = 2130837591;
    public static final int circle_violet = 2130837592;
    public static final int clock = 2130837593;
    public static final int close = 2130837594;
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
    public static final int comment = 2130837613;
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
    public static final int custom_scrubber_control = 2130837640;
    public static final int custom_seekbar_scrubber_progress = 2130837641;
    public static final int customseekbar_scrubber_control_disabled_holo = 2130837642;
    public static final int customseekbar_scrubber_control_focused_holo = 2130837643;
    public static final int customseekbar_scrubber_control_normal_holo = 2130837644;
    public static final int customseekbar_scrubber_control_pressed_holo = 2130837645;
    public static final int denied = 2130837646;
    public static final int download = 2130837647;
    public static final int download_disable = 2130837648;
    public static final int edittext_back = 2130837649;
    public static final int edittext_back_hover = 2130837650;
    public static final int edittext_selector_back = 2130837651;
    public static final int expire_image = 2130837652;
    public static final int fb_button_background = 2130837653;
    public static final int google_map_list_item = 2130837656;
    public static final int gradient_bottomtop = 2130837657;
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
    public static final int icon_novideo = 2130837687;
    public static final int icon_row_background = 2130837688;
    public static final int icon_share = 2130837689;
    public static final int image_selector = 2130837690;
    public static final int invitebutton = 2130837691;
    public static final int large_text_box = 2130837692;
    public static final int layout_shadow_bottom_view = 2130837693;
    public static final int layout_shadow_top_view = 2130837694;
    public static final int listen = 2130837696;
    public static final int menu_7_divider = 2130837700;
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
    public static final int music_page_set = 2130837721;
    public static final int musicbgxxd = 2130837722;
    /**
     * Read by Video1Fragment.onCreate as the toolbar's navigation icon, whose clicks go to
     * FinishClickListener.
     */
    public static final int navigation_back = 2130837723;
    public static final int new_update_back = 2130837724;
    public static final int no_photo = 2130837725;
    public static final int notification_download_icon = 2130837727;
    public static final int pause = 2130837728;
    public static final int photo = 2130837729;
    public static final int place = 2130837730;
    public static final int play = 2130837731;
    public static final int play_hover = 2130837732;
    public static final int play_next = 2130837733;
    public static final int play_prvt = 2130837734;
    public static final int powered_by_google_dark = 2130837735;
    public static final int powered_by_google_light = 2130837736;
    public static final int push = 2130837737;
    public static final int push_notification_icon = 2130837738;
    public static final int rating_background = 2130837739;
    public static final int repate = 2130837740;
    public static final int repate_red = 2130837741;
    public static final int right = 2130837742;
    public static final int row_background = 2130837743;
    public static final int send_button = 2130837745;
    public static final int setring = 2130837747;
    public static final int shuffle = 2130837748;
    public static final int small_text_box = 2130837751;
    public static final int spinner_back = 2130837753;
    public static final int spinner_back_hover = 2130837754;
    public static final int square = 2130837756;
    public static final int start_blank = 2130837757;
    public static final int start_full = 2130837758;
    public static final int start_half = 2130837759;
    /**
     * Set by Video1Fragment.onCreate on the ImageView at Id.ui_toolbar_ImageView.
     */
    public static final int toolbar_right_logo = 2130837760;
    public static final int white_close = 2130837765;
    public static final int write_icon = 2130837766;
    public static final int youtube_link = 2130837767;
    /**
     * Comes after youtube_link, out of name order, yet its value continues the rising sequence by
     * one.
     */
    public static final int notification_template_icon_bg = 2130837768;
}
