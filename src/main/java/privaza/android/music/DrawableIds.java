/*
 * Holds named int constants for drawable resources, one public static final field per name, with
 * no methods or state. Each value is a literal of the form 0x7f02xxxx, and the values rise down
 * the listing except for notification_template_icon_bg. Every field is a compile-time constant, so
 * code that reads one has the number copied in when it is compiled. A changed value here therefore
 * reaches other classes only after they are recompiled.
 */
package privaza.android.music;

/**
 * With no explicit constructor the class still gets a default public one, but an instance carries
 * nothing; fields are read as DrawableIds.name. Two fields with the same value would clash as case
 * labels in one switch, which is a compile error, so a new field needs a value no other field here
 * takes.
 */
public final class DrawableIds {
    /**
     * The abc_ prefixed run starts at 0x7f020000 and rises one step per field to
     * abc_textfield_search_material at 0x7f02003a, giving 59 consecutive values with no gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;

    public static final int abc_btn_borderless_material=0x7f020001;

    public static final int abc_btn_check_material=0x7f020002;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;

    public static final int abc_btn_default_mtrl_shape=0x7f020005;

    public static final int abc_btn_radio_material=0x7f020006;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;

    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;

    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;

    public static final int abc_cab_background_internal_bg=0x7f02000d;

    public static final int abc_cab_background_top_material=0x7f02000e;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;

    public static final int abc_dialog_material_background_dark=0x7f020010;

    public static final int abc_dialog_material_background_light=0x7f020011;

    public static final int abc_edit_text_material=0x7f020012;

    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;

    public static final int abc_ic_clear_mtrl_alpha=0x7f020014;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;

    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;

    public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;

    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;

    public static final int abc_item_background_holo_dark=0x7f02001f;

    public static final int abc_item_background_holo_light=0x7f020020;

    public static final int abc_list_divider_mtrl_alpha=0x7f020021;

    public static final int abc_list_focused_holo=0x7f020022;

    public static final int abc_list_longpressed_holo=0x7f020023;

    public static final int abc_list_pressed_holo_dark=0x7f020024;

    public static final int abc_list_pressed_holo_light=0x7f020025;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;

    public static final int abc_list_selector_background_transition_holo_light=0x7f020027;

    public static final int abc_list_selector_disabled_holo_dark=0x7f020028;

    public static final int abc_list_selector_disabled_holo_light=0x7f020029;

    public static final int abc_list_selector_holo_dark=0x7f02002a;

    public static final int abc_list_selector_holo_light=0x7f02002b;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;

    public static final int abc_popup_background_mtrl_mult=0x7f02002d;

    public static final int abc_ratingbar_full_material=0x7f02002e;

    public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;

    public static final int abc_spinner_textfield_background_material=0x7f020030;

    public static final int abc_switch_thumb_material=0x7f020031;

    public static final int abc_switch_track_mtrl_alpha=0x7f020032;

    public static final int abc_tab_indicator_material=0x7f020033;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;

    public static final int abc_text_cursor_mtrl_alpha=0x7f020035;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;

    public static final int abc_textfield_default_mtrl_alpha=0x7f020037;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;

    public static final int abc_textfield_search_material=0x7f02003a;

    /**
     * above_shadow takes 0x7f02003b, directly after the last abc_ entry.
     */
    public static final int above_shadow=0x7f02003b;

    public static final int address=0x7f02003c;

    /**
     * No field here takes 0x7f02003d or 0x7f02003e, because avtar jumps from address's 0x7f02003c
     * to 0x7f02003f. The numbers are therefore not a dense index, and subtracting a base from them
     * does not give array positions.
     */
    public static final int avtar=0x7f02003f;

    /**
     * 0x7f020040 is likewise taken by no field, between avtar and booth.
     */
    public static final int booth=0x7f020041;

    /**
     * button_background at 0x7f020044 leaves 0x7f020042 and 0x7f020043 untaken, and calander below
     * leaves 0x7f020045 untaken.
     */
    public static final int button_background=0x7f020044;

    public static final int calander=0x7f020046;

    public static final int call_new=0x7f020047;

    public static final int call_new_small=0x7f020048;

    public static final int caller_tune_play=0x7f020049;

    public static final int camera=0x7f02004a;

    public static final int camera_clear_image=0x7f02004b;

    public static final int camera_clear_image_hover=0x7f02004c;

    /**
     * The cast_ic_notification_ fields fill 0x7f02004d to 0x7f020051 with no gap.
     */
    public static final int cast_ic_notification_0=0x7f02004d;

    public static final int cast_ic_notification_1=0x7f02004e;

    public static final int cast_ic_notification_2=0x7f02004f;

    public static final int cast_ic_notification_connecting=0x7f020050;

    public static final int cast_ic_notification_on=0x7f020051;

    /**
     * After 0x7f020051 the next value is 0x7f020056, so four numbers are taken by no field here.
     */
    public static final int circle_blue=0x7f020056;

    public static final int circle_green=0x7f020057;

    public static final int circle_violet=0x7f020058;

    public static final int clock=0x7f020059;

    public static final int close=0x7f02005a;

    /**
     * The com_facebook_ prefixed fields run from 0x7f02005b to 0x7f02006c, which is 18 consecutive
     * values.
     */
    public static final int com_facebook_button_background=0x7f02005b;

    public static final int com_facebook_button_icon=0x7f02005c;

    public static final int com_facebook_button_like_background=0x7f02005d;

    public static final int com_facebook_button_like_icon_selected=0x7f02005e;

    public static final int com_facebook_button_login_silver_background=0x7f02005f;

    public static final int com_facebook_button_send_background=0x7f020060;

    public static final int com_facebook_button_send_icon=0x7f020061;

    public static final int com_facebook_close=0x7f020062;

    public static final int com_facebook_profile_picture_blank_portrait=0x7f020063;

    public static final int com_facebook_profile_picture_blank_square=0x7f020064;

    public static final int com_facebook_tooltip_black_background=0x7f020065;

    public static final int com_facebook_tooltip_black_bottomnub=0x7f020066;

    public static final int com_facebook_tooltip_black_topnub=0x7f020067;

    public static final int com_facebook_tooltip_black_xout=0x7f020068;

    public static final int com_facebook_tooltip_blue_background=0x7f020069;

    public static final int com_facebook_tooltip_blue_bottomnub=0x7f02006a;

    public static final int com_facebook_tooltip_blue_topnub=0x7f02006b;

    public static final int com_facebook_tooltip_blue_xout=0x7f02006c;

    public static final int comment=0x7f02006d;

    public static final int common_full_open_on_phone=0x7f02006e;

    public static final int common_ic_googleplayservices=0x7f02006f;

    /**
     * The common_signin_btn_ fields take 24 consecutive values, 0x7f020070 to 0x7f020087. Each has
     * a partner whose name differs only in the _dark or _light ending, though partners are not
     * always adjacent.
     */
    public static final int common_signin_btn_icon_dark=0x7f020070;

    public static final int common_signin_btn_icon_disabled_dark=0x7f020071;

    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020072;

    public static final int common_signin_btn_icon_disabled_focus_light=0x7f020073;

    public static final int common_signin_btn_icon_disabled_light=0x7f020074;

    public static final int common_signin_btn_icon_focus_dark=0x7f020075;

    public static final int common_signin_btn_icon_focus_light=0x7f020076;

    public static final int common_signin_btn_icon_light=0x7f020077;

    public static final int common_signin_btn_icon_normal_dark=0x7f020078;

    public static final int common_signin_btn_icon_normal_light=0x7f020079;

    public static final int common_signin_btn_icon_pressed_dark=0x7f02007a;

    public static final int common_signin_btn_icon_pressed_light=0x7f02007b;

    public static final int common_signin_btn_text_dark=0x7f02007c;

    public static final int common_signin_btn_text_disabled_dark=0x7f02007d;

    public static final int common_signin_btn_text_disabled_focus_dark=0x7f02007e;

    public static final int common_signin_btn_text_disabled_focus_light=0x7f02007f;

    public static final int common_signin_btn_text_disabled_light=0x7f020080;

    public static final int common_signin_btn_text_focus_dark=0x7f020081;

    public static final int common_signin_btn_text_focus_light=0x7f020082;

    public static final int common_signin_btn_text_light=0x7f020083;

    public static final int common_signin_btn_text_normal_dark=0x7f020084;

    public static final int common_signin_btn_text_normal_light=0x7f020085;

    public static final int common_signin_btn_text_pressed_dark=0x7f020086;

    public static final int common_signin_btn_text_pressed_light=0x7f020087;

    /**
     * The custom_ and customseekbar_ fields take 0x7f020088 to 0x7f02008d in listing order.
     */
    public static final int custom_scrubber_control=0x7f020088;

    public static final int custom_seekbar_scrubber_progress=0x7f020089;

    public static final int customseekbar_scrubber_control_disabled_holo=0x7f02008a;

    public static final int customseekbar_scrubber_control_focused_holo=0x7f02008b;

    public static final int customseekbar_scrubber_control_normal_holo=0x7f02008c;

    public static final int customseekbar_scrubber_control_pressed_holo=0x7f02008d;

    public static final int denied=0x7f02008e;

    public static final int download=0x7f02008f;

    public static final int download_disable=0x7f020090;

    public static final int edittext_back=0x7f020091;

    public static final int edittext_back_hover=0x7f020092;

    public static final int edittext_selector_back=0x7f020093;

    public static final int expire_image=0x7f020094;

    public static final int fb_button_background=0x7f020095;

    /**
     * google_map_list_item is 0x7f020098, so no field here takes 0x7f020096 or 0x7f020097.
     */
    public static final int google_map_list_item=0x7f020098;

    public static final int gradient_bottomtop=0x7f020099;

    /**
     * The ic_cast_ fields fill 0x7f02009a to 0x7f0200a1 with no gap.
     */
    public static final int ic_cast_dark=0x7f02009a;

    public static final int ic_cast_disabled_light=0x7f02009b;

    public static final int ic_cast_light=0x7f02009c;

    public static final int ic_cast_off_light=0x7f02009d;

    public static final int ic_cast_on_0_light=0x7f02009e;

    public static final int ic_cast_on_1_light=0x7f02009f;

    public static final int ic_cast_on_2_light=0x7f0200a0;

    public static final int ic_cast_on_light=0x7f0200a1;

    public static final int ic_launcher=0x7f0200a2;

    public static final int ic_media_pause=0x7f0200a3;

    public static final int ic_media_play=0x7f0200a4;

    public static final int ic_media_route_disabled_mono_dark=0x7f0200a5;

    public static final int ic_media_route_off_mono_dark=0x7f0200a6;

    public static final int ic_media_route_on_0_mono_dark=0x7f0200a7;

    public static final int ic_media_route_on_1_mono_dark=0x7f0200a8;

    public static final int ic_media_route_on_2_mono_dark=0x7f0200a9;

    public static final int ic_media_route_on_mono_dark=0x7f0200aa;

    /**
     * ic_pause_ and ic_play_ come as _dark and _light pairs at 0x7f0200ab through 0x7f0200ae.
     */
    public static final int ic_pause_dark=0x7f0200ab;

    public static final int ic_pause_light=0x7f0200ac;

    public static final int ic_play_dark=0x7f0200ad;

    public static final int ic_play_light=0x7f0200ae;

    public static final int ic_plusone_medium_off_client=0x7f0200af;

    public static final int ic_plusone_small_off_client=0x7f0200b0;

    public static final int ic_plusone_standard_off_client=0x7f0200b1;

    public static final int ic_plusone_tall_off_client=0x7f0200b2;

    public static final int ic_setting_dark=0x7f0200b3;

    public static final int ic_setting_light=0x7f0200b4;

    public static final int icon_download=0x7f0200b5;

    public static final int icon_more=0x7f0200b6;

    /**
     * icon_row_background is 0x7f0200b8, so 0x7f0200b7 is taken by no field here.
     */
    public static final int icon_row_background=0x7f0200b8;

    public static final int icon_share=0x7f0200b9;

    public static final int image_selector=0x7f0200ba;

    public static final int invitebutton=0x7f0200bb;

    public static final int large_text_box=0x7f0200bc;

    public static final int layout_shadow_bottom_view=0x7f0200bd;

    public static final int layout_shadow_top_view=0x7f0200be;

    /**
     * listen at 0x7f0200c0 leaves 0x7f0200bf untaken.
     */
    public static final int listen=0x7f0200c0;

    /**
     * menu_7_divider at 0x7f0200c4 leaves 0x7f0200c1 to 0x7f0200c3 untaken.
     */
    public static final int menu_7_divider=0x7f0200c4;

    /**
     * The messenger_ fields take nine consecutive values, 0x7f0200c5 to 0x7f0200cd.
     */
    public static final int messenger_bubble_large_blue=0x7f0200c5;

    public static final int messenger_bubble_large_white=0x7f0200c6;

    public static final int messenger_bubble_small_blue=0x7f0200c7;

    public static final int messenger_bubble_small_white=0x7f0200c8;

    public static final int messenger_button_blue_bg_round=0x7f0200c9;

    public static final int messenger_button_blue_bg_selector=0x7f0200ca;

    public static final int messenger_button_send_round_shadow=0x7f0200cb;

    public static final int messenger_button_white_bg_round=0x7f0200cc;

    public static final int messenger_button_white_bg_selector=0x7f0200cd;

    /**
     * The mr_ic_ fields take eleven consecutive values, 0x7f0200ce to 0x7f0200d8.
     */
    public static final int mr_ic_audio_vol=0x7f0200ce;

    public static final int mr_ic_media_route_connecting_mono_dark=0x7f0200cf;

    public static final int mr_ic_media_route_connecting_mono_light=0x7f0200d0;

    public static final int mr_ic_media_route_mono_dark=0x7f0200d1;

    public static final int mr_ic_media_route_mono_light=0x7f0200d2;

    public static final int mr_ic_pause_dark=0x7f0200d3;

    public static final int mr_ic_pause_light=0x7f0200d4;

    public static final int mr_ic_play_dark=0x7f0200d5;

    public static final int mr_ic_play_light=0x7f0200d6;

    public static final int mr_ic_settings_dark=0x7f0200d7;

    public static final int mr_ic_settings_light=0x7f0200d8;

    public static final int music_page_set=0x7f0200d9;

    public static final int musicbgxxd=0x7f0200da;

    public static final int navigation_back=0x7f0200db;

    public static final int new_update_back=0x7f0200dc;

    public static final int no_photo=0x7f0200dd;

    /**
     * notification_download_icon is 0x7f0200df, leaving 0x7f0200de untaken.
     */
    public static final int notification_download_icon=0x7f0200df;

    /**
     * At 0x7f020108 this value is the one out of rising order and is larger than every other
     * constant here, including write_icon at 0x7f020106. Its neighbours in the listing are
     * 0x7f0200df and 0x7f0200e0.
     */
    public static final int notification_template_icon_bg=0x7f020108;

    /**
     * From pause at 0x7f0200e0, values again rise one per field through row_background at
     * 0x7f0200ef.
     */
    public static final int pause=0x7f0200e0;

    public static final int photo=0x7f0200e1;

    public static final int place=0x7f0200e2;

    public static final int play=0x7f0200e3;

    public static final int play_hover=0x7f0200e4;

    public static final int play_next=0x7f0200e5;

    public static final int play_prvt=0x7f0200e6;

    public static final int powered_by_google_dark=0x7f0200e7;

    public static final int powered_by_google_light=0x7f0200e8;

    public static final int push=0x7f0200e9;

    public static final int push_notification_icon=0x7f0200ea;

    public static final int rating_background=0x7f0200eb;

    public static final int repate=0x7f0200ec;

    public static final int repate_red=0x7f0200ed;

    public static final int right=0x7f0200ee;

    public static final int row_background=0x7f0200ef;

    /**
     * send_button skips 0x7f0200f0, and setring below skips 0x7f0200f2.
     */
    public static final int send_button=0x7f0200f1;

    public static final int setring=0x7f0200f3;

    public static final int shuffle=0x7f0200f4;

    /**
     * small_text_box skips 0x7f0200f5 and 0x7f0200f6, and spinner_back then skips 0x7f0200f8.
     */
    public static final int small_text_box=0x7f0200f7;

    public static final int spinner_back=0x7f0200f9;

    public static final int spinner_back_hover=0x7f0200fa;

    /**
     * square skips 0x7f0200fb. start_blank, start_full and start_half follow at 0x7f0200fd to
     * 0x7f0200ff.
     */
    public static final int square=0x7f0200fc;

    public static final int start_blank=0x7f0200fd;

    public static final int start_full=0x7f0200fe;

    public static final int start_half=0x7f0200ff;

    /**
     * toolbar_right_logo at 0x7f020100 is the first value past 0x7f0200ff.
     */
    public static final int toolbar_right_logo=0x7f020100;

    /**
     * white_close jumps to 0x7f020105, so 0x7f020101 to 0x7f020104 are taken by no field here.
     * 0x7f020107, just after write_icon, is also untaken.
     */
    public static final int white_close=0x7f020105;

    public static final int write_icon=0x7f020106;

}
