/*
 * Maps each name to a fixed public static final int, with no methods. The values climb strictly
 * from 2131361792 to 2131362414 in String.compareTo order of the names, so no value repeats. None
 * of them falls in the 2131427328 to 2131427362 range used by DimenRes, so an int from one class
 * never equals one from the other. Every field except barrier is a constant variable that javac
 * copies into referencing classes, so callers see a changed value only after recompiling. barrier
 * is set in the static initializer at the end and is read at run time.
 */
package app.databinding;

public final class IdRes {
  /**
   * Uppercase names sort before lowercase ones because their character codes are lower ('A' is 65,
   * 'a' is 97), which is why this block holds the smallest values, 2131361792 to 2131361806.
   * Reading a constant variable such as this one does not initialize IdRes, since javac puts the
   * value in place of the read.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  /**
   * No field holds 2131361796, so FUNCTION is CTRL plus 2, not plus 1. A constant's place in the
   * list does not tell its distance from its neighbour.
   */
  public static final int FUNCTION = 2131361797;

  public static final int META = 2131361798;

  public static final int NO_DEBUG = 2131361799;

  public static final int SHIFT = 2131361800;

  public static final int SHOW_ALL = 2131361801;

  public static final int SHOW_PATH = 2131361802;

  public static final int SHOW_PROGRESS = 2131361803;

  public static final int SYM = 2131361804;

  public static final int TOP_END = 2131361805;

  public static final int TOP_START = 2131361806;

  public static final int accelerate = 2131361807;

  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The 32 fields accessibility_custom_action_0 through _31 fill 2131361809 to 2131361840 without
   * a hole. They follow the string order of their suffixes, not the numeric order: _0, _1, _10 to
   * _19, _2, _20 to _29, _3, _30, _31, then _4 to _9.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  /**
   * Worked example of that order: this field is 2131361821, while accessibility_custom_action_0
   * plus 2 gives 2131361811, which is accessibility_custom_action_10. Picking action N by adding N
   * to the _0 value returns the wrong field for every N from 2 to 31, and is right only for 0 and
   * 1.
   */
  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  public static final int accessibility_custom_action_3 = 2131361832;

  public static final int accessibility_custom_action_30 = 2131361833;

  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * action0 (2131361841) sorts before action_bar (2131361842) because '0' (48) is lower than '_'
   * (95). The same rule puts chip1 to chip3 (2131361942 to 2131361944) between chip and chip_group
   * further down.
   */
  public static final int action0 = 2131361841;

  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  public static final int action_container = 2131361849;

  public static final int action_context_bar = 2131361850;

  public static final int action_divider = 2131361851;

  public static final int action_global_addTicketBottomSheet = 2131361852;

  public static final int action_global_drawCarouselFragment = 2131361853;

  public static final int action_image = 2131361854;

  public static final int action_introTo_DrawList = 2131361855;

  public static final int action_lotteryList_to_lotteryDetails = 2131361856;

  /**
   * action_mainTo_DrawList (2131361857) and action_mainTo_Intro come before action_menuTo_Intro,
   * which comes before action_menu_divider (2131361860), because 'a' < 'e' at the sixth character
   * and then 'T' (84) < '_' (95).
   */
  public static final int action_mainTo_DrawList = 2131361857;

  public static final int action_mainTo_Intro = 2131361858;

  public static final int action_menuTo_Intro = 2131361859;

  public static final int action_menu_divider = 2131361860;

  public static final int action_menu_presenter = 2131361861;

  public static final int action_mode_bar = 2131361862;

  public static final int action_mode_bar_stub = 2131361863;

  public static final int action_mode_close_button = 2131361864;

  public static final int action_text = 2131361865;

  public static final int actions = 2131361866;

  public static final int activity_chooser_view_content = 2131361867;

  public static final int adLayout = 2131361868;

  /**
   * adLayout is 2131361868 and ad_container is 2131361870: 'L' (76) sorts before '_' (95), and no
   * field here holds 2131361869.
   */
  public static final int ad_container = 2131361870;

  public static final int ad_notification_view = 2131361871;

  public static final int add = 2131361872;

  public static final int addTicketBottomSheet = 2131361873;

  public static final int adjust_height = 2131361874;

  public static final int adjust_width = 2131361875;

  public static final int alertTitle = 2131361876;

  public static final int alignBounds = 2131361877;

  public static final int alignMargins = 2131361878;

  public static final int aligned = 2131361879;

  public static final int alphabet = 2131361881;

  public static final int always = 2131361882;

  public static final int amountPerDraw = 2131361883;

  public static final int animateToEnd = 2131361884;

  public static final int animateToStart = 2131361885;

  public static final int any = 2131361886;

  public static final int asConfigured = 2131361888;

  public static final int async = 2131361889;

  public static final int auto = 2131361890;

  public static final int autoComplete = 2131361891;

  public static final int autoCompleteToEnd = 2131361892;

  public static final int autoCompleteToStart = 2131361893;

  public static final int background = 2131361908;

  /**
   * The only blank final in this class. It gets 2131361909 from the static initializer, so unlike
   * its neighbours it is not a constant variable, cannot be a switch case label, and its first
   * read makes the JVM initialize IdRes.
   */
  public static final int barrier;

  public static final int baseline = 2131361911;

  public static final int beginning = 2131361913;

  public static final int blocking = 2131361914;

  public static final int body = 2131361915;

  public static final int bottom = 2131361918;

  public static final int bottomNavigationView = 2131361919;

  public static final int bounce = 2131361920;

  public static final int browser_actions_header_text = 2131361921;

  public static final int browser_actions_menu_item_icon = 2131361922;

  public static final int browser_actions_menu_item_text = 2131361923;

  public static final int browser_actions_menu_items = 2131361924;

  public static final int browser_actions_menu_view = 2131361925;

  public static final int buttonPanel = 2131361928;

  public static final int cancel_action = 2131361929;

  public static final int cancel_button = 2131361930;

  public static final int center = 2131361934;

  public static final int center_vertical = 2131361936;

  public static final int chain = 2131361937;

  public static final int checkbox = 2131361939;

  public static final int checked = 2131361940;

  public static final int chip = 2131361941;

  public static final int chip1 = 2131361942;

  public static final int chip2 = 2131361943;

  public static final int chip3 = 2131361944;

  public static final int chip_group = 2131361947;

  public static final int chronometer = 2131361948;

  public static final int clear_text = 2131361949;

  public static final int coil_bitmap = 2131361952;

  public static final int coil_request_manager = 2131361953;

  public static final int collapseActionView = 2131361954;

  public static final int confirm_button = 2131361956;

  public static final int container = 2131361957;

  public static final int content = 2131361958;

  public static final int contentPanel = 2131361959;

  public static final int coordinator = 2131361960;

  public static final int cos = 2131361961;

  public static final int cta = 2131361962;

  public static final int current_date = 2131361963;

  public static final int current_month = 2131361964;

  public static final int current_year = 2131361965;

  public static final int custom = 2131361966;

  public static final int customPanel = 2131361967;

  public static final int cut = 2131361968;

  public static final int dark = 2131361969;

  public static final int dataBinding = 2131361970;

  /**
   * Case changes the order. dateTimePickerPager (2131361971) comes before date_picker_actions
   * (2131361972), which comes before datetimeDatePicker (2131361973), because 'T' (84) < '_' (95)
   * < 't' (116).
   */
  public static final int dateTimePickerPager = 2131361971;

  public static final int date_picker_actions = 2131361972;

  public static final int datetimeDatePicker = 2131361973;

  public static final int datetimePickerPagerDots = 2131361974;

  public static final int datetimeTimePicker = 2131361975;

  public static final int day_list = 2131361976;

  public static final int decelerate = 2131361977;

  public static final int decelerateAndComplete = 2131361978;

  public static final int decor_content_parent = 2131361979;

  public static final int default_activity_button = 2131361980;

  public static final int deltaRelative = 2131361981;

  public static final int design_bottom_sheet = 2131361982;

  public static final int design_menu_item_action_area = 2131361983;

  public static final int design_menu_item_action_area_stub = 2131361984;

  public static final int design_menu_item_text = 2131361985;

  public static final int design_navigation_view = 2131361986;

  public static final int dialog_button = 2131361987;

  public static final int disableHome = 2131361990;

  public static final int down = 2131361994;

  public static final int dragDown = 2131361995;

  public static final int dragEnd = 2131361996;

  public static final int dragLeft = 2131361997;

  public static final int dragRight = 2131361998;

  public static final int dragStart = 2131361999;

  public static final int dragUp = 2131362000;

  public static final int drawCarouselFragment = 2131362001;

  public static final int drawCount = 2131362002;

  public static final int dropdown_menu = 2131362005;

  public static final int easeIn = 2131362007;

  public static final int easeInOut = 2131362008;

  public static final int easeOut = 2131362009;

  public static final int edit_query = 2131362010;

  public static final int end = 2131362011;

  public static final int end_padder = 2131362012;

  public static final int expand_activities_button = 2131362016;

  public static final int expanded_menu = 2131362017;

  public static final int extra5 = 2131362018;

  public static final int fade = 2131362019;

  public static final int fade_state = 2131362020;

  public static final int fill = 2131362021;

  public static final int filled = 2131362024;

  public static final int fixed = 2131362026;

  public static final int flip = 2131362027;

  public static final int floating = 2131362028;

  public static final int forever = 2131362029;

  public static final int fragmentIntro = 2131362030;

  public static final int fragmentMain = 2131362031;

  public static final int fragment_container_view_tag = 2131362033;

  public static final int ghost_view = 2131362036;

  public static final int ghost_view_holder = 2131362037;

  public static final int gone = 2131362038;

  public static final int group_divider = 2131362045;

  public static final int guideline = 2131362050;

  public static final int headline = 2131362053;

  public static final int home = 2131362055;

  public static final int homeAsUp = 2131362056;

  public static final int honorRequest = 2131362057;

  public static final int horizontal = 2131362058;

  public static final int icon = 2131362059;

  public static final int icon_group = 2131362060;

  public static final int icon_only = 2131362061;

  public static final int ifRoom = 2131362062;

  public static final int ignore = 2131362063;

  public static final int ignoreRequest = 2131362064;

  public static final int image = 2131362065;

  public static final int info = 2131362066;

  public static final int invisible = 2131362067;

  public static final int italic = 2131362068;

  public static final int item_touch_helper_previous_elevation = 2131362069;

  public static final int ivLogo = 2131362071;

  public static final int joker = 2131362074;

  public static final int jumpToEnd = 2131362075;

  public static final int jumpToStart = 2131362076;

  public static final int labeled = 2131362077;

  public static final int largeLabel = 2131362078;

  public static final int layout = 2131362079;

  public static final int left = 2131362080;

  public static final int left_chevron = 2131362083;

  public static final int light = 2131362085;

  public static final int line1 = 2131362086;

  public static final int line3 = 2131362087;

  public static final int linear = 2131362088;

  public static final int listMode = 2131362089;

  public static final int list_item = 2131362090;

  public static final int literal = 2131362091;

  public static final int lotteryDetailsFragment = 2131362092;

  public static final int lotteryListFragment = 2131362093;

  public static final int lotto = 2131362094;

  public static final int masked = 2131362095;

  public static final int md_button_layout = 2131362096;

  public static final int md_button_negative = 2131362097;

  public static final int md_button_neutral = 2131362098;

  public static final int md_button_positive = 2131362099;

  public static final int md_checkbox_prompt = 2131362100;

  /**
   * md_content_layout (2131362101) comes before md_control (2131362102) because the names first
   * differ at "conte" versus "contr", and 'e' < 'r'.
   */
  public static final int md_content_layout = 2131362101;

  public static final int md_control = 2131362102;

  public static final int md_grid_icon = 2131362103;

  public static final int md_grid_title = 2131362104;

  public static final int md_icon_title = 2131362105;

  public static final int md_input_layout = 2131362106;

  public static final int md_input_message = 2131362107;

  public static final int md_recyclerview_content = 2131362108;

  public static final int md_root = 2131362109;

  public static final int md_root_bottom_sheet = 2131362110;

  public static final int md_scrollview_content = 2131362111;

  public static final int md_scrollview_frame_content = 2131362112;

  public static final int md_text_message = 2131362113;

  public static final int md_text_title = 2131362114;

  public static final int md_title = 2131362115;

  public static final int md_title_layout = 2131362116;

  public static final int media_actions = 2131362117;

  public static final int media_view = 2131362118;

  public static final int menuFragment = 2131362119;

  public static final int message = 2131362120;

  public static final int middle = 2131362121;

  public static final int mini = 2131362122;

  public static final int month_grid = 2131362123;

  public static final int month_list = 2131362124;

  public static final int month_navigation_bar = 2131362125;

  public static final int month_navigation_fragment_toggle = 2131362126;

  public static final int month_navigation_next = 2131362127;

  public static final int month_navigation_previous = 2131362128;

  public static final int month_title = 2131362129;

  public static final int motion_base = 2131362130;

  public static final int mtrl_calendar_day_selector_frame = 2131362131;

  public static final int mtrl_calendar_days_of_week = 2131362132;

  public static final int mtrl_calendar_frame = 2131362133;

  public static final int mtrl_calendar_main_pane = 2131362134;

  public static final int mtrl_calendar_months = 2131362135;

  public static final int mtrl_calendar_selection_frame = 2131362136;

  public static final int mtrl_calendar_text_input_frame = 2131362137;

  public static final int mtrl_calendar_year_selector_frame = 2131362138;

  public static final int mtrl_card_checked_layer_id = 2131362139;

  public static final int mtrl_child_content_container = 2131362140;

  public static final int mtrl_internal_children_alpha_tag = 2131362141;

  public static final int mtrl_motion_snapshot_view = 2131362142;

  public static final int mtrl_picker_fullscreen = 2131362143;

  public static final int mtrl_picker_header = 2131362144;

  public static final int mtrl_picker_header_selection_text = 2131362145;

  public static final int mtrl_picker_header_title_and_selection = 2131362146;

  public static final int mtrl_picker_header_toggle = 2131362147;

  public static final int mtrl_picker_text_input_date = 2131362148;

  public static final int mtrl_picker_text_input_range_end = 2131362149;

  public static final int mtrl_picker_text_input_range_start = 2131362150;

  public static final int mtrl_picker_title_text = 2131362151;

  public static final int multiply = 2131362152;

  public static final int native_ad_view = 2131362153;

  /**
   * nav_host_fragment_container (2131362157) comes before navigation_header_container (2131362158)
   * because '_' (95) sorts below 'i' (105) at the fourth character.
   */
  public static final int nav_controller_view_tag = 2131362154;

  public static final int nav_graph_main = 2131362155;

  public static final int nav_host_fragment = 2131362156;

  public static final int nav_host_fragment_container = 2131362157;

  public static final int navigation_header_container = 2131362158;

  public static final int never = 2131362159;

  public static final int none = 2131362161;

  public static final int normal = 2131362162;

  public static final int notification_background = 2131362163;

  public static final int notification_main_column = 2131362164;

  public static final int notification_main_column_container = 2131362165;

  public static final int number = 2131362166;

  public static final int off = 2131362168;

  public static final int on = 2131362169;

  public static final int onAttachStateChangeListener = 2131362170;

  public static final int onDateChanged = 2131362171;

  public static final int outline = 2131362177;

  public static final int packed = 2131362178;

  public static final int parallax = 2131362179;

  /**
   * parent, parentPanel, parentRelative and parent_matrix run 2131362180 to 2131362183 in that
   * order, since 'P' (80) < 'R' (82) < '_' (95). The shorter name comes first because it is a
   * prefix of the others.
   */
  public static final int parent = 2131362180;

  public static final int parentPanel = 2131362181;

  public static final int parentRelative = 2131362182;

  public static final int parent_matrix = 2131362183;

  public static final int password_toggle = 2131362184;

  public static final int path = 2131362185;

  public static final int pathRelative = 2131362186;

  public static final int percent = 2131362188;

  public static final int pin = 2131362189;

  public static final int position = 2131362190;

  public static final int postLayout = 2131362191;

  public static final int powerspin = 2131362192;

  public static final int price = 2131362193;

  public static final int primary = 2131362194;

  public static final int progress_circular = 2131362195;

  public static final int progress_horizontal = 2131362196;

  public static final int proto = 2131362197;

  public static final int radio = 2131362198;

  public static final int ratingBar = 2131362199;

  public static final int rating_bar = 2131362200;

  public static final int rectangles = 2131362202;

  public static final int reverseSawtooth = 2131362203;

  public static final int right = 2131362204;

  public static final int right_chevron = 2131362207;

  public static final int right_icon = 2131362208;

  public static final int right_side = 2131362209;

  public static final int rounded = 2131362211;

  public static final int row_index_key = 2131362212;

  public static final int row_two = 2131362213;

  public static final int save_non_transition_alpha = 2131362219;

  public static final int save_overlay_view = 2131362220;

  public static final int sawtooth = 2131362221;

  public static final int scale = 2131362222;

  public static final int screen = 2131362223;

  public static final int scrollIndicatorDown = 2131362225;

  public static final int scrollIndicatorUp = 2131362226;

  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable take 2131362225 to
   * 2131362228, since 'I' (73) < 'V' (86) < 'a' (97).
   */
  public static final int scrollView = 2131362227;

  public static final int scrollable = 2131362228;

  public static final int search_badge = 2131362229;

  public static final int search_bar = 2131362230;

  public static final int search_button = 2131362231;

  public static final int search_close_btn = 2131362232;

  public static final int search_edit_frame = 2131362233;

  public static final int search_go_btn = 2131362234;

  public static final int search_mag_icon = 2131362235;

  public static final int search_plate = 2131362236;

  public static final int search_src_text = 2131362237;

  public static final int search_voice_btn = 2131362238;

  public static final int secondary = 2131362239;

  public static final int select_dialog_listview = 2131362240;

  public static final int selected = 2131362241;

  public static final int shortcut = 2131362243;

  public static final int showCustom = 2131362244;

  public static final int showHome = 2131362245;

  public static final int showTitle = 2131362246;

  public static final int sin = 2131362247;

  public static final int slide = 2131362249;

  public static final int smallLabel = 2131362253;

  public static final int snackbar_action = 2131362254;

  public static final int snackbar_text = 2131362255;

  public static final int spacer = 2131362258;

  public static final int spline = 2131362259;

  public static final int split_action_bar = 2131362260;

  public static final int spread = 2131362261;

  public static final int spread_inside = 2131362262;

  public static final int square = 2131362265;

  public static final int src_atop = 2131362266;

  public static final int src_in = 2131362267;

  public static final int src_over = 2131362268;

  public static final int standard = 2131362269;

  public static final int start = 2131362270;

  public static final int startHorizontal = 2131362271;

  public static final int startVertical = 2131362272;

  public static final int staticLayout = 2131362273;

  public static final int staticPostLayout = 2131362274;

  public static final int status_bar_latest_event_content = 2131362276;

  public static final int stop = 2131362277;

  public static final int stretch = 2131362278;

  public static final int submenuarrow = 2131362279;

  public static final int submit_area = 2131362280;

  public static final int super3 = 2131362281;

  public static final int tabMode = 2131362282;

  /**
   * The thirteen tag_ fields run without a hole from 2131362284 to 2131362296. The four test_
   * fields follow directly at 2131362297 to 2131362300.
   */
  public static final int tag_accessibility_actions = 2131362284;

  public static final int tag_accessibility_clickable_spans = 2131362285;

  public static final int tag_accessibility_heading = 2131362286;

  public static final int tag_accessibility_pane_title = 2131362287;

  public static final int tag_on_apply_window_listener = 2131362288;

  public static final int tag_on_receive_content_listener = 2131362289;

  public static final int tag_on_receive_content_mime_types = 2131362290;

  public static final int tag_screen_reader_focusable = 2131362291;

  public static final int tag_state_description = 2131362292;

  public static final int tag_transition_group = 2131362293;

  public static final int tag_unhandled_key_event_manager = 2131362294;

  public static final int tag_unhandled_key_listeners = 2131362295;

  public static final int tag_window_insets_animation_callback = 2131362296;

  public static final int test_checkbox_android_button_tint = 2131362297;

  public static final int test_checkbox_app_button_tint = 2131362298;

  public static final int test_radiobutton_android_button_tint = 2131362299;

  public static final int test_radiobutton_app_button_tint = 2131362300;

  /**
   * The text group follows the same ordering: text 2131362301, text2 2131362302,
   * textSpacerNoButtons 2131362304, textView 2131362307, textWatcher 2131362308,
   * text_input_end_icon 2131362309, textinput_counter 2131362311. No field holds 2131362303 or
   * 2131362306.
   */
  public static final int text = 2131362301;

  public static final int text2 = 2131362302;

  public static final int textSpacerNoButtons = 2131362304;

  public static final int textSpacerNoTitle = 2131362305;

  public static final int textView = 2131362307;

  public static final int textWatcher = 2131362308;

  public static final int text_input_end_icon = 2131362309;

  public static final int text_input_start_icon = 2131362310;

  public static final int textinput_counter = 2131362311;

  public static final int textinput_error = 2131362312;

  public static final int textinput_helper_text = 2131362313;

  public static final int textinput_placeholder = 2131362314;

  public static final int textinput_prefix_text = 2131362315;

  public static final int textinput_suffix_text = 2131362316;

  public static final int ticketListFragment = 2131362317;

  public static final int ticketNumberCount = 2131362318;

  public static final int time = 2131362319;

  public static final int title = 2131362320;

  public static final int titleDividerNoCustom = 2131362321;

  public static final int title_template = 2131362322;

  public static final int top = 2131362326;

  public static final int topPanel = 2131362327;

  public static final int touch_outside = 2131362328;

  public static final int transition_current_scene = 2131362331;

  public static final int transition_layout_save = 2131362332;

  public static final int transition_position = 2131362333;

  public static final int transition_scene_layoutid_cache = 2131362334;

  public static final int transition_transform = 2131362335;

  public static final int triangle = 2131362336;

  /**
   * No field holds the ten values between this one (2131362346) and tvDrawDate (2131362357). After
   * tvDrawId (2131362358), the next value is unchecked at 2131362394.
   */
  public static final int tvConnectivityError = 2131362346;

  public static final int tvDrawDate = 2131362357;

  public static final int tvDrawId = 2131362358;

  public static final int unchecked = 2131362394;

  public static final int uniform = 2131362395;

  public static final int unlabeled = 2131362396;

  public static final int up = 2131362397;

  public static final int upper = 2131362398;

  public static final int useLogo = 2131362399;

  public static final int vertical = 2131362400;

  public static final int view_offset_helper = 2131362402;

  public static final int visible = 2131362403;

  public static final int visible_removing_fragment_view_tag = 2131362404;

  public static final int wide = 2131362406;

  public static final int withText = 2131362407;

  public static final int withinBounds = 2131362408;

  public static final int wrap = 2131362410;

  public static final int wrap_content = 2131362411;

  public static final int year_list = 2131362412;

  public static final int year_month_list_divider = 2131362413;

  /**
   * This is the highest value, 2131362414. The 460 fields spread over a span of 623 values from
   * ALT, so subtracting 2131361792 does not give a dense index into an array of these fields.
   */
  public static final int zero_corner_chip = 2131362414;

  static {
    // Runs once, during class initialization of IdRes. Reads of the other fields are replaced by
    // their values at compile time and so do not start it, while a read of barrier does.
    barrier = 2131361909;
  }
}
