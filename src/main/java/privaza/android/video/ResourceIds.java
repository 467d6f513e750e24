/*
 * Integer resource ids, one public static final int per name. ShareClickListener passes app_name
 * to Resources.getString, which resolves the id against the app's resources and throws
 * Resources.NotFoundException if nothing matches it. Each field is a compile-time constant, so its
 * value is copied into the classes that use it when they are compiled. A changed value reaches
 * those classes only after they are recompiled. The values shown here are all distinct.
 */
package privaza.android.video;

public final class ResourceIds {
    /**
     * Fields are listed alphabetically by name, not by value: abc_action_bar_home_description is
     * 2131099649, while the next field, which adds _format, is 2131099716. A field's position says
     * nothing about its value.
     */
    public static final int abc_action_bar_home_description = 2131099649;
    public static final int abc_action_bar_home_description_format = 2131099716;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099717;
    public static final int abc_action_bar_up_description = 2131099650;
    public static final int abc_action_menu_overflow_description = 2131099651;
    public static final int abc_action_mode_done = 2131099652;
    public static final int abc_activity_chooser_view_see_all = 2131099653;
    public static final int abc_activitychooserview_choose_application = 2131099654;
    public static final int abc_search_hint = 2131099718;
    public static final int abc_searchview_description_clear = 2131099655;
    public static final int abc_searchview_description_query = 2131099656;
    public static final int abc_searchview_description_search = 2131099657;
    public static final int abc_searchview_description_submit = 2131099658;
    public static final int abc_searchview_description_voice = 2131099659;
    public static final int abc_shareactionprovider_share_with = 2131099660;
    public static final int abc_shareactionprovider_share_with_application = 2131099661;
    public static final int abc_toolbar_collapse_description = 2131099719;
    /**
     * From accept on, values rise in name order with gaps, for example 2131099721 for
     * action_settings and then 2131099723 for analyticstxt_address_click. This continues until the
     * com_facebook_ ids drop back below 2131099720.
     */
    public static final int accept = 2131099720;
    public static final int action_settings = 2131099721;
    public static final int analyticstxt_address_click = 2131099723;
    public static final int analyticstxt_call_click = 2131099724;
    public static final int analyticstxt_direction_click = 2131099725;
    public static final int analyticstxt_failure = 2131099726;
    public static final int analyticstxt_plobalaboutus_email_click = 2131099727;
    public static final int analyticstxt_push_notification = 2131099728;
    public static final int analyticstxt_scan_click = 2131099729;
    public static final int analyticstxt_share_click = 2131099730;
    public static final int analyticstxt_sms_click = 2131099731;
    public static final int analyticstxt_submit_click = 2131099732;
    public static final int analyticstxt_success = 2131099733;
    public static final int analyticstxt_website_click = 2131099734;
    /**
     * app_name is the one id here that the shown code resolves; ShareClickListener inserts its
     * string into the share message.
     */
    public static final int app_name = 2131099738;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099739;
    public static final int auth_google_play_services_client_google_display_name = 2131099740;
    public static final int call_conformation = 2131099742;
    public static final int camera = 2131099743;
    public static final int cast_notification_connected_message = 2131099744;
    public static final int cast_notification_connecting_message = 2131099745;
    public static final int cast_notification_disconnect = 2131099746;
    /**
     * The com_facebook_ ids (2131099662 to 2131099677) and the common_ ids that follow, up to
     * common_open_on_phone (2131099678 to 2131099707), are unbroken consecutive runs.
     */
    public static final int com_facebook_image_download_unknown_error = 2131099662;
    public static final int com_facebook_internet_permission_error_message = 2131099663;
    public static final int com_facebook_internet_permission_error_title = 2131099664;
    public static final int com_facebook_like_button_liked = 2131099665;
    public static final int com_facebook_like_button_not_liked = 2131099666;
    public static final int com_facebook_loading = 2131099667;
    public static final int com_facebook_loginview_cancel_action = 2131099668;
    public static final int com_facebook_loginview_log_in_button = 2131099669;
    public static final int com_facebook_loginview_log_in_button_long = 2131099670;
    public static final int com_facebook_loginview_log_out_action = 2131099671;
    public static final int com_facebook_loginview_log_out_button = 2131099672;
    public static final int com_facebook_loginview_logged_in_as = 2131099673;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099674;
    public static final int com_facebook_send_button_text = 2131099675;
    public static final int com_facebook_share_button_text = 2131099676;
    public static final int com_facebook_tooltip_default = 2131099677;
    public static final int common_android_wear_notification_needs_update_text = 2131099678;
    public static final int common_android_wear_update_text = 2131099679;
    public static final int common_android_wear_update_title = 2131099680;
    public static final int common_google_play_services_api_unavailable_text = 2131099681;
    public static final int common_google_play_services_enable_button = 2131099682;
    public static final int common_google_play_services_enable_text = 2131099683;
    public static final int common_google_play_services_enable_title = 2131099684;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099685;
    public static final int common_google_play_services_install_button = 2131099686;
    public static final int common_google_play_services_install_text_phone = 2131099687;
    public static final int common_google_play_services_install_text_tablet = 2131099688;
    public static final int common_google_play_services_install_title = 2131099689;
    public static final int common_google_play_services_invalid_account_text = 2131099690;
    public static final int common_google_play_services_invalid_account_title = 2131099691;
    public static final int common_google_play_services_needs_enabling_title = 2131099692;
    public static final int common_google_play_services_network_error_text = 2131099693;
    public static final int common_google_play_services_network_error_title = 2131099694;
    public static final int common_google_play_services_notification_needs_update_title = 2131099695;
    public static final int common_google_play_services_notification_ticker = 2131099696;
    public static final int common_google_play_services_sign_in_failed_text = 2131099697;
    public static final int common_google_play_services_sign_in_failed_title = 2131099698;
    public static final int common_google_play_services_unknown_issue = 2131099699;
    public static final int common_google_play_services_unsupported_text = 2131099700;
    public static final int common_google_play_services_unsupported_title = 2131099701;
    public static final int common_google_play_services_update_button = 2131099702;
    public static final int common_google_play_services_update_text = 2131099703;
    public static final int common_google_play_services_update_title = 2131099704;
    public static final int common_google_play_services_updating_text = 2131099705;
    public static final int common_google_play_services_updating_title = 2131099706;
    public static final int common_open_on_phone = 2131099707;
    /**
     * The common_signin_button_text ids jump back up to 2131099747 and 2131099748, so a shared
     * prefix does not imply a shared range of values.
     */
    public static final int common_signin_button_text = 2131099747;
    public static final int common_signin_button_text_long = 2131099748;
    /**
     * The config_ ids are 22 consecutive values, 2131099749 to 2131099770, in name order.
     */
    public static final int config_about_plobal_apps = 2131099749;
    public static final int config_aboutus = 2131099750;
    public static final int config_audio = 2131099751;
    public static final int config_enquries = 2131099752;
    public static final int config_events = 2131099753;
    public static final int config_fan_wall = 2131099754;
    public static final int config_feedback = 2131099755;
    public static final int config_feeds = 2131099756;
    public static final int config_gallery = 2131099757;
    public static final int config_location = 2131099758;
    public static final int config_login = 2131099759;
    public static final int config_loyalty = 2131099760;
    public static final int config_notification = 2131099761;
    public static final int config_privacy_policy = 2131099762;
    public static final int config_private_wall = 2131099763;
    public static final int config_reservation = 2131099764;
    public static final int config_review = 2131099765;
    public static final int config_settings = 2131099766;
    public static final int config_testimonials = 2131099767;
    public static final int config_video = 2131099768;
    public static final int config_wall = 2131099769;
    public static final int config_webview = 2131099770;
    public static final int create_calendar_message = 2131099771;
    public static final int create_calendar_title = 2131099772;
    /**
     * Some values in the upper run, such as 2131099722, 2131099741 and 2131099774, belong to no
     * field here, so this class need not list every id the app has.
     */
    public static final int decline = 2131099773;
    public static final int dont_show = 2131099775;
    public static final int download = 2131099776;
    public static final int gallery = 2131099782;
    public static final int hello_world = 2131099784;
    public static final int input_type_email = 2131099788;
    public static final int input_type_star_rate = 2131099789;
    public static final int input_type_submit = 2131099790;
    public static final int input_type_text = 2131099791;
    public static final int like = 2131099795;
    public static final int login = 2131099796;
    public static final int logout = 2131099799;
    /**
     * menu_type_1 to menu_type_8 are consecutive, so here menu_type_n equals menu_type_1 + n - 1;
     * for example, menu_type_5 is 2131099800 + 4 = 2131099804. Changing any one value would break
     * that pattern.
     */
    public static final int menu_type_1 = 2131099800;
    public static final int menu_type_2 = 2131099801;
    public static final int menu_type_3 = 2131099802;
    public static final int menu_type_4 = 2131099803;
    public static final int menu_type_5 = 2131099804;
    public static final int menu_type_6 = 2131099805;
    public static final int menu_type_7 = 2131099806;
    public static final int menu_type_8 = 2131099807;
    /**
     * messenger_send_button_text and the first four mr_ ids sit in the lower run (2131099708 to
     * 2131099712), while the next four mr_ ids jump to 2131099808 to 2131099811.
     */
    public static final int messenger_send_button_text = 2131099708;
    public static final int mr_media_route_button_content_description = 2131099709;
    public static final int mr_media_route_chooser_searching = 2131099710;
    public static final int mr_media_route_chooser_title = 2131099711;
    public static final int mr_media_route_controller_disconnect = 2131099712;
    public static final int mr_media_route_controller_pause = 2131099808;
    public static final int mr_media_route_controller_play = 2131099809;
    public static final int mr_media_route_controller_settings_description = 2131099810;
    public static final int mr_media_route_controller_stop = 2131099811;
    /**
     * mr_system_route_name and mr_user_route_category_name go back to the lower run as 2131099713
     * and 2131099714.
     */
    public static final int mr_system_route_name = 2131099713;
    public static final int mr_user_route_category_name = 2131099714;
    public static final int no_data_msg = 2131099812;
    public static final int play_store_base = 2131099813;
    public static final int rate_our_app = 2131099822;
    public static final int rate_us_dontshow = 2131099823;
    public static final int rate_us_message = 2131099824;
    public static final int rate_us_visit = 2131099825;
    public static final int review_client_details = 2131099828;
    public static final int select_date_text = 2131099829;
    public static final int select_time_text = 2131099830;
    public static final int share = 2131099831;
    public static final int status_bar_notification_info_overflow = 2131099836;
    public static final int store_picture_message = 2131099837;
    public static final int store_picture_title = 2131099838;
    /**
     * wallet_buy_button_place_holder, at 2131099715, fills the last slot before the abc_ values
     * 2131099716 to 2131099719. The lower run 2131099649 to 2131099719 therefore has no gaps.
     */
    public static final int wallet_buy_button_place_holder = 2131099715;
    /**
     * youtube_key has the highest value in the class, 2131099844.
     */
    public static final int youtube_key = 2131099844;
}
