/*
 * Declares a flat table of named int constants with no behaviour: one final class holding only
 * public static final int fields, each set from a literal. The 336 values are distinct and fill
 * the unbroken range 2131361792 to 2131362127. Within that range the values rise in the code-point
 * order of the names, so the six all-uppercase names at the end of the file hold the six lowest
 * values. Every field is a compile-time constant, so Java copies its value into each class that
 * reads it, and a changed value reaches a reader only when that reader is recompiled.
 */
package app.res;

/**
 * The class is final and has only static members, so it works as a namespace for the constants. It
 * declares no constructor, so Java supplies an implicit public one; an instance would carry no
 * state. Java rejects a second field with the same name, so each name appears once. The values are
 * unique as well, so each value maps back to exactly one name.
 */
public final class ViewIds {
    /**
     * action0 holds 2131361798, one above SYM at the foot of the file. From here the values rise
     * by exactly one per line through zoom at 2131362127, across 330 lines. action0 comes before
     * action_bar because the digit 0 (code point 48) sorts before the underscore (95).
     */
    public static final int action0 = 2131361798;
    public static final int action_bar = 2131361799;
    public static final int action_bar_activity_content = 2131361800;
    public static final int action_bar_container = 2131361801;
    public static final int action_bar_root = 2131361802;
    public static final int action_bar_spinner = 2131361803;
    public static final int action_bar_subtitle = 2131361804;
    public static final int action_bar_title = 2131361805;
    public static final int action_container = 2131361806;
    public static final int action_context_bar = 2131361807;
    public static final int action_divider = 2131361808;
    public static final int action_image = 2131361809;
    public static final int action_menu_divider = 2131361810;
    public static final int action_menu_presenter = 2131361811;
    public static final int action_mode_bar = 2131361812;
    public static final int action_mode_bar_stub = 2131361813;
    public static final int action_mode_close_button = 2131361814;
    public static final int action_text = 2131361815;
    public static final int actions = 2131361816;
    public static final int activity_chooser_view_content = 2131361817;
    public static final int add = 2131361818;
    public static final int adjust_height = 2131361819;
    public static final int adjust_width = 2131361820;
    /**
     * alertTitle mixes camelCase into mostly snake_case names, but the numbering still follows
     * plain code-point order. "ale" comes before "all", so 2131361821 precedes all at 2131361822.
     */
    public static final int alertTitle = 2131361821;
    public static final int all = 2131361822;
    public static final int always = 2131361823;
    public static final int async = 2131361824;
    public static final int auto = 2131361825;
    public static final int automatic = 2131361826;
    public static final int barrier = 2131361827;
    public static final int beginning = 2131361828;
    public static final int blocking = 2131361829;
    public static final int bottom = 2131361830;
    public static final int box_count = 2131361831;
    public static final int browser_actions_header_text = 2131361832;
    public static final int browser_actions_menu_item_icon = 2131361833;
    public static final int browser_actions_menu_item_text = 2131361834;
    public static final int browser_actions_menu_items = 2131361835;
    public static final int browser_actions_menu_view = 2131361836;
    /**
     * The four names beginning btn take 2131361837 to 2131361840, and button follows at
     * 2131361841. "btn" sorts before "but" because t comes before u, which keeps the btn group in
     * one block.
     */
    public static final int btnContinue = 2131361837;
    public static final int btnCreateSlideshow = 2131361838;
    public static final int btnPick = 2131361839;
    public static final int btnSaveApply = 2131361840;
    public static final int button = 2131361841;
    public static final int buttonPanel = 2131361842;
    public static final int cancel_action = 2131361843;
    public static final int cancel_button = 2131361844;
    public static final int cardView = 2131361845;
    public static final int center = 2131361846;
    public static final int center_horizontal = 2131361847;
    public static final int center_vertical = 2131361848;
    public static final int chains = 2131361849;
    public static final int checkbox = 2131361850;
    public static final int chronometer = 2131361851;
    public static final int clip_horizontal = 2131361852;
    public static final int clip_vertical = 2131361853;
    public static final int collapseActionView = 2131361854;
    public static final int color = 2131361855;
    /**
     * The ten com_facebook_ names take the consecutive values 2131361856 to 2131361865. Their
     * shared prefix keeps them adjacent, between color at 2131361855 and confirmation_code at
     * 2131361866.
     */
    public static final int com_facebook_body_frame = 2131361856;
    public static final int com_facebook_button_xout = 2131361857;
    public static final int com_facebook_device_auth_instructions = 2131361858;
    public static final int com_facebook_fragment_container = 2131361859;
    public static final int com_facebook_login_fragment_progress_bar = 2131361860;
    public static final int com_facebook_smart_instructions_0 = 2131361861;
    public static final int com_facebook_smart_instructions_or = 2131361862;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361863;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361864;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361865;
    public static final int confirmation_code = 2131361866;
    public static final int constraintLayout = 2131361867;
    public static final int container = 2131361868;
    public static final int content = 2131361869;
    public static final int contentPanel = 2131361870;
    public static final int controlElementView = 2131361871;
    public static final int coordinator = 2131361872;
    public static final int custom = 2131361873;
    public static final int customPanel = 2131361874;
    public static final int dark = 2131361875;
    public static final int decor_content_parent = 2131361876;
    public static final int default_activity_button = 2131361877;
    public static final int design_bottom_sheet = 2131361878;
    public static final int design_menu_item_action_area = 2131361879;
    public static final int design_menu_item_action_area_stub = 2131361880;
    public static final int design_menu_item_text = 2131361881;
    public static final int design_navigation_view = 2131361882;
    public static final int dimensions = 2131361883;
    public static final int direct = 2131361884;
    public static final int disableHome = 2131361885;
    public static final int display_always = 2131361886;
    public static final int drop = 2131361887;
    public static final int edit_query = 2131361888;
    public static final int end = 2131361889;
    public static final int end_padder = 2131361890;
    public static final int enterAlways = 2131361891;
    public static final int enterAlwaysCollapsed = 2131361892;
    /**
     * etDuration, at 2131361893, sorts just before exitUntilCollapsed because "et" precedes "ex".
     */
    public static final int etDuration = 2131361893;
    public static final int exitUntilCollapsed = 2131361894;
    /**
     * The exo_ names run from 2131361895 to 2131361916, 22 consecutive values. exitUntilCollapsed
     * sits just below them and expand_activities_button just above, because "exi" < "exo" < "exp".
     */
    public static final int exo_ad_overlay = 2131361895;
    public static final int exo_artwork = 2131361896;
    public static final int exo_buffering = 2131361897;
    public static final int exo_content_frame = 2131361898;
    public static final int exo_controller = 2131361899;
    public static final int exo_controller_placeholder = 2131361900;
    public static final int exo_duration = 2131361901;
    public static final int exo_error_message = 2131361902;
    public static final int exo_ffwd = 2131361903;
    public static final int exo_next = 2131361904;
    public static final int exo_overlay = 2131361905;
    public static final int exo_pause = 2131361906;
    public static final int exo_play = 2131361907;
    public static final int exo_position = 2131361908;
    public static final int exo_prev = 2131361909;
    public static final int exo_progress = 2131361910;
    public static final int exo_repeat_toggle = 2131361911;
    public static final int exo_rew = 2131361912;
    public static final int exo_shuffle = 2131361913;
    public static final int exo_shutter = 2131361914;
    public static final int exo_subtitles = 2131361915;
    public static final int exo_track_selection_view = 2131361916;
    public static final int expand_activities_button = 2131361917;
    public static final int expanded_menu = 2131361918;
    /**
     * fabAdd, at 2131361919, follows expand and expanded_menu because f comes after e.
     */
    public static final int fabAdd = 2131361919;
    public static final int fill = 2131361920;
    public static final int fill_horizontal = 2131361921;
    public static final int fill_vertical = 2131361922;
    /**
     * filled (2131361923) comes after fill_horizontal and fill_vertical, not right after fill,
     * because the underscore (95) sorts before e (101).
     */
    public static final int filled = 2131361923;
    public static final int fit = 2131361924;
    public static final int fixed = 2131361925;
    public static final int fixed_height = 2131361926;
    public static final int fixed_width = 2131361927;
    public static final int forever = 2131361928;
    public static final int frameLayout = 2131361929;
    public static final int ghost_view = 2131361930;
    public static final int glide_custom_view_target_tag = 2131361931;
    public static final int gone = 2131361932;
    public static final int group_divider = 2131361933;
    /**
     * groups (2131361934) follows group_divider (2131361933) for the same reason: the underscore
     * precedes s.
     */
    public static final int groups = 2131361934;
    public static final int home = 2131361935;
    public static final int homeAsUp = 2131361936;
    public static final int horizontal = 2131361937;
    /**
     * The seven names beginning ib take 2131361938 to 2131361944. icon follows at 2131361945
     * because b precedes c.
     */
    public static final int ibCamera = 2131361938;
    public static final int ibDone = 2131361939;
    public static final int ibLeft = 2131361940;
    public static final int ibRemove = 2131361941;
    public static final int ibRight = 2131361942;
    public static final int ibUndo = 2131361943;
    public static final int ibVideoControl = 2131361944;
    public static final int icon = 2131361945;
    public static final int icon_group = 2131361946;
    public static final int icon_only = 2131361947;
    public static final int ifRoom = 2131361948;
    public static final int image = 2131361949;
    public static final int imageView = 2131361950;
    public static final int info = 2131361951;
    public static final int inline = 2131361952;
    public static final int invisible = 2131361953;
    public static final int italic = 2131361954;
    public static final int item_touch_helper_previous_elevation = 2131361955;
    /**
     * The four names beginning iv take 2131361956 to 2131361959, right after
     * item_touch_helper_previous_elevation, because "ite" < "iv".
     */
    public static final int ivArrow = 2131361956;
    public static final int ivIcon = 2131361957;
    public static final int ivPhoto = 2131361958;
    public static final int ivPreview = 2131361959;
    public static final int labeled = 2131361960;
    public static final int large = 2131361961;
    public static final int largeLabel = 2131361962;
    /**
     * The eleven names beginning layout take 2131361963 to 2131361973. They come after largeLabel
     * because "lar" < "lay", and before left because a precedes e.
     */
    public static final int layoutBlackLeft = 2131361963;
    public static final int layoutBlackRight = 2131361964;
    public static final int layoutButtons = 2131361965;
    public static final int layoutCheck = 2131361966;
    public static final int layoutControls = 2131361967;
    public static final int layoutImage = 2131361968;
    public static final int layoutPlayPause = 2131361969;
    public static final int layoutRecyclerView = 2131361970;
    public static final int layoutSale = 2131361971;
    public static final int layoutSlider = 2131361972;
    public static final int layoutTop = 2131361973;
    public static final int left = 2131361974;
    public static final int light = 2131361975;
    /**
     * line1 and line3 hold adjacent values, 2131361976 and 2131361977. No line2 lies between them,
     * so the number in a name does not track the number it holds.
     */
    public static final int line1 = 2131361976;
    public static final int line3 = 2131361977;
    /**
     * listMode (2131361978) comes before list_item (2131361979) because uppercase M (77) sorts
     * before the underscore (95).
     */
    public static final int listMode = 2131361978;
    public static final int list_item = 2131361979;
    public static final int masked = 2131361980;
    public static final int media_actions = 2131361981;
    public static final int message = 2131361982;
    public static final int messenger_send_button = 2131361983;
    public static final int middle = 2131361984;
    public static final int mini = 2131361985;
    public static final int mtrl_child_content_container = 2131361986;
    public static final int mtrl_internal_children_alpha_tag = 2131361987;
    public static final int multiply = 2131361988;
    public static final int navigation_header_container = 2131361989;
    public static final int never = 2131361990;
    public static final int never_display = 2131361991;
    /**
     * none and its neighbours are separate constants. none is 2131361992, and never, one, on and
     * off each hold their own value. Code that compares these fields compares these numbers, not
     * the names.
     */
    public static final int none = 2131361992;
    public static final int normal = 2131361993;
    public static final int notification_background = 2131361994;
    public static final int notification_main_column = 2131361995;
    public static final int notification_main_column_container = 2131361996;
    public static final int off = 2131361997;
    public static final int on = 2131361998;
    public static final int one = 2131361999;
    public static final int open_graph = 2131362000;
    public static final int outline = 2131362001;
    public static final int packed = 2131362002;
    public static final int page = 2131362003;
    public static final int parallax = 2131362004;
    /**
     * parent, parentPanel and parent_matrix take 2131362005, 2131362006 and 2131362007. The bare
     * prefix comes first, then uppercase P, then the underscore.
     */
    public static final int parent = 2131362005;
    public static final int parentPanel = 2131362006;
    public static final int parent_matrix = 2131362007;
    public static final int percent = 2131362008;
    public static final int pin = 2131362009;
    public static final int playerControlView = 2131362010;
    public static final int playerView = 2131362011;
    /**
     * progressBar (2131362012) and progress_bar (2131362015) are two separate fields whose values
     * differ by 3. progressContainer and progressView fall between them because uppercase letters
     * sort before the underscore.
     */
    public static final int progressBar = 2131362012;
    public static final int progressContainer = 2131362013;
    public static final int progressView = 2131362014;
    public static final int progress_bar = 2131362015;
    public static final int progress_circular = 2131362016;
    public static final int progress_horizontal = 2131362017;
    public static final int radio = 2131362018;
    /**
     * recyclerView (2131362019) and recyclerViewControls (2131362020) are adjacent because a name
     * always precedes any longer name that starts with it.
     */
    public static final int recyclerView = 2131362019;
    public static final int recyclerViewControls = 2131362020;
    public static final int right = 2131362021;
    public static final int right_icon = 2131362022;
    public static final int right_side = 2131362023;
    public static final int save_image_matrix = 2131362024;
    public static final int save_non_transition_alpha = 2131362025;
    public static final int save_scale_type = 2131362026;
    public static final int scale = 2131362027;
    public static final int scale_down = 2131362028;
    public static final int screen = 2131362029;
    public static final int scroll = 2131362030;
    public static final int scrollIndicatorDown = 2131362031;
    public static final int scrollIndicatorUp = 2131362032;
    public static final int scrollView = 2131362033;
    public static final int scrollable = 2131362034;
    public static final int search_badge = 2131362035;
    public static final int search_bar = 2131362036;
    public static final int search_button = 2131362037;
    public static final int search_close_btn = 2131362038;
    public static final int search_edit_frame = 2131362039;
    public static final int search_go_btn = 2131362040;
    public static final int search_mag_icon = 2131362041;
    public static final int search_plate = 2131362042;
    public static final int search_src_text = 2131362043;
    public static final int search_voice_btn = 2131362044;
    public static final int select_dialog_listview = 2131362045;
    /**
     * selected (2131362046) follows select_dialog_listview (2131362045) because the underscore
     * precedes e.
     */
    public static final int selected = 2131362046;
    public static final int shortcut = 2131362047;
    public static final int showCustom = 2131362048;
    public static final int showHome = 2131362049;
    public static final int showTitle = 2131362050;
    public static final int slide = 2131362051;
    public static final int small = 2131362052;
    public static final int smallLabel = 2131362053;
    public static final int snackbar_action = 2131362054;
    public static final int snackbar_text = 2131362055;
    public static final int snap = 2131362056;
    public static final int snapMargins = 2131362057;
    public static final int spacer = 2131362058;
    public static final int spherical_view = 2131362059;
    public static final int split_action_bar = 2131362060;
    public static final int spread = 2131362061;
    public static final int spread_inside = 2131362062;
    public static final int src_atop = 2131362063;
    public static final int src_in = 2131362064;
    public static final int src_over = 2131362065;
    public static final int standard = 2131362066;
    public static final int start = 2131362067;
    public static final int status_bar_latest_event_content = 2131362068;
    public static final int stretch = 2131362069;
    public static final int submenuarrow = 2131362070;
    public static final int submit_area = 2131362071;
    public static final int surface_view = 2131362072;
    public static final int swap = 2131362073;
    public static final int tabMode = 2131362074;
    public static final int tag_transition_group = 2131362075;
    public static final int tag_unhandled_key_event_manager = 2131362076;
    public static final int tag_unhandled_key_listeners = 2131362077;
    /**
     * text (2131362078) and text2 (2131362079) are adjacent. The textSpacer and textStart names
     * follow, because the digit 2 (50) sorts before uppercase S (83).
     */
    public static final int text = 2131362078;
    public static final int text2 = 2131362079;
    public static final int textSpacerNoButtons = 2131362080;
    public static final int textSpacerNoTitle = 2131362081;
    public static final int textStart = 2131362082;
    public static final int textSwitcher = 2131362083;
    public static final int text_input_password_toggle = 2131362084;
    /**
     * The lowercase textinput_ names (from 2131362085) come after text_input_password_toggle
     * (2131362084) because the underscore (95) precedes i (105).
     */
    public static final int textinput_counter = 2131362085;
    public static final int textinput_error = 2131362086;
    public static final int textinput_helper_text = 2131362087;
    public static final int texture_view = 2131362088;
    public static final int thinWorm = 2131362089;
    public static final int time = 2131362090;
    public static final int title = 2131362091;
    public static final int titleDividerNoCustom = 2131362092;
    public static final int title_template = 2131362093;
    public static final int toolbar = 2131362094;
    public static final int toolbarSpinner = 2131362095;
    public static final int top = 2131362096;
    public static final int topPanel = 2131362097;
    public static final int touch_outside = 2131362098;
    public static final int transition_current_scene = 2131362099;
    public static final int transition_layout_save = 2131362100;
    public static final int transition_position = 2131362101;
    public static final int transition_scene_layoutid_cache = 2131362102;
    public static final int transition_transform = 2131362103;
    public static final int trimmerView = 2131362104;
    /**
     * The six names beginning tv take 2131362105 to 2131362110, after trimmerView because r
     * precedes v.
     */
    public static final int tvDuration = 2131362105;
    public static final int tvIconTitle = 2131362106;
    public static final int tvNumber = 2131362107;
    public static final int tvSelectPhotoOrder = 2131362108;
    public static final int tvSkip = 2131362109;
    public static final int tvTitle = 2131362110;
    public static final int uniform = 2131362111;
    public static final int unknown = 2131362112;
    public static final int unlabeled = 2131362113;
    public static final int up = 2131362114;
    public static final int useLogo = 2131362115;
    public static final int vertical = 2131362116;
    public static final int viewOverlay = 2131362117;
    /**
     * viewOverlay, viewPager and view_offset_helper run 2131362117 to 2131362119. visible follows
     * at 2131362120 because e precedes s.
     */
    public static final int viewPager = 2131362118;
    public static final int view_offset_helper = 2131362119;
    public static final int visible = 2131362120;
    public static final int when_playing = 2131362121;
    public static final int wide = 2131362122;
    public static final int withText = 2131362123;
    public static final int worm = 2131362124;
    public static final int wrap = 2131362125;
    public static final int wrap_content = 2131362126;
    /**
     * zoom holds the largest value, 2131362127. The int maximum of 2147483647 is 16121520 above
     * it, so these values stay within int with room to spare.
     */
    public static final int zoom = 2131362127;
    /**
     * ALT through SYM hold the six lowest values, 2131361792 to 2131361797, even though they
     * appear last in the file. Uppercase letters (65 to 90) sort before lowercase (97 to 122),
     * which puts these names first in the numbering.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    /**
     * SYM, at 2131361797, is exactly one below action0. The six uppercase fields and the 330
     * lowercase ones therefore join with no gap and no overlap.
     */
    public static final int SYM = 2131361797;
}
