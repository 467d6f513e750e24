/*
 * Holds the view ids the wall screens look up by constant. A value that drifts from the compiled
 * id makes findViewById miss the view and return null, which fails at the first use. Each value is
 * a compile-time int constant, so Java inlines it into every class that reads it; changing one
 * here means rebuilding those classes too.
 */
package privaza.android.wall;

/**
 * View resource IDs of the wall screens. Values must match the compiled ids of the same names
 * (pinned in res/values/wall_public.xml); write_wall is the menu item of wall_menu.
 */
public final class ViewIds
{
    public static final int btnSend_lets_talk = 2131558544;
    public static final int etSendComment_lets_talk = 2131558545;
    public static final int imgUserProfile_lets_talk = 2131558546;
    public static final int linearLayoutForAddingChat = 2131558547;
    public static final int linear_lay_back_button_imageview = 2131558548;
    public static final int relativeLayout_lets_talkUser = 2131558549;
    public static final int relativeLayout_lets_talkUser_root = 2131558550;
    public static final int scrollView_lets_talk = 2131558551;
    public static final int txtTitle_lets_talk = 2131558552;
    public static final int txtUpdateMsg_lets_talk = 2131558553;
    public static final int lets_talk_1_progressBar = 2131558554;
    /**
     * Looked up in the camera-or-gallery dialog rather than the activity layout, so it resolves
     * only through the dialog's findViewById.
     */
    public static final int browse_btnPost_camera_relativeLayout = 2131558620;
    /**
     * Text view of a lets_talk_row_me row: the refresh and send tasks write the user's message
     * into it, and the row-click and retry listeners read it back.
     */
    public static final int tvlets_talkRowMe = 2131558686;
    public static final int tvlets_talkRowMe_message_failed = 2131558687;
    /**
     * Text view of a lets_talk_row_you row, filled with messages from other senders.
     */
    public static final int tvlets_talkRowYou = 2131558688;
    public static final int ui_empty_textView = 2131558837;
    public static final int wall_1_listview = 2131558870;
    public static final int wall_1_progressBar = 2131558871;
    public static final int wall_1_swipe_refresh_layout = 2131558872;
    public static final int wall_1_list_item_UpdateMessage_TextView = 2131558873;
    public static final int wall_1_list_item_buttons_lets_talk_RelativeLayout = 2131558874;
    public static final int wall_1_list_item_client_details_img_Imageview = 2131558875;
    public static final int wall_1_list_item_client_details_name_TextView = 2131558876;
    public static final int wall_1_list_item_client_details_time_TextView = 2131558877;
    public static final int wall_1_list_item_share_textView = 2131558878;
    public static final int wall_1_list_item_uploaded_ImageView = 2131558879;
    public static final int wall_2_header_post_now_button = 2131558880;
    public static final int wall_2_header_post_now_text_edittext = 2131558881;
    public static final int wall_2_loadmore_listview = 2131558882;
    public static final int wall_2_progressBar = 2131558883;
    public static final int wall_2_swipe_refresh_layout = 2131558884;
    public static final int wall_2_listview_item_comment_view = 2131558885;
    public static final int wall_2_listview_item_date_textView = 2131558886;
    public static final int wall_2_listview_item_desc_textView = 2131558887;
    public static final int wall_2_listview_item_icon_imageView = 2131558888;
    public static final int wall_2_listview_item_title_textView = 2131558889;
    /**
     * The wall_ask_now ids are read in WallAskNowActivity.initViews, whose casts need the message
     * field to be an EditText, the image an ImageView, the camera and submit ids Buttons, and the
     * location id a Spinner.
     */
    public static final int wall_ask_now_back_layout = 2131558890;
    public static final int wall_ask_now_message_edittext = 2131558891;
    public static final int wall_ask_now_location_spinner = 2131558892;
    public static final int wall_ask_now_camera_button = 2131558893;
    public static final int wall_ask_now_imageview = 2131558894;
    public static final int wall_ask_now_submit_button = 2131558895;
    public static final int wall_ask_now2__progressBar = 2131558896;
    public static final int wall_ask_now2_linearLayoutForAddingChat = 2131558897;
    public static final int wall_ask_now2_post_chat_edittext = 2131558898;
    public static final int wall_ask_now2_post_chat_imageview = 2131558899;
    public static final int wall_ask_now2_scrollView_lets_talk = 2131558900;
    public static final int write_wall = 2131558908;
}
