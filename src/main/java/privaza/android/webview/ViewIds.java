/*
 * Holds int constants identifying views; WebViewFragment.initWebView passes webview_1_webview and
 * webview_1_progressBar to findViewById on the tree inflated from LayoutIds.webview_1_layout.
 * findViewById returns null when no view in that tree carries the given ID, so a value here that
 * differs from the layout's makes the later WebView calls throw NullPointerException. As in
 * LayoutIds, every field is a compile-time constant copied into callers when they are compiled.
 * Fields are listed by name, not by value, so numbers on neighbouring lines are often far apart.
 */
package privaza.android.webview;

public final class ViewIds {

  /**
   * Name order hides value order: action0 is 2131558768 while action_bar, on the next line, is
   * 2131558525.
   */
  public static final int action0 = 2131558768;
  public static final int action_bar = 2131558525;
  /**
   * 2131558400 is the smallest value in this class; the values 2131558400 to 2131558404 are spread
   * over action_bar_activity_content, action_bar_spinner, action_menu_divider,
   * action_menu_presenter and cast_notification_id.
   */
  public static final int action_bar_activity_content = 2131558400;
  public static final int action_bar_container = 2131558524;
  public static final int action_bar_root = 2131558520;
  public static final int action_bar_spinner = 2131558401;
  /**
   * action_bar_subtitle is one above action_bar_title (2131558497 against 2131558496) even though
   * it sorts first by name.
   */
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
  public static final int adjust_height = 2131558430;
  public static final int adjust_width = 2131558431;
  public static final int alertTitle = 2131558509;
  /**
   * always, collapseActionView, ifRoom, never and withText fill 2131558435 to 2131558439 in that
   * order, though other fields sit between them here.
   */
  public static final int always = 2131558435;
  public static final int art = 2131558749;
  public static final int automatic = 2131558491;
  public static final int beginning = 2131558427;
  public static final int book_now = 2131558466;
  /**
   * bottom, inline, top, center, left and right take 2131558485 to 2131558490 in that order, so
   * top lies between inline and center by value.
   */
  public static final int bottom = 2131558485;
  public static final int box_count = 2131558482;
  public static final int button = 2131558483;
  public static final int buttonPanel = 2131558515;
  public static final int buttons = 2131558755;
  /**
   * The buy_ values 2131558467 to 2131558469 follow book_now at 2131558466, while buyButton sits
   * lower at 2131558463.
   */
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
   * The com_facebook_ values span 2131558623 to 2131558629 without gaps, but in a different order
   * from their names: com_facebook_body_frame is 2131558625, two above
   * com_facebook_fragment_container.
   */
  public static final int com_facebook_body_frame = 2131558625;
  public static final int com_facebook_button_xout = 2131558627;
  public static final int com_facebook_fragment_container = 2131558623;
  public static final int com_facebook_login_activity_progress_bar = 2131558624;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131558629;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131558628;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131558626;
  /**
   * contentPanel (2131558510) belongs to an unbroken run from parentPanel at 2131558506 through
   * action_context_bar at 2131558526, whose members are scattered widely across this list by name.
   */
  public static final int contentPanel = 2131558510;
  public static final int custom = 2131558514;
  public static final int customPanel = 2131558513;
  public static final int decor_content_parent = 2131558523;
  public static final int default_activity_button = 2131558502;
  public static final int default_control_frame = 2131558748;
  public static final int dialog = 2131558449;
  public static final int disableHome = 2131558418;
  public static final int disconnect = 2131558756;
  public static final int display_always = 2131558492;
  public static final int donate_with = 2131558470;
  public static final int donate_with_google = 2131558471;
  public static final int dropdown = 2131558450;
  public static final int edit_query = 2131558527;
  public static final int end = 2131558428;
  public static final int end_padder = 2131558780;
  public static final int error = 2131558638;
  public static final int expand_activities_button = 2131558500;
  public static final int expanded_menu = 2131558516;
  /**
   * The five google_map_ values 2131558681 to 2131558685 are ordered relativeLayout, name,
   * divider, address, direction, unlike the listing.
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
  public static final int large = 2131558494;
  public static final int left = 2131558489;
  public static final int line1 = 2131558773;
  public static final int line3 = 2131558777;
  public static final int listMode = 2131558415;
  public static final int list_item = 2131558503;
  /**
   * Same name as LayoutIds.load_more_footer but a different value, so mixing the two up looks up
   * the wrong number.
   */
  public static final int load_more_footer = 2131558695;
  public static final int load_more_progressBar = 2131558696;
  public static final int logo_only = 2131558472;
  /**
   * main_menu_1_toolbar, ui_toolbar_TextView and ui_toolbar_ImageView are consecutive at
   * 2131558855, 2131558856 and 2131558857.
   */
  public static final int main_menu_1_toolbar = 2131558855;
  public static final int match_parent = 2131558465;
  public static final int media_actions = 2131558771;
  public static final int media_route_control_frame = 2131558747;
  /**
   * media_route_list at 2131558743 opens an unbroken run to stop at 2131558757 that also covers
   * art, buttons, disconnect, play_pause, route_name, settings, subtitle, text_wrapper and
   * title_bar.
   */
  public static final int media_route_list = 2131558743;
  public static final int media_route_volume_layout = 2131558753;
  public static final int media_route_volume_slider = 2131558754;
  public static final int messenger_send_button = 2131558742;
  public static final int middle = 2131558429;
  public static final int monochrome = 2131558478;
  /**
   * multiply, screen, src_atop, src_in and src_over are the consecutive values 2131558452 to
   * 2131558456.
   */
  public static final int multiply = 2131558452;
  public static final int never = 2131558438;
  public static final int never_display = 2131558493;
  public static final int none = 2131558420;
  public static final int normal = 2131558416;
  public static final int open_graph = 2131558479;
  public static final int page = 2131558480;
  public static final int parentPanel = 2131558506;
  public static final int play_pause = 2131558750;
  public static final int production = 2131558459;
  public static final int progress_circular = 2131558408;
  public static final int progress_horizontal = 2131558409;
  public static final int radio = 2131558519;
  public static final int right = 2131558490;
  public static final int route_name = 2131558745;
  public static final int sandbox = 2131558460;
  public static final int satellite = 2131558433;
  public static final int screen = 2131558453;
  public static final int scrollView = 2131558511;
  /**
   * search_bar at 2131558528 to search_voice_btn at 2131558538 run in a value order that differs
   * from their names, and submit_area (2131558536) and select_dialog_listview (2131558539) fall
   * inside or right after that range.
   */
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
  /**
   * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo fill 2131558418 to
   * 2131558424.
   */
  public static final int showCustom = 2131558421;
  public static final int showHome = 2131558422;
  public static final int showTitle = 2131558423;
  public static final int slide = 2131558425;
  public static final int small = 2131558495;
  public static final int split_action_bar = 2131558411;
  public static final int src_atop = 2131558454;
  public static final int src_in = 2131558455;
  public static final int src_over = 2131558456;
  /**
   * standard at 2131558484 closes an unbroken run beginning with classic at 2131558473 and
   * including open_graph, page, unknown, box_count and button.
   */
  public static final int standard = 2131558484;
  /**
   * status_bar_latest_event_content belongs to the run from action0 at 2131558768 to end_padder at
   * 2131558780, which also holds cancel_action, media_actions, action_divider, line1, time,
   * chronometer, text2, line3, text and info.
   */
  public static final int status_bar_latest_event_content = 2131558770;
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
  public static final int text_wrapper = 2131558751;
  public static final int time = 2131558774;
  public static final int title = 2131558505;
  public static final int title_bar = 2131558744;
  public static final int title_template = 2131558508;
  public static final int top = 2131558487;
  public static final int topPanel = 2131558507;
  public static final int ui_toolbar_ImageView = 2131558857;
  public static final int ui_toolbar_TextView = 2131558856;
  public static final int unknown = 2131558481;
  public static final int up = 2131558413;
  public static final int useLogo = 2131558424;
  /**
   * The two largest values here, 2131558904 and 2131558905; initWebView casts the views found with
   * them to ProgressBar and WebView.
   */
  public static final int webview_1_progressBar = 2131558904;
  public static final int webview_1_webview = 2131558905;
  public static final int withText = 2131558439;
  public static final int wrap_content = 2131558451;
}
