/*
 * A second fixed table of named int identifiers with no methods, read by other code through static
 * field access. Unlike LayoutIds, the values do not follow declaration order: numbers are grouped
 * by name prefix. For example, the address_list fields take 2131558572 to 2131558576 and the ui_
 * fields sit between 2131558832 and 2131558857. Thirty-five fields are blank finals that get their
 * values in the static initializer at the end; the rest are constant expressions set inline.
 */
package privaza.android.gallery;

/**
 * Like LayoutIds, the class is final and holds only static fields. Several names also appear in
 * LayoutIds with different values. If both classes are statically imported on demand, using such a
 * name unqualified is an ambiguous reference, so callers must name the class.
 */
public final class ViewIds {
    /**
     * Declaration order gives no hint of value here: action0 is 2131558768 while the next field is
     * 2131558525. Code must not assume that neighboring names have neighboring values.
     */
    public static final int action0 = 2131558768;
    public static final int action_bar = 2131558525;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558524;
    public static final int action_bar_root = 2131558520;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558497;
    public static final int action_bar_title = 2131558496;
    public static final int action_context_bar = 2131558526;
    public static final int action_divider = 2131558772;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558522;
    public static final int action_mode_bar_stub = 2131558521;
    public static final int action_mode_close_button = 2131558498;
    public static final int activity_chooser_view_content = 2131558499;
    /**
     * The address_list group is contiguous from 2131558572 (the relativeLayout) through 2131558576
     * (the listView), even though the fields are declared in a different order from their
     * numbering.
     */
    public static final int address_listView = 2131558576;
    public static final int address_list_client_address_ImageView = 2131558573;
    public static final int address_list_client_address_TextView = 2131558574;
    public static final int address_list_client_address_relativeLayout = 2131558572;
    public static final int address_list_seperater_TextView = 2131558575;
    public static final int adjust_height = 2131558430;
    public static final int adjust_width = 2131558431;
    public static final int alertTitle = 2131558509;
    public static final int always = 2131558435;
    public static final int art = 2131558749;
    public static final int automatic = 2131558491;
    public static final int beginning = 2131558427;
    public static final int book_now = 2131558466;
    public static final int both = 2131558440;
    public static final int bottom = 2131558485;
    public static final int box_count = 2131558482;
    /**
     * The browse_ fields span 2131558614 to 2131558622 in an order unrelated to their names.
     * browse_select_option_textView is the first value, 2131558614, and
     * browse_btnPost_camera_textView is the last, 2131558622.
     */
    public static final int browse_btnPost_camera_imageView = 2131558621;
    public static final int browse_btnPost_camera_relativeLayout = 2131558620;
    public static final int browse_btnPost_camera_textView = 2131558622;
    public static final int browse_btnPost_gallery_RelativeLayout = 2131558616;
    public static final int browse_btnPost_gallery_imageView = 2131558618;
    public static final int browse_btnPost_gallery_textView = 2131558619;
    public static final int browse_select_divider_1_textView = 2131558617;
    public static final int browse_select_divider_textView = 2131558615;
    public static final int browse_select_option_textView = 2131558614;
    public static final int button = 2131558483;
    public static final int buttonPanel = 2131558515;
    public static final int buttons = 2131558755;
    public static final int buyButton = 2131558463;
    public static final int buy_now = 2131558467;
    public static final int buy_with = 2131558468;
    public static final int buy_with_google = 2131558469;
    public static final int cancel_action = 2131558769;
    public static final int cast_notification_id = 2131558404;
    public static final int center = 2131558488;
    public static final int checkbox = 2131558517;
    public static final int chronometer = 2131558775;
    public static final int classic = 2131558473;
    public static final int collapseActionView = 2131558436;
    /**
     * The com_ prefixed fields starting here run from 2131558623 to 2131558629, directly after the
     * browse_ run.
     */
    public static final int com_facebook_body_frame = 2131558625;
    public static final int com_facebook_button_xout = 2131558627;
    public static final int com_facebook_fragment_container = 2131558623;
    public static final int com_facebook_login_activity_progress_bar = 2131558624;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131558629;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131558628;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131558626;
    public static final int contentPanel = 2131558510;
    public static final int custom = 2131558514;
    public static final int customPanel = 2131558513;
    public static final int decor_content_parent = 2131558523;
    public static final int default_activity_button = 2131558502;
    public static final int default_control_frame = 2131558748;
    public static final int dialog = 2131558449;
    public static final int disableHome = 2131558418;
    public static final int disabled = 2131558441;
    public static final int disconnect = 2131558756;
    public static final int display_always = 2131558492;
    public static final int donate_with = 2131558470;
    public static final int donate_with_google = 2131558471;
    public static final int dropdown = 2131558450;
    public static final int editText1 = 2131558849;
    public static final int edit_query = 2131558527;
    public static final int end = 2131558428;
    public static final int end_padder = 2131558780;
    public static final int error = 2131558638;
    public static final int expand_activities_button = 2131558500;
    public static final int expanded_menu = 2131558516;
    /**
     * The feature_report_1 fields fill 2131558639 to 2131558646. feature_report_1_row opens that
     * run and the expand imageView closes it.
     */
    public static final int feature_report_1_expand_imageView = 2131558646;
    public static final int feature_report_1_list_item_emoticons_imageView = 2131558642;
    public static final int feature_report_1_list_item_name_TextView = 2131558641;
    public static final int feature_report_1_list_item_progressBar = 2131558645;
    public static final int feature_report_1_list_item_time_TextView = 2131558643;
    public static final int feature_report_1_list_item_user_Imageview = 2131558640;
    public static final int feature_report_1_list_itemkey_item_LinearLayout = 2131558644;
    public static final int feature_report_1_row = 2131558639;
    /**
     * The three feedback_list_item values, 2131558850 to 2131558852, sit between editText1
     * (2131558849) and ui_spinner (2131558853) rather than beside other names starting with f.
     */
    public static final int feedback_list_item_linearLayout = 2131558850;
    public static final int feedback_list_item_questionText = 2131558851;
    public static final int feedback_list_item_ratingBar = 2131558852;
    public static final int feeds_1_contact_list_child_item_TextView = 2131558652;
    public static final int feeds_1_contact_list_child_item_imageView = 2131558653;
    /**
     * This field and the next are blank finals set in the static block to 2131558648 and
     * 2131558649. Their neighbor feeds_1_contact_list_client_call_relativeLayout is set inline to
     * 2131558647, so only that one is a constant variable that can be used as a switch case label.
     */
    public static final int feeds_1_contact_list_client_call_ImageView;
    public static final int feeds_1_contact_list_client_call_TextView;
    public static final int feeds_1_contact_list_client_call_relativeLayout = 2131558647;
    public static final int feeds_1_contact_list_expandableListView;
    public static final int feeds_1_contact_list_group_item_TextView = 2131558654;
    public static final int feeds_1_contact_list_seperater_TextView = 2131558650;
    public static final int flip = 2131558447;
    /**
     * All 25 gallery_ fields from here on are blank finals. They hold 2131558655 through
     * 2131558680 except 2131558671, which belongs to panel_content. None of them is a constant
     * expression, so none can appear as a case label or an annotation value.
     */
    public static final int gallery_1_item_bottom;
    public static final int gallery_1_item_imgVw_1;
    public static final int gallery_1_item_main_relative;
    public static final int gallery_1_item_textview;
    public static final int gallery_1_layout_grid_view;
    public static final int gallery_1_layout_linearLayout;
    public static final int gallery_1_layout_progressBar;
    public static final int gallery_1_layout_scrollview;
    /**
     * gallery_2_imageview shares its name with a field in LayoutIds, but here it is 2131558664 and
     * there it is 2130903091; the two values are unrelated.
     */
    public static final int gallery_2_imageview;
    public static final int gallery_2_imageview_RelativeLayout;
    public static final int gallery_2_imageview_divider;
    public static final int gallery_2_item_imgVw_1;
    public static final int gallery_2_item_layer_textView;
    public static final int gallery_2_item_linearLayout;
    public static final int gallery_2_item_main_relative;
    public static final int gallery_2_item_textview;
    public static final int gallery_3_imageView;
    public static final int gallery_3_layout_grid_view;
    public static final int gallery_3_layout_linearLayout;
    public static final int gallery_3_layout_progressBar;
    public static final int gallery_3_layout_scrollview;
    public static final int gallery_3_progressbar;
    public static final int gallery_image_imageView;
    public static final int gallery_image_progressBar;
    public static final int gallery_image_rel;
    /**
     * The google_map_ fields are contiguous from 2131558681 (the item relativeLayout) to
     * 2131558685 (the direction imageView), right after the gallery_ run ends at 2131558680.
     */
    public static final int google_map_address_textView = 2131558684;
    public static final int google_map_direction_imageView = 2131558685;
    public static final int google_map_divider_textview = 2131558683;
    public static final int google_map_item_relativeLayout = 2131558681;
    public static final int google_map_name_textView = 2131558682;
    public static final int google_wallet_classic = 2131558474;
    public static final int google_wallet_grayscale = 2131558475;
    public static final int google_wallet_monochrome = 2131558476;
    public static final int grayscale = 2131558477;
    public static final int gridview = 2131558405;
    public static final int holo_dark = 2131558457;
    public static final int holo_light = 2131558458;
    public static final int home = 2131558406;
    public static final int homeAsUp = 2131558419;
    public static final int hybrid = 2131558432;
    public static final int icon = 2131558504;
    public static final int ifRoom = 2131558437;
    public static final int image = 2131558501;
    public static final int info = 2131558779;
    public static final int inline = 2131558486;
    public static final int item_touch_helper_previous_elevation = 2131558407;
    /**
     * The key_value fields hold 2131558844 to 2131558846, which falls inside the span used by the
     * ui_ fields, between ui_full_image_share_textView (2131558843) and ui_midText (2131558847).
     */
    public static final int key_value_circle_textView = 2131558844;
    public static final int key_value_key_textView = 2131558845;
    public static final int key_value_value_textView = 2131558846;
    public static final int large = 2131558494;
    public static final int left = 2131558489;
    /**
     * like_view is a blank final set to 2131558816. That is inside the 2131558811 to 2131558822
     * run it shares with pager1 and the show_pager_ fields.
     */
    public static final int like_view;
    public static final int line1 = 2131558773;
    public static final int line3 = 2131558777;
    public static final int listMode = 2131558415;
    public static final int list_item = 2131558503;
    /**
     * The same name in LayoutIds holds 2130903101, not this 2131558695, so load_more_footer always
     * needs its class qualifier to pick the right one.
     */
    public static final int load_more_footer = 2131558695;
    public static final int load_more_progressBar = 2131558696;
    public static final int logo_only = 2131558472;
    public static final int main_menu_1_toolbar = 2131558855;
    public static final int manualOnly = 2131558442;
    public static final int match_parent = 2131558465;
    public static final int media_actions = 2131558771;
    public static final int media_route_control_frame = 2131558747;
    public static final int media_route_list = 2131558743;
    public static final int media_route_volume_layout = 2131558753;
    public static final int media_route_volume_slider = 2131558754;
    public static final int messenger_send_button = 2131558742;
    public static final int middle = 2131558429;
    public static final int monochrome = 2131558478;
    public static final int multiply = 2131558452;
    public static final int never = 2131558438;
    public static final int never_display = 2131558493;
    public static final int none = 2131558420;
    public static final int normal = 2131558416;
    public static final int open_graph = 2131558479;
    public static final int page = 2131558480;
    /**
     * pager1 is a blank final set to 2131558811, the first value of the run that the show_pager_
     * fields continue.
     */
    public static final int pager1;
    public static final int panel_content = 2131558671;
    public static final int parentPanel = 2131558506;
    public static final int play_pause = 2131558750;
    public static final int production = 2131558459;
    public static final int progress_circular = 2131558408;
    public static final int progress_horizontal = 2131558409;
    public static final int pullDownFromTop = 2131558443;
    public static final int pullFromEnd = 2131558444;
    public static final int pullFromStart = 2131558445;
    public static final int pullUpFromBottom = 2131558446;
    public static final int radio = 2131558519;
    public static final int right = 2131558490;
    public static final int rotate = 2131558448;
    public static final int route_name = 2131558745;
    public static final int sandbox = 2131558460;
    public static final int satellite = 2131558433;
    public static final int screen = 2131558453;
    /**
     * scrollView (2131558511) and the next field scrollview (2131558410) differ only in letter
     * case. Java names are case-sensitive, so typing the wrong one compiles and silently yields
     * the other id.
     */
    public static final int scrollView = 2131558511;
    public static final int scrollview = 2131558410;
    public static final int search_badge = 2131558529;
    public static final int search_bar = 2131558528;
    public static final int search_button = 2131558530;
    public static final int search_close_btn = 2131558535;
    public static final int search_edit_frame = 2131558531;
    public static final int search_go_btn = 2131558537;
    public static final int search_mag_icon = 2131558532;
    public static final int search_plate = 2131558533;
    public static final int search_src_text = 2131558534;
    public static final int search_voice_btn = 2131558538;
    public static final int select_dialog_listview = 2131558539;
    public static final int selectionDetails = 2131558464;
    public static final int settings = 2131558746;
    public static final int shortcut = 2131558518;
    public static final int showCustom = 2131558421;
    public static final int showHome = 2131558422;
    public static final int showTitle = 2131558423;
    /**
     * The show_pager_ fields mix inline constants and static-block assignments. The ImageView and
     * TextView entries here are constants, while their RelativeLayout, call_relative,
     * call_textView and caption_textView siblings are blank finals. Only the constants can be
     * switch case labels.
     */
    public static final int show_pager_2_download_ImageView = 2131558818;
    public static final int show_pager_2_download_RelativeLayout;
    public static final int show_pager_2_download_TextView = 2131558819;
    public static final int show_pager_2_share_ImageView = 2131558814;
    public static final int show_pager_2_share_RelativeLayout;
    public static final int show_pager_2_share_TextView = 2131558815;
    public static final int show_pager_call_imageView = 2131558822;
    public static final int show_pager_call_relative;
    public static final int show_pager_call_textView;
    public static final int show_pager_caption_textView;
    public static final int slide = 2131558425;
    public static final int small = 2131558495;
    public static final int split_action_bar = 2131558411;
    public static final int src_atop = 2131558454;
    public static final int src_in = 2131558455;
    public static final int src_over = 2131558456;
    public static final int standard = 2131558484;
    public static final int status_bar_latest_event_content = 2131558770;
    public static final int stgv = 2131558412;
    public static final int stop = 2131558757;
    public static final int strict_sandbox = 2131558461;
    public static final int submit_area = 2131558536;
    public static final int subtitle = 2131558752;
    public static final int tabMode = 2131558417;
    public static final int terrain = 2131558434;
    public static final int test = 2131558462;
    public static final int text = 2131558778;
    public static final int text2 = 2131558776;
    public static final int textSpacerNoButtons = 2131558512;
    public static final int textView1 = 2131558848;
    public static final int text_wrapper = 2131558751;
    public static final int time = 2131558774;
    public static final int title = 2131558505;
    public static final int title_bar = 2131558744;
    public static final int title_template = 2131558508;
    public static final int top = 2131558487;
    public static final int topPanel = 2131558507;
    /**
     * LayoutIds has a ui_button too, with 2130903137. The same holds for ui_spinner and
     * ui_timepicker_btn, whose values there are 2130903148 and 2130903151 against 2131558853 and
     * 2131558835 here.
     */
    public static final int ui_button = 2131558832;
    /**
     * ui_datePicker differs only in case from LayoutIds.ui_datepicker, and the next field
     * ui_datepicker_btn differs from LayoutIds.ui_datepicker_button. These near-matches are
     * separate fields with unrelated values.
     */
    public static final int ui_datePicker = 2131558833;
    public static final int ui_datepicker_btn = 2131558834;
    public static final int ui_editText = 2131558836;
    public static final int ui_empty_textView = 2131558837;
    public static final int ui_expire_RelativeLayout = 2131558838;
    public static final int ui_expire_imageView = 2131558839;
    public static final int ui_expire_textView = 2131558840;
    public static final int ui_full_image_caption_textView = 2131558842;
    public static final int ui_full_image_pager = 2131558841;
    public static final int ui_full_image_share_textView = 2131558843;
    public static final int ui_midText = 2131558847;
    public static final int ui_spinner = 2131558853;
    public static final int ui_timePicker = 2131558854;
    public static final int ui_timepicker_btn = 2131558835;
    /**
     * ui_toolbar_ImageView is declared before ui_toolbar_TextView but holds the later value:
     * 2131558857 against 2131558856.
     */
    public static final int ui_toolbar_ImageView = 2131558857;
    public static final int ui_toolbar_TextView = 2131558856;
    public static final int unknown = 2131558481;
    public static final int up = 2131558413;
    public static final int useLogo = 2131558424;
    public static final int webview = 2131558414;
    public static final int withText = 2131558439;
    /**
     * wrap_content, the last declared field, holds 2131558451, far below its neighbors in
     * declaration order.
     */
    public static final int wrap_content = 2131558451;

    static {
        // Java requires each of the 35 blank finals above to be assigned exactly once here before
        // initialization ends. None of these lines reads another field, so reordering them changes
        // nothing. Removing one, or adding a second assignment to one, stops the class from
        // compiling.
        feeds_1_contact_list_client_call_ImageView = 2131558648;
        feeds_1_contact_list_client_call_TextView = 2131558649;
        feeds_1_contact_list_expandableListView = 2131558651;
        gallery_1_item_bottom = 2131558658;
        gallery_1_item_imgVw_1 = 2131558656;
        gallery_1_item_main_relative = 2131558655;
        gallery_1_item_textview = 2131558657;
        gallery_1_layout_grid_view = 2131558660;
        gallery_1_layout_linearLayout = 2131558662;
        gallery_1_layout_progressBar = 2131558659;
        gallery_1_layout_scrollview = 2131558661;
        gallery_2_imageview = 2131558664;
        gallery_2_imageview_RelativeLayout = 2131558663;
        gallery_2_imageview_divider = 2131558665;
        gallery_2_item_imgVw_1 = 2131558667;
        gallery_2_item_layer_textView = 2131558670;
        gallery_2_item_linearLayout = 2131558669;
        gallery_2_item_main_relative = 2131558666;
        gallery_2_item_textview = 2131558668;
        gallery_3_imageView = 2131558673;
        gallery_3_layout_grid_view = 2131558675;
        gallery_3_layout_linearLayout = 2131558677;
        gallery_3_layout_progressBar = 2131558674;
        gallery_3_layout_scrollview = 2131558676;
        gallery_3_progressbar = 2131558672;
        gallery_image_imageView = 2131558680;
        gallery_image_progressBar = 2131558679;
        gallery_image_rel = 2131558678;
        // like_view's 2131558816 falls between the share TextView (2131558815) and
        // download_RelativeLayout (2131558817), keeping the show_pager run contiguous.
        like_view = 2131558816;
        pager1 = 2131558811;
        show_pager_2_download_RelativeLayout = 2131558817;
        show_pager_2_share_RelativeLayout = 2131558813;
        show_pager_call_relative = 2131558812;
        show_pager_call_textView = 2131558821;
        show_pager_caption_textView = 2131558820;
    }
}
