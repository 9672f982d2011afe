/*
 * Holds fixed integer IDs as public static final int fields; GlobalDirections reads two of them
 * through getActionId. Most fields are set at their declaration, which makes them compile-time
 * constants that Java copies into each class that references them. Six action fields are blank
 * finals assigned in the static block, so references to them read the field at run time. Accessing
 * one of those six triggers class initialization. The class has no methods, and nothing changes
 * any value after initialization.
 */
package app.lottery.nav;

public final class NavIds {
    /**
     * In all the fields of this class, sorting the names in character-code order lists the values
     * in strictly rising order, with gaps. For example fragmentIntro, fragmentMain and
     * fragment_container_view_tag hold 2131362030, 2131362031 and 2131362033, because 'I' < 'M' <
     * '_'.
     */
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
    /**
     * The jump from action_divider at 2131361851 to 2131361854 skips 2131361852 and 2131361853,
     * the values of the two action_global_* fields below.
     */
    public static final int action_image = 2131361854;
    /**
     * The jump from 2131361854 to 2131361860 skips 2131361855 to 2131361859, the values of the
     * other five action_* fields at the end of the class.
     */
    public static final int action_menu_divider = 2131361860;
    public static final int action_menu_presenter = 2131361861;
    public static final int action_mode_bar = 2131361862;
    public static final int action_mode_bar_stub = 2131361863;
    public static final int action_mode_close_button = 2131361864;
    public static final int action_text = 2131361865;
    public static final int actions = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int add = 2131361872;
    /**
     * A separate value from action_global_addTicketBottomSheet; ActionAddTicket.getActionId
     * returns the action field, not this one.
     */
    public static final int addTicketBottomSheet = 2131361873;
    public static final int alertTitle = 2131361876;
    public static final int async = 2131361889;
    public static final int auto = 2131361890;
    public static final int blocking = 2131361914;
    public static final int bottom = 2131361918;
    public static final int buttonPanel = 2131361928;
    public static final int center = 2131361934;
    public static final int checkbox = 2131361939;
    public static final int chronometer = 2131361948;
    public static final int container = 2131361957;
    public static final int content = 2131361958;
    public static final int contentPanel = 2131361959;
    public static final int coordinator = 2131361960;
    public static final int custom = 2131361966;
    public static final int customPanel = 2131361967;
    public static final int dataBinding = 2131361970;
    public static final int decor_content_parent = 2131361979;
    public static final int default_activity_button = 2131361980;
    public static final int design_bottom_sheet = 2131361982;
    public static final int design_menu_item_action_area = 2131361983;
    public static final int design_menu_item_action_area_stub = 2131361984;
    public static final int design_menu_item_text = 2131361985;
    public static final int design_navigation_view = 2131361986;
    public static final int dialog_button = 2131361987;
    /**
     * Likewise separate from action_global_drawCarouselFragment, which is the ID that
     * ActionDrawCarousel reports.
     */
    public static final int drawCarouselFragment = 2131362001;
    public static final int edit_query = 2131362010;
    public static final int end = 2131362011;
    public static final int expand_activities_button = 2131362016;
    public static final int expanded_menu = 2131362017;
    public static final int fill = 2131362021;
    public static final int filled = 2131362024;
    public static final int fixed = 2131362026;
    public static final int forever = 2131362029;
    public static final int fragmentIntro = 2131362030;
    public static final int fragmentMain = 2131362031;
    public static final int fragment_container_view_tag = 2131362033;
    public static final int ghost_view = 2131362036;
    public static final int ghost_view_holder = 2131362037;
    public static final int group_divider = 2131362045;
    public static final int home = 2131362055;
    public static final int icon = 2131362059;
    public static final int icon_group = 2131362060;
    public static final int image = 2131362065;
    public static final int info = 2131362066;
    public static final int italic = 2131362068;
    public static final int item_touch_helper_previous_elevation = 2131362069;
    public static final int labeled = 2131362077;
    public static final int largeLabel = 2131362078;
    public static final int left = 2131362080;
    public static final int line1 = 2131362086;
    public static final int line3 = 2131362087;
    public static final int listMode = 2131362089;
    public static final int list_item = 2131362090;
    public static final int lotteryDetailsFragment = 2131362092;
    public static final int lotteryListFragment = 2131362093;
    public static final int masked = 2131362095;
    public static final int menuFragment = 2131362119;
    public static final int message = 2131362120;
    public static final int mini = 2131362122;
    public static final int mtrl_child_content_container = 2131362140;
    public static final int mtrl_internal_children_alpha_tag = 2131362141;
    public static final int multiply = 2131362152;
    public static final int nav_controller_view_tag = 2131362154;
    public static final int nav_graph_main = 2131362155;
    public static final int nav_host_fragment_container = 2131362157;
    public static final int navigation_header_container = 2131362158;
    public static final int none = 2131362161;
    public static final int normal = 2131362162;
    public static final int notification_background = 2131362163;
    public static final int notification_main_column = 2131362164;
    public static final int notification_main_column_container = 2131362165;
    public static final int onAttachStateChangeListener = 2131362170;
    public static final int onDateChanged = 2131362171;
    public static final int outline = 2131362177;
    public static final int parallax = 2131362179;
    public static final int parentPanel = 2131362181;
    public static final int parent_matrix = 2131362183;
    public static final int pin = 2131362189;
    public static final int progress_circular = 2131362195;
    public static final int progress_horizontal = 2131362196;
    public static final int radio = 2131362198;
    public static final int right = 2131362204;
    public static final int right_icon = 2131362208;
    public static final int right_side = 2131362209;
    public static final int save_non_transition_alpha = 2131362219;
    public static final int save_overlay_view = 2131362220;
    public static final int screen = 2131362223;
    public static final int scrollIndicatorDown = 2131362225;
    public static final int scrollIndicatorUp = 2131362226;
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
    public static final int select_dialog_listview = 2131362240;
    public static final int selected = 2131362241;
    public static final int shortcut = 2131362243;
    public static final int smallLabel = 2131362253;
    public static final int snackbar_action = 2131362254;
    public static final int snackbar_text = 2131362255;
    public static final int spacer = 2131362258;
    public static final int split_action_bar = 2131362260;
    public static final int src_atop = 2131362266;
    public static final int src_in = 2131362267;
    public static final int src_over = 2131362268;
    public static final int start = 2131362270;
    public static final int stretch = 2131362278;
    public static final int submenuarrow = 2131362279;
    public static final int submit_area = 2131362280;
    public static final int tabMode = 2131362282;
    public static final int tag_accessibility_actions = 2131362284;
    public static final int tag_accessibility_clickable_spans = 2131362285;
    public static final int tag_accessibility_heading = 2131362286;
    public static final int tag_accessibility_pane_title = 2131362287;
    public static final int tag_screen_reader_focusable = 2131362291;
    public static final int tag_transition_group = 2131362293;
    public static final int tag_unhandled_key_event_manager = 2131362294;
    public static final int tag_unhandled_key_listeners = 2131362295;
    public static final int text = 2131362301;
    public static final int text2 = 2131362302;
    public static final int textSpacerNoButtons = 2131362304;
    public static final int textSpacerNoTitle = 2131362305;
    public static final int textWatcher = 2131362308;
    public static final int textinput_counter = 2131362311;
    public static final int textinput_error = 2131362312;
    public static final int textinput_helper_text = 2131362313;
    public static final int ticketListFragment = 2131362317;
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
    public static final int uniform = 2131362395;
    public static final int unlabeled = 2131362396;
    public static final int up = 2131362397;
    public static final int view_offset_helper = 2131362402;
    public static final int visible = 2131362403;
    public static final int visible_removing_fragment_view_tag = 2131362404;
    public static final int wrap_content = 2131362411;
    /**
     * Values rise by one down this list, and the suffixes follow text order (0, 1, 10 to 19, 2, 20
     * to 29, 3, 30, 31, 4 to 9). So accessibility_custom_action_2 is 2131361821 and not
     * 2131361811; you can't compute a value from its suffix.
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
     * Smallest value in the class; it sorts before accessibility_custom_action_0 ("action" <
     * "custom") even though it is declared after it.
     */
    public static final int accessibility_action_clickable_span = 2131361808;

    /**
     * Set at its declaration, so unlike the six fields below it is a constant expression that Java
     * inlines and that can serve as a switch case label.
     */
    public static final int action_introTo_DrawList = 2131361855;
    /**
     * These blank finals are not constant expressions, so they can't be switch case labels, and
     * code that refers to them reads the current value at run time rather than an inlined copy.
     */
    public static final int action_mainTo_Intro;
    public static final int action_mainTo_DrawList;
    public static final int action_menuTo_Intro;
    public static final int action_lotteryList_to_lotteryDetails;
    /**
     * ActionDrawCarousel.getActionId returns this value.
     */
    public static final int action_global_drawCarouselFragment;
    /**
     * ActionAddTicket.getActionId returns this value.
     */
    public static final int action_global_addTicketBottomSheet;

    static {
        // Java requires each blank final here to be assigned exactly once in this block; the order
        // differs from the declarations, which has no effect because no assignment reads another
        // field.
        action_global_addTicketBottomSheet = 2131361852;
        action_global_drawCarouselFragment = 2131361853;
        action_lotteryList_to_lotteryDetails = 2131361856;
        action_mainTo_DrawList = 2131361857;
        action_mainTo_Intro = 2131361858;
        action_menuTo_Intro = 2131361859;
    }
}
