package o;

public final class R {
    /** Drawable resource ids. */
    public static final class Drawable {
        public static final int AppIcon512x512 = 2131230990;
    }

    /** String resource ids, named after their hex values. */
    public static final class Strings {
        public static final int string_7f100274 = 2131755636;

        public static final int string_7f100278 = 2131755640;

        public static final int string_7f10027d = 2131755645;

        public static final int string_7f100279 = 2131755641;

        public static final int string_7f10027e = 2131755646;

        public static final int string_7f100280 = 2131755648;

        public static final int string_7f10027b = 2131755643;

        public static final int string_7f10027a = 2131755642;

        public static final int string_7f100283 = 2131755651;

        public static final int string_7f100282 = 2131755650;

        public static final int string_7f10027f = 2131755647;

        public static final int string_7f100281 = 2131755649;

        public static final int string_7f100277 = 2131755639;

        public static final int string_7f100276 = 2131755638;

        public static final int string_7f100275 = 2131755637;
    }

    public static final class Group1 {
    public static final int one;

    static {
      one = 2131099738;
    }
  }

    public static final class Group2 {
    public static final int one;
    public static final int two;

    static {
      one = 2131230972;
      two = 2131230966;
    }
  }

    public static final class Group3 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;
    public static final int five;
    public static final int six;

    static {
      one = 2131296670;
      two = 2131296840;
      three = 2131298341;
      four = 2131296839;
      five = 2131296881;
      six = 2131296841;
    }
  }

    public static final class Group4 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;

    static {
      one = 2131493031;
      two = 2131493034;
      three = 2131493032;
      four = 2131493033;
    }
  }

    public static final class Group5 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;
    public static final int five;
    public static final int six;
    public static final int seven;

    static {
      one = 2131755596;
      two = 2131755594;
      three = 2131755615;
      four = 2131755614;
      five = 2131755600;
      six = 2131755597;
      seven = 2131755613;
    }
  }

    public static final class Group6 {
    public static final int one;
    public static final int two;
    public static final int three;

    static {
      one = 2131821145;
      two = 2131821142;
      three = 2131821143;
    }
  }

    public static final class attr {
        public static final int maxInlineActionWidth = 0x7f048000;
        public static final int bitmapTintColor = 0x7f048001;
        public static final int dotColor = 0x7f048002;
        public static final int laserVisible = 0x7f048003;
        public static final int maskColor = 0x7f048004;
        public static final int pulseColor = 0x7f048005;
        public static final int state_elevated = 0x7f048006;
        public static final int state_elevation_optional = 0x7f048007;
        public static final int IconCompatParcelizer = 2130968646;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968750;
        public static final int MediaBrowserCompat$ItemReceiver = 2130969201;
        public static final int MediaBrowserCompat$MediaItem = 2130969169;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130969202;
        public static final int MediaDescriptionCompat = 2130969170;
        public static final int MediaMetadataCompat = 2130969200;
        public static final int MediaSessionCompat$QueueItem = 2130969203;
        public static final int MediaSessionCompat$Token = 2130969242;
        public static final int RatingCompat = 2130969271;
        public static final int RemoteActionCompatParcelizer = 2130968887;
        public static final int read = 2130968747;
        public static final int write = 2130968648;

        public static final int value = 2130968782;
    }

    public static final class bool {
        public static final int flybuy_enabled = 0x7f050604;
        public static final int track_size_option = 0x7f053050;
        public static final int has_padding = 0x7f05304f;
        public static final int configCbetStartup = 0x7f05304e;
        public static final int auto_select_slider = 0x7f05304d;
        public static final int isDeliveryMode = 0x7f053117;
        public static final int useDialog = 0x7f053116;
        public static final int useLargeText = 0x7f053115;
        public static final int stretch_name_text = 0x7f053114;
        public static final int check_empty_list = 0x7f053113;
        public static final int use_legacy_layout = 0x7f053112;
        public static final int manual_tip_enabled = 0x7f053111;
        public static final int use_confirm_dialog = 0x7f053110;
        public static final int scale_text_width = 0x7f05304c;
        public static final int show_dialog_loader = 0x7f05304b;
        public static final int confirm_option_changes = 0x7f05304a;
        public static final int show_sold_out = 0x7f053049;
        public static final int scale_title = 0x7f053048;
        public static final int describe_items = 0x7f053047;
        public static final int combo_enabled = 0x7f053046;
        public static final int alternate_menu = 0x7f053045;
        public static final int use_string_keys = 0x7f053043;
        public static final int single_choice = 0x7f053042;
        public static final int scale_title_text = 0x7f052003;
        public static final int is_wide_layout = 0x7f053041;
        public static final int is_large_screen = 0x7f053040;
        public static final int set_default_font = 0x7f058000;
        public static final int read = 2131231258;
        public static final int isOfflineMode = 0x7f050f00;
        public static final int isDebugVersion = 0x7f050f01;
        public static final int has_non_embedded_tabs = 0x7f050f02;
        public static final int use_custom_dialog = 0x7f055000;
        public static final int open_dashboard_directly = 0x7f055001;
        public static final int sso_option = 0x7f055002;
        public static final int login_option = 0x7f055003;
        public static final int show_link_buttons = 0x7f055004;
        public static final int show_top_bar = 0x7f055005;
        public static final int use_custom_loader = 0x7f055006;
        public static final int enable_sso = 0x7f055007;
        public static final int show_alt_login = 0x7f055008;
        public static final int show_card_button = 0x7f055009;
        public static final int show_login_button = 0x7f05500a;
        public static final int open_card_scanner = 0x7f05500b;
        public static final int scan_lookup_enabled = 0x7f05500c;
        public static final int stretch_icons = 0x7f05500d;
        public static final int fetch_account = 0x7f05500e;
        public static final int is_tablet = 0x7f05500f;
        public static final int is_status_code_404 = 0x7f055010;
        public static final int route_flag = 0x7f055011;
        public static final int has_menu = 0x7f055012;
        public static final int show_feature_a = 0x7f055013;
        public static final int show_feature_b = 0x7f055014;
        public static final int show_feature_c = 0x7f055015;
        public static final int show_header = 0x7f055016;
        public static final int is_dual_pane = 0x7f055017;
        public static final int buy_coupons_enabled = 0x7f054001;
        public static final int colored_action_bar = 0x7f054002;
        public static final int custom_loader = 0x7f054003;
        public static final int custom_loader_enabled = 0x7f054004;
        public static final int default_selection_enabled = 0x7f054005;
        public static final int exclude_territories = 0x7f054006;
        public static final int expanded_format = 0x7f054007;
        public static final int external_login_enabled = 0x7f054008;
        public static final int external_tokens_enabled = 0x7f054009;
        public static final int has_card = 0x7f05400a;
        public static final int home_activity_mode = 0x7f05400b;
        public static final int is_alternate_flow = 0x7f05400c;
        public static final int kyc_required = 0x7f05400d;
        public static final int oauth_tokens_enabled = 0x7f05400e;
        public static final int open_home_after_sign_in = 0x7f05400f;
        public static final int portal_enabled = 0x7f054010;
        public static final int prepare_enabled = 0x7f054011;
        public static final int retailer_enabled = 0x7f054012;
        public static final int return_loyalty_card_number = 0x7f054013;
        public static final int return_pseudo_card_number = 0x7f054014;
        public static final int show_mobile_number = 0x7f054015;
        public static final int show_qr_only = 0x7f054016;
        public static final int show_username_hint = 0x7f054017;
        public static final int sso_login_enabled = 0x7f054018;
        public static final int store_id_set_by_gps = 0x7f054019;
        public static final int stretch_title = 0x7f054000;
        public static final int us_only = 0x7f05401a;
        public static final int use_custom_fonts = 0x7f055018;
        public static final int custom_user_agent = 0x7f055019;
        public static final int dialog_loader = 0x7f05501a;
        public static final int auth_enabled = 0x7f05501b;
        public static final int custom_dialog_style = 0x7f05501c;
        public static final int custom_dialog_theme = 0x7f05501d;
    }

    public static final class color {
        public static final int unselectedText = 0x7f063041;
        public static final int selectedText = 0x7f063040;
        public static final int accent = 0x7f063114;
        public static final int theme_color = 0x7f063113;
        public static final int tab_text_selected = 0x7f063112;
        public static final int tab_text_unselected = 0x7f063111;
        public static final int card_text = 0x7f064014;
        public static final int card_cost_text = 0x7f064015;
        public static final int dialog_background = 0x7f063110;
        public static final int header_text_color = 0x7f063007;
        public static final int button_pressed_text = 0x7f060f00;
        public static final int wheel_text_color = 0x7f06a000;
        public static final int itemText = 0x7f068005;
        public static final int selectedItemText = 0x7f068004;
        public static final int selectedItemBackground = 0x7f068003;
        public static final int item_text = 0x7f068002;
        public static final int item_contrast = 0x7f068001;
        public static final int item_selected_background = 0x7f068000;
        public static final int scan_overlay_mask = 0x7f068006;
        public static final int scan_overlay_bitmap_tint = 0x7f068007;
        public static final int scan_overlay_pulse = 0x7f068008;
        public static final int scan_overlay_dot = 0x7f068009;
        public static final int IconCompatParcelizer = 2131099785;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099784;
        public static final int MediaBrowserCompat$ItemReceiver = 2131099790;
        public static final int MediaBrowserCompat$MediaItem = 2131099886;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131099885;
        public static final int MediaDescriptionCompat = 2131099789;
        public static final int MediaMetadataCompat = 2131099791;
        public static final int MediaSessionCompat$Token = 2131099888;
        public static final int RemoteActionCompatParcelizer = 2131099787;
        public static final int read = 2131099788;
        public static final int write = 2131099786;
        public static final int alert_title_text = 0x7f065000;
        public static final int alert_message_text = 0x7f065001;
        public static final int alert_button_background = 0x7f065002;
        public static final int alert_button_text = 0x7f065003;
        public static final int alert_background = 0x7f065004;
        public static final int transparent = 0x7f065005;
        public static final int default_title_text = 0x7f065006;
        public static final int default_message_text = 0x7f065007;
        public static final int indicator_fill = 0x7f065008;
        public static final int indicator_stroke = 0x7f065009;
        public static final int action_bar = 0x7f06500a;
        public static final int white = 0x7f06500b;
        public static final int detail_name = 0x7f06500c;
        public static final int detail_price = 0x7f06500d;
        public static final int fingerprint_hint = 0x7f064000;
        public static final int fingerprint_success = 0x7f064001;
        public static final int fingerprint_warning = 0x7f064002;
        public static final int default_text = 0x7f063000;
        public static final int selected_background = 0x7f063001;
        public static final int selected_text = 0x7f063002;
        public static final int action_bar_background = 0x7f062000;
        public static final int action_bar_color = 0x7f064003;
        public static final int button_disabled = 0x7f064004;
        public static final int button_enabled = 0x7f064005;
        public static final int header_background = 0x7f064006;
        public static final int header_title = 0x7f064007;
        public static final int highlight_text = 0x7f064008;
        public static final int primary_text = 0x7f064009;
        public static final int receipt_action_bar = 0x7f06400a;
        public static final int secondary_text = 0x7f06400b;
        public static final int selected_card_text = 0x7f06400c;
        public static final int selection_background = 0x7f06400d;
        public static final int summary_text = 0x7f06400e;
        public static final int text_dark = 0x7f06400f;
        public static final int title_text = 0x7f064010;
        public static final int toolbar_background = 0x7f064011;
        public static final int gray5 = 0x7f063003;
        public static final int gray7 = 0x7f063004;
        public static final int selectedStateBgColor = 0x7f063005;
        public static final int gray4 = 0x7f063006;
    }

    public static final class dimen {
        public static final int item_spacing = 0x7f073110;
        public static final int single_line_vertical_padding = 0x7f078001;
        public static final int multiline_vertical_padding = 0x7f078000;
        public static final int IconCompatParcelizer = 2131165410;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165423;
        public static final int MediaBrowserCompat$ItemReceiver = 2131165424;
        public static final int MediaBrowserCompat$MediaItem = 2131165510;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131165427;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131165549;
        public static final int MediaDescriptionCompat = 2131165429;
        public static final int MediaMetadataCompat = 2131165430;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131165554;
        public static final int MediaSessionCompat$Token = 2131165552;
        public static final int RatingCompat = 2131165555;
        public static final int RemoteActionCompatParcelizer = 2131165400;
        public static final int read = 2131165405;
        public static final int write = 2131165404;
        public static final int detail_text_size = 0x7f075000;
        public static final int code_size = 0x7f074001;
    }

    public static final class drawable {
        public static final int unselectedBackground = 0x7f083046;
        public static final int selectedBackground = 0x7f083045;
        public static final int unchecked = 0x7f083044;
        public static final int checked = 0x7f083043;
        public static final int tab_left_selected = 0x7f083115;
        public static final int tab_left_unselected = 0x7f083114;
        public static final int tab_right_selected = 0x7f083113;
        public static final int tab_right_unselected = 0x7f083112;
        public static final int ic_no_history = 0x7f083111;
        public static final int ic_no_favorites = 0x7f083110;
        public static final int placeholder = 0x7f083042;
        public static final int ic_menu_group = 0x7f083041;
        public static final int ic_menu_flat = 0x7f083040;
        public static final int list_divider = 0x7f082001;
        public static final int button_pressed = 0x7f080f00;
        public static final int IconCompatParcelizer = 2130837518;
        public static final int RemoteActionCompatParcelizer = 2130837519;
        public static final int read = 2130837509;
        public static final int write = 2130837510;
        public static final int alert_background = 0x7f085000;
        public static final int alert_button_background = 0x7f085001;
        public static final int button_background = 0x7f085002;
        public static final int button_disabled_background = 0x7f084000;
        public static final int button_enabled_background = 0x7f084001;
        public static final int ic_fingerprint = 0x7f084002;
        public static final int ic_fingerprint_error = 0x7f084003;
        public static final int ic_fingerprint_success = 0x7f084004;
        public static final int layout_checked_background = 0x7f084005;
        public static final int layout_unchecked_background = 0x7f084006;
        public static final int bg_card_selected = 0x7f084007;
        public static final int button_disabled = 0x7f084008;
        public static final int button_enabled = 0x7f084009;
        public static final int card_placeholder = 0x7f08400a;
        public static final int checkbox_checked = 0x7f08400b;
        public static final int checkbox_off = 0x7f08400c;
        public static final int checkbox_on = 0x7f08400d;
        public static final int checkbox_unchecked = 0x7f08400e;
        public static final int continue_button_enabled = 0x7f08400f;
        public static final int eye_closed = 0x7f084010;
        public static final int eye_open = 0x7f084011;
        public static final int ic_amex = 0x7f084012;
        public static final int ic_diners_club = 0x7f084013;
        public static final int ic_discover = 0x7f084014;
        public static final int ic_eye_closed = 0x7f084015;
        public static final int ic_eye_open = 0x7f084016;
        public static final int ic_jcb = 0x7f084017;
        public static final int ic_mastercard = 0x7f084018;
        public static final int ic_visa = 0x7f084019;
        public static final int header_background = 0x7f085003;
        public static final int bg_option_selected = 0x7f085004;
        public static final int bg_option_unselected = 0x7f085005;
    }

    public static final class id {
        public static final int upgrade_container = 0x7f093065;
        public static final int quantity_text = 0x7f093064;
        public static final int check_image = 0x7f093063;
        public static final int addIcon = 0x7f09316d;
        public static final int addressLabel = 0x7f09316c;
        public static final int addressSummary = 0x7f09316b;
        public static final int addressText = 0x7f09316a;
        public static final int bottomLayout = 0x7f093169;
        public static final int buildingDivider = 0x7f093168;
        public static final int buildingInput = 0x7f093167;
        public static final int buildingView = 0x7f093166;
        public static final int cityLayout = 0x7f093165;
        public static final int cityView = 0x7f093164;
        public static final int contentLayout = 0x7f093163;
        public static final int detailsDivider = 0x7f093162;
        public static final int footerView = 0x7f093161;
        public static final int headerView = 0x7f093160;
        public static final int iconView = 0x7f09411d;
        public static final int instructionsInput = 0x7f09315f;
        public static final int noteView = 0x7f09315e;
        public static final int phoneView = 0x7f09315d;
        public static final int placeholderImage = 0x7f09315c;
        public static final int rootLayout = 0x7f09315b;
        public static final int spacerView = 0x7f09315a;
        public static final int streetDivider = 0x7f093159;
        public static final int streetInput = 0x7f093158;
        public static final int streetLayout = 0x7f093157;
        public static final int streetView = 0x7f093156;
        public static final int submitButton = 0x7f093155;
        public static final int zipDivider = 0x7f093154;
        public static final int zipInput = 0x7f093153;
        public static final int zipView = 0x7f093152;
        public static final int backButton = 0x7f093151;
        public static final int detailsLayout = 0x7f093150;
        public static final int selectedAddressText = 0x7f09314f;
        public static final int checkbox_label = 0x7f09314e;
        public static final int checkbox_layout = 0x7f09314d;
        public static final int decor_icon = 0x7f09314c;
        public static final int dropdown_layout = 0x7f09314b;
        public static final int dropdown_text = 0x7f09314a;
        public static final int group_count = 0x7f093149;
        public static final int group_extra = 0x7f093148;
        public static final int group_list = 0x7f093147;
        public static final int group_title = 0x7f093146;
        public static final int option_radio = 0x7f093145;
        public static final int quantity_label = 0x7f093144;
        public static final int quantity_layout = 0x7f093143;
        public static final int quantity_slider = 0x7f093142;
        public static final int seek_layout = 0x7f093141;
        public static final int spacer = 0x7f093140;
        public static final int thumbnail = 0x7f09313f;
        public static final int value_container = 0x7f09313e;
        public static final int value_text = 0x7f09313d;
        public static final int zero_text = 0x7f09313c;
        public static final int visible_icon = 0x7f09313b;
        public static final int dialog_cancel = 0x7f09313a;
        public static final int dialog_container = 0x7f093139;
        public static final int dialog_message = 0x7f093138;
        public static final int dialog_ok = 0x7f093137;
        public static final int store_address = 0x7f093136;
        public static final int store_container = 0x7f093135;
        public static final int store_description = 0x7f093134;
        public static final int store_image = 0x7f093133;
        public static final int store_list = 0x7f093132;
        public static final int store_name = 0x7f093131;
        public static final int empty_title = 0x7f09312f;
        public static final int filter_container = 0x7f09312e;
        public static final int header_text = 0x7f092007;
        public static final int order_content_layout = 0x7f09312d;
        public static final int order_date = 0x7f09312c;
        public static final int order_delete_icon = 0x7f09312b;
        public static final int order_favorite_icon = 0x7f09312a;
        public static final int order_name = 0x7f093129;
        public static final int order_primary_icon = 0x7f093128;
        public static final int order_total = 0x7f093127;
        public static final int orders_list = 0x7f093126;
        public static final int overlay = 0x7f093125;
        public static final int tabs_container = 0x7f093124;
        public static final int toolbar_layout = 0x7f093123;
        public static final int favorites_tab = 0x7f093122;
        public static final int history_tab = 0x7f093121;
        public static final int edit_button = 0x7f094134;
        public static final int extra_row = 0x7f094135;
        public static final int amount_label = 0x7f094008;
        public static final int card_list = 0x7f093120;
        public static final int cards_container = 0x7f09311f;
        public static final int cards_label = 0x7f09311e;
        public static final int cash_container = 0x7f09311d;
        public static final int hidden_icon = 0x7f09311c;
        public static final int payment_label = 0x7f09311b;
        public static final int percent_three = 0x7f09311a;
        public static final int percent_two = 0x7f093119;
        public static final int percent_one = 0x7f093118;
        public static final int tip_icon = 0x7f093117;
        public static final int tip_input = 0x7f093116;
        public static final int tip_label = 0x7f093115;
        public static final int edit_text = 0x7f095048;
        public static final int checkout_bar = 0x7f093062;
        public static final int options_list = 0x7f093061;
        public static final int primary_button = 0x7f093060;
        public static final int secondary_button = 0x7f09305f;
        public static final int sold_out = 0x7f09305e;
        public static final int secondary_row = 0x7f09305d;
        public static final int note = 0x7f09305c;
        public static final int menu_list = 0x7f09305b;
        public static final int menu_container = 0x7f09305a;
        public static final int item_image = 0x7f093059;
        public static final int icon = 0x7f093058;
        public static final int home_button = 0x7f093057;
        public static final int extra_icon = 0x7f093056;
        public static final int close_button = 0x7f094009;
        public static final int dialog_close = 0x7f093114;
        public static final int dialog_confirm = 0x7f093113;
        public static final int dialog_note = 0x7f093112;
        public static final int menu_layout = 0x7f093111;
        public static final int add_button = 0x7f093110;
        public static final int rewards_list = 0x7f093055;
        public static final int list_container = 0x7f093054;
        public static final int empty_view = 0x7f093053;
        public static final int empty_container = 0x7f093052;
        public static final int top_indicator = 0x7f093051;
        public static final int scheme_list = 0x7f093050;
        public static final int scheme_container = 0x7f09304f;
        public static final int radio_button = 0x7f09304e;
        public static final int placeholder_image = 0x7f09304d;
        public static final int line_element = 0x7f09304c;
        public static final int icon_container = 0x7f09304b;
        public static final int group_container = 0x7f09304a;
        public static final int footer_layout = 0x7f09400d;
        public static final int expiry_text = 0x7f092033;
        public static final int expander = 0x7f093049;
        public static final int divider = 0x7f093048;
        public static final int detail_layout = 0x7f093047;
        public static final int container_layout = 0x7f093046;
        public static final int child_text = 0x7f093045;
        public static final int check_container = 0x7f093044;
        public static final int check_box = 0x7f093043;
        public static final int border = 0x7f093042;
        public static final int arrow_icon = 0x7f093041;
        public static final int apply_button = 0x7f093040;
        public static final int close_icon = 0x7f09302c;
        public static final int back_icon = 0x7f09302d;
        public static final int top_layout = 0x7f09302e;
        public static final int bottom_layout = 0x7f09302f;
        public static final int search_layout = 0x7f093030;
        public static final int search_edit = 0x7f093031;
        public static final int clear_button = 0x7f093032;
        public static final int empty_message = 0x7f093033;
        public static final int logo = 0x7f092018;
        public static final int subtitle = 0x7f090f05;
        public static final int upgradation_text = 0x7f090f06;
        public static final int search_field = 0x7f090f00;
        public static final int queue_layout = 0x7f090f01;
        public static final int result_distance = 0x7f098004;
        public static final int result_name = 0x7f098003;
        public static final int number_text = 0x7f098002;
        public static final int action = 0x7f098001;
        public static final int name = 0x7f098000;
        public static final int IconCompatParcelizer = 2131297959;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296906;
        public static final int MediaBrowserCompat$ItemReceiver = 2131298753;
        public static final int MediaBrowserCompat$MediaItem = 2131298911;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131298912;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131298913;
        public static final int MediaDescriptionCompat = 2131298752;
        public static final int MediaMetadataCompat = 2131297960;
        public static final int MediaSessionCompat$QueueItem = 2131299034;
        public static final int RemoteActionCompatParcelizer = 2131297075;
        public static final int read = 2131297076;
        public static final int write = 2131297073;
        public static final int header_row = 0x7f095000;
        public static final int button_row = 0x7f095001;
        public static final int confirm_button = 0x7f095002;
        public static final int left_button = 0x7f095003;
        public static final int right_button = 0x7f095004;
        public static final int background_container = 0x7f095005;
        public static final int title_view = 0x7f095006;
        public static final int message_view = 0x7f095007;
        public static final int dialog_ok_button = confirm_button;
        public static final int btn_positive = left_button;
        public static final int btn_negative = right_button;
        public static final int dismiss_button = confirm_button;
        public static final int pager = 0x7f095008;
        public static final int indicator = 0x7f095009;
        public static final int header_layout = 0x7f09500a;
        public static final int top_bar = 0x7f09500b;
        public static final int home_toggle = 0x7f09500c;
        public static final int menu_button = 0x7f09500d;
        public static final int locations_button = 0x7f09500e;
        public static final int alt_login_button = 0x7f09500f;
        public static final int sso_button = 0x7f095010;
        public static final int card_button = 0x7f095011;
        public static final int login_button = 0x7f095012;
        public static final int website_button = 0x7f095013;
        public static final int locations_link_button = 0x7f095014;
        public static final int map_link_button = 0x7f095015;
        public static final int menu_link_button = 0x7f095016;
        public static final int icon_image = 0x7f095017;
        public static final int history_list = 0x7f095018;
        public static final int swipe_refresh = 0x7f095019;
        public static final int empty_image = 0x7f09501a;
        public static final int empty_layout = 0x7f09501b;
        public static final int empty_refresh = 0x7f09501c;
        public static final int empty_text = 0x7f09501d;
        public static final int header = 0x7f09501e;
        public static final int title = 0x7f09501f;
        public static final int message = 0x7f095020;
        public static final int button = 0x7f095021;
        public static final int ok_button = confirm_button;
        public static final int item_container = 0x7f095022;
        public static final int details_layout = 0x7f095023;
        public static final int row_layout = 0x7f095024;
        public static final int content_layout = 0x7f095025;
        public static final int name_text = 0x7f095026;
        public static final int price_text = 0x7f095027;
        public static final int description_text = 0x7f095028;
        public static final int extra_layout = 0x7f095029;
        public static final int expand_icon = 0x7f09502a;
        public static final int upcharge_text = 0x7f09502b;
        public static final int badge_image = 0x7f09502c;
        public static final int selected_text = 0x7f09502d;
        public static final int action_button = 0x7f094000;
        public static final int description = 0x7f094001;
        public static final int dialog_cancel_button = 0x7f094002;
        public static final int dialog_settings_button = 0x7f094003;
        public static final int fingerprint_icon = 0x7f094004;
        public static final int status_text = 0x7f094005;
        public static final int web_view = 0x7f094006;
        public static final int cancel_button = 0x7f092000;
        public static final int help_button = 0x7f09502f;
        public static final int contact_button = 0x7f095030;
        public static final int filter_button = 0x7f095031;
        public static final int search_button = 0x7f095032;
        public static final int compose_button = 0x7f095033;
        public static final int tablet_button = 0x7f095034;
        public static final int pair_button = 0x7f095035;
        public static final int container = 0x7f095036;
        public static final int list_view = 0x7f095037;
        public static final int activate_button = 0x7f094019;
        public static final int activated_close_button = 0x7f09401a;
        public static final int activated_content = 0x7f09401b;
        public static final int activated_header = 0x7f09401c;
        public static final int activated_image = 0x7f09401d;
        public static final int activated_message_text = 0x7f09401e;
        public static final int activated_overlay = 0x7f09401f;
        public static final int activated_title_text = 0x7f094020;
        public static final int add_card_button = 0x7f094021;
        public static final int add_card_icon = 0x7f094022;
        public static final int add_card_layout = 0x7f094023;
        public static final int add_card_text = 0x7f094024;
        public static final int address_container = 0x7f094025;
        public static final int address_error = 0x7f094026;
        public static final int address_field = 0x7f094027;
        public static final int address_input = 0x7f094028;
        public static final int address_label = 0x7f094029;
        public static final int address_row = 0x7f09402a;
        public static final int address_text = 0x7f09402b;
        public static final int address_view = 0x7f09402c;
        public static final int alert_no = 0x7f09402d;
        public static final int alert_yes = 0x7f09402e;
        public static final int alternate_layout = 0x7f09402f;
        public static final int amount_input = 0x7f094030;
        public static final int amount_text = 0x7f094031;
        public static final int back_button = 0x7f094032;
        public static final int barcode_image = 0x7f094033;
        public static final int billing_header = 0x7f094034;
        public static final int billing_row = 0x7f094035;
        public static final int browser_button = 0x7f094036;
        public static final int button_ok = 0x7f094037;
        public static final int buy_coupons_button = 0x7f094038;
        public static final int card_container = 0x7f094039;
        public static final int card_content = 0x7f09403a;
        public static final int card_icon = 0x7f09403b;
        public static final int card_image = 0x7f09403c;
        public static final int card_indicator = 0x7f09403d;
        public static final int card_label = 0x7f09403e;
        public static final int card_layout = 0x7f09403f;
        public static final int card_logo = 0x7f094040;
        public static final int card_name_container = 0x7f094041;
        public static final int card_name_error = 0x7f094042;
        public static final int card_name_field = 0x7f094043;
        public static final int card_name_input = 0x7f094044;
        public static final int card_name_label = 0x7f094045;
        public static final int card_name_row = 0x7f094046;
        public static final int card_number = 0x7f094047;
        public static final int card_number_container = 0x7f094048;
        public static final int card_number_error = 0x7f094049;
        public static final int card_number_field = 0x7f09404a;
        public static final int card_number_input = 0x7f09404b;
        public static final int card_number_label = 0x7f09404c;
        public static final int card_number_row = 0x7f09404d;
        public static final int card_number_text = 0x7f09404e;
        public static final int card_recycler = 0x7f09404f;
        public static final int card_type_image = 0x7f094050;
        public static final int card_view = 0x7f094051;
        public static final int cards_header = 0x7f094052;
        public static final int cards_list = 0x7f094053;
        public static final int change_store_text = 0x7f094054;
        public static final int check_icon = 0x7f094055;
        public static final int city_container = 0x7f094056;
        public static final int city_error = 0x7f094057;
        public static final int city_error_icon = 0x7f094058;
        public static final int city_field = 0x7f094059;
        public static final int city_input = 0x7f09405a;
        public static final int city_label = 0x7f09405b;
        public static final int city_row = 0x7f09405c;
        public static final int code_input = 0x7f09405d;
        public static final int complete_close_button = 0x7f09405e;
        public static final int complete_content = 0x7f09405f;
        public static final int complete_header = 0x7f094060;
        public static final int complete_image = 0x7f094061;
        public static final int complete_message_text = 0x7f094062;
        public static final int complete_note_text = 0x7f094063;
        public static final int complete_overlay = 0x7f094064;
        public static final int complete_title_text = 0x7f094065;
        public static final int confirm_address_text = 0x7f094066;
        public static final int confirm_close_button = 0x7f094067;
        public static final int confirm_content = 0x7f094068;
        public static final int confirm_header = 0x7f094069;
        public static final int confirm_message_text = 0x7f09406a;
        public static final int confirm_no_button = 0x7f09406b;
        public static final int confirm_overlay = 0x7f09406c;
        public static final int confirm_title_text = 0x7f09406d;
        public static final int confirm_yes_button = 0x7f09406e;
        public static final int continue_button = 0x7f09406f;
        public static final int counter_text = 0x7f094070;
        public static final int country_arrow = 0x7f094071;
        public static final int country_error = 0x7f094072;
        public static final int country_error_icon = 0x7f094073;
        public static final int country_field = 0x7f094074;
        public static final int country_icon = 0x7f094075;
        public static final int country_row = 0x7f094076;
        public static final int country_selector = 0x7f094077;
        public static final int cvv_container = 0x7f094078;
        public static final int cvv_error = 0x7f094079;
        public static final int cvv_error_icon = 0x7f09407a;
        public static final int cvv_field = 0x7f09407b;
        public static final int cvv_input = 0x7f09407c;
        public static final int cvv_label = 0x7f09407d;
        public static final int cvv_layout = 0x7f09407e;
        public static final int cvv_row = 0x7f09407f;
        public static final int cvv_toggle = 0x7f094080;
        public static final int date_text = 0x7f094081;
        public static final int date_view = 0x7f094082;
        public static final int deep_linking_button = 0x7f094083;
        public static final int default_card_checkbox = 0x7f094084;
        public static final int default_card_content = 0x7f094085;
        public static final int default_card_label = 0x7f094086;
        public static final int default_card_row = 0x7f094087;
        public static final int default_selection = 0x7f094088;
        public static final int delete_button = 0x7f094089;
        public static final int detail_text = 0x7f09408a;
        public static final int dialog_email_input = 0x7f09408b;
        public static final int dialog_error_text = 0x7f09408c;
        public static final int dialog_header = 0x7f09408d;
        public static final int dialog_positive_button = 0x7f09408e;
        public static final int dialog_send_button = 0x7f09408f;
        public static final int dialog_title = 0x7f092004;
        public static final int disabled_button = 0x7f094090;
        public static final int discount_view = 0x7f094091;
        public static final int done_button = 0x7f094092;
        public static final int email_text = 0x7f094093;
        public static final int email_view = 0x7f094094;
        public static final int empty_state = 0x7f094095;
        public static final int error_text = 0x7f092006;
        public static final int expiry_container = 0x7f094096;
        public static final int expiry_row = 0x7f094097;
        public static final int extra_field = 0x7f094098;
        public static final int fee_text = 0x7f094099;
        public static final int find_card_button = 0x7f09409a;
        public static final int first_option = 0x7f09409b;
        public static final int first_spinner = 0x7f09409c;
        public static final int footer_text = 0x7f09409d;
        public static final int fourth_spinner = 0x7f09409e;
        public static final int fuel_amount_text = 0x7f09409f;
        public static final int grand_total_view = 0x7f0940a0;
        public static final int header_icon = 0x7f0940a1;
        public static final int header_image = 0x7f0940a2;
        public static final int header_title_text = 0x7f0940a3;
        public static final int help_dialog = 0x7f0940a4;
        public static final int hint_text = 0x7f092008;
        public static final int how_to_button = 0x7f0940a5;
        public static final int image_view = 0x7f0940a6;
        public static final int info_button = 0x7f0940a7;
        public static final int info_dialog = 0x7f0940a8;
        public static final int items_list = 0x7f0940a9;
        public static final int items_view = 0x7f0940aa;
        public static final int list_heading = 0x7f0940ab;
        public static final int list_icon = 0x7f0940ac;
        public static final int list_info = 0x7f0940ad;
        public static final int list_title = 0x7f0940ae;
        public static final int login_hint_text = 0x7f0940af;
        public static final int login_label = 0x7f0940b0;
        public static final int login_layout = 0x7f0940b1;
        public static final int logo_image = 0x7f0940b2;
        public static final int logo_view = 0x7f0940b3;
        public static final int map_fragment = 0x7f0940b4;
        public static final int menu_icon = 0x7f0940b5;
        public static final int message_text = 0x7f092009;
        public static final int month_arrow = 0x7f0940b6;
        public static final int month_button = 0x7f0940b7;
        public static final int month_container = 0x7f0940b8;
        public static final int month_error = 0x7f0940b9;
        public static final int month_field = 0x7f0940ba;
        public static final int month_row = 0x7f0940bb;
        public static final int month_selector = 0x7f0940bc;
        public static final int name_input = 0x7f0940bd;
        public static final int name_view = 0x7f0940be;
        public static final int no_cards_text = 0x7f0940bf;
        public static final int no_store_layout = 0x7f0940c0;
        public static final int no_stores_text = 0x7f0940c1;
        public static final int number_input = 0x7f0940c2;
        public static final int options_group = 0x7f0940c3;
        public static final int order_id_view = 0x7f0940c4;
        public static final int password = 0x7f0940c5;
        public static final int payment_container = 0x7f0940c6;
        public static final int phone_input = 0x7f0940c7;
        public static final int phone_number = 0x7f0940c8;
        public static final int phone_number_alt = 0x7f0940c9;
        public static final int phone_number_other = 0x7f0940ca;
        public static final int phone_text = 0x7f0940cb;
        public static final int phone_view = 0x7f0940cc;
        public static final int pin_input = 0x7f0940cd;
        public static final int popup_list = 0x7f0940ce;
        public static final int popup_view = 0x7f0940cf;
        public static final int portal_button = 0x7f0940d0;
        public static final int postal_code_container = 0x7f0940d1;
        public static final int postal_code_error = 0x7f0940d2;
        public static final int postal_code_field = 0x7f0940d3;
        public static final int postal_code_input = 0x7f0940d4;
        public static final int postal_code_label = 0x7f0940d5;
        public static final int postal_row = 0x7f0940d6;
        public static final int prepare_button = 0x7f0940d7;
        public static final int price_view = 0x7f0940d8;
        public static final int pump_id_input = 0x7f0940d9;
        public static final int pump_label = 0x7f0940da;
        public static final int pump_layout = 0x7f0940db;
        public static final int question_text = 0x7f0940dc;
        public static final int receipt_detail = 0x7f0940dd;
        public static final int receipt_detail_value = 0x7f0940de;
        public static final int receipt_extra = 0x7f0940df;
        public static final int receipt_number_text = 0x7f0940e0;
        public static final int receipt_title = 0x7f0940e1;
        public static final int receipt_total = 0x7f0940e2;
        public static final int receipt_value = 0x7f0940e3;
        public static final int recycler_view = 0x7f0940e4;
        public static final int reset_pin_text = 0x7f0940e5;
        public static final int retailer_button = 0x7f0940e6;
        public static final int root_layout = 0x7f0940e7;
        public static final int save_button = 0x7f0940e8;
        public static final int save_card_checkbox = 0x7f0940e9;
        public static final int save_card_row = 0x7f0940ea;
        public static final int saved_cards_title = 0x7f0940eb;
        public static final int scan_button = 0x7f0940ec;
        public static final int scan_card_icon = 0x7f0940ed;
        public static final int scan_card_row = 0x7f0940ee;
        public static final int scan_card_text = 0x7f0940ef;
        public static final int scan_icon = 0x7f0940f0;
        public static final int scan_label = 0x7f0940f1;
        public static final int scan_row = 0x7f0940f2;
        public static final int second_option = 0x7f0940f3;
        public static final int second_spinner = 0x7f0940f4;
        public static final int select_button = 0x7f0940f5;
        public static final int send_button = 0x7f09200a;
        public static final int share_button = 0x7f0940f6;
        public static final int shipping_details = 0x7f0940f7;
        public static final int sign_in_button = 0x7f0940f8;
        public static final int state_arrow = 0x7f0940f9;
        public static final int state_error = 0x7f0940fa;
        public static final int state_field = 0x7f0940fb;
        public static final int state_row = 0x7f0940fc;
        public static final int state_selector = 0x7f0940fd;
        public static final int status_view = 0x7f0940fe;
        public static final int store_address_text = 0x7f0940ff;
        public static final int store_code_text = 0x7f094100;
        public static final int store_icon = 0x7f094101;
        public static final int store_layout = 0x7f094102;
        public static final int store_text = 0x7f094103;
        public static final int submit_button = 0x7f094104;
        public static final int subtitle_text = 0x7f094105;
        public static final int subtotal_text = 0x7f094106;
        public static final int subtotal_view = 0x7f094107;
        public static final int success_view = 0x7f094108;
        public static final int summary_container = 0x7f094109;
        public static final int summary_text = 0x7f09410a;
        public static final int tax_text = 0x7f09410b;
        public static final int tax_view = 0x7f09410c;
        public static final int third_spinner = 0x7f09410d;
        public static final int title_text = 0x7f094017;
        public static final int total_text = 0x7f09410e;
        public static final int total_view = 0x7f09410f;
        public static final int transaction_amount = 0x7f094110;
        public static final int transaction_change = 0x7f094111;
        public static final int transaction_date = 0x7f094112;
        public static final int transaction_title = 0x7f094113;
        public static final int username = 0x7f094114;
        public static final int year_arrow = 0x7f094115;
        public static final int year_button = 0x7f094116;
        public static final int year_container = 0x7f094117;
        public static final int year_error = 0x7f094118;
        public static final int year_field = 0x7f094119;
        public static final int year_selector = 0x7f09411a;
        public static final int filterHeaderLayout = 0x7f093001;
        public static final int filterBackButton = 0x7f093002;
        public static final int filterHeaderTitle = 0x7f093003;
        public static final int filterHelpIcon = 0x7f093004;
        public static final int filterSelectAll = 0x7f093005;
        public static final int filterExtraIcon = 0x7f093006;
        public static final int filterContainer = 0x7f093007;
        public static final int deliveryRow = 0x7f093008;
        public static final int deliveryLabel = 0x7f093009;
        public static final int deliveryCheckBox = 0x7f09300a;
        public static final int deliveryDescription = 0x7f09300b;
        public static final int onlineOrderRow = 0x7f09300c;
        public static final int onlineOrderLabel = 0x7f09300d;
        public static final int onlineOrderCheckBox = 0x7f09300e;
        public static final int onlineOrderDescription = 0x7f09300f;
        public static final int pickupRow = 0x7f093010;
        public static final int pickupLabel = 0x7f093011;
        public static final int pickupCheckBox = 0x7f093012;
        public static final int pickupDescription = 0x7f093013;
        public static final int filterSaveButton = 0x7f093014;
        public static final int filterSaveIcon = 0x7f093015;
        public static final int filterFooterText = 0x7f093016;
        public static final int okButton = 0x7f093017;
        public static final int cancelButton = 0x7f093018;
        public static final int labeltext = 0x7f093019;
        public static final int addressInput = 0x7f09301a;
        public static final int addressInput1 = 0x7f09301b;
        public static final int cityInput = 0x7f09301c;
        public static final int stateText = 0x7f09301d;
        public static final int stateLayout = 0x7f09301e;
        public static final int stateArrow = 0x7f09301f;
        public static final int zipcodeInput = 0x7f093020;
        public static final int specialIncInput = 0x7f093021;
        public static final int formcontainer = 0x7f093022;
        public static final int addressError = 0x7f093023;
        public static final int addressError1 = 0x7f093024;
        public static final int cityError = 0x7f093025;
        public static final int stateError = 0x7f093026;
        public static final int zipcodeError = 0x7f093027;
        public static final int specialIncError = 0x7f093028;
        public static final int cityLabel = 0x7f093029;
        public static final int zipcodeLabel = 0x7f09302a;
        public static final int listView = 0x7f09302b;
        public static final int item_list = 0x7f093100;
        public static final int item_text = 0x7f093101;
        public static final int item_layout = 0x7f093102;
        public static final int item_title = 0x7f093103;
        public static final int item_subtitle = 0x7f093104;
        public static final int item_footer = 0x7f093105;
        public static final int first_option_layout = 0x7f095038;
        public static final int second_option_layout = 0x7f095039;
        public static final int third_option_layout = 0x7f09503a;
        public static final int answer_edit_text = 0x7f09503b;
        public static final int footer_view = 0x7f09503c;
        public static final int survey_container = 0x7f09503d;
        public static final int progress_bar = 0x7f09200d;
        public static final int video_layout = 0x7f09503e;
        public static final int location_image = 0x7f09503f;
        public static final int label_middle = 0x7f095040;
        public static final int label_left = 0x7f095041;
        public static final int option_layout = 0x7f095042;
        public static final int option_checkbox = 0x7f095043;
        public static final int type = 0x7f095044;
        public static final int rating_layout = 0x7f095045;
        public static final int rating_checkbox = 0x7f095046;
        public static final int label_bottom = 0x7f095047;
        public static final int alert_ok_button = confirm_button;
        public static final int confirm_ok_button = left_button;
        public static final int confirm_cancel_button = right_button;
    }

    public static final class integer {
        public static final int max_item_count = 0x7f0a3040;
        public static final int tip_percent_three = 0x7f0a3112;
        public static final int tip_percent_two = 0x7f0a3111;
        public static final int tip_percent_one = 0x7f0a3110;
        public static final int read = 2131361797;
        public static final int card_limit = 0x7f0a4000;
        public static final int number_max_length = 0x7f0a4001;
        public static final int phone_max_length = 0x7f0a4002;
        public static final int range_miles = 0x7f0a4003;
        public static final int location_notice = 0x7f0a5000;
        public static final int elevation_anim_duration = 0x7f0a8000;
    }

    public static final class layout {
        public static final int item_group = 0x7f0c3047;
        public static final int activity_address = 0x7f0c311b;
        public static final int child_row = 0x7f0c311a;
        public static final int choice_activity = 0x7f0c3119;
        public static final int group_row = 0x7f0c3118;
        public static final int activity_favorite_store = 0x7f0c3117;
        public static final int confirm_dialog = 0x7f0c3116;
        public static final int store_list_item = 0x7f0c3115;
        public static final int activity_recent_orders = 0x7f0c3114;
        public static final int recent_order_item = 0x7f0c3113;
        public static final int card_item = 0x7f0c401a;
        public static final int tip_activity = 0x7f0c3112;
        public static final int fragment_search_dialog = 0x7f0c500b;
        public static final int activity_options = 0x7f0c3046;
        public static final int menu_item = 0x7f0c3045;
        public static final int activity_menu = 0x7f0c3044;
        public static final int activity_combo_group = 0x7f0c3111;
        public static final int dialog_combo_option = 0x7f0c3110;
        public static final int reward_group_item = 0x7f0c3042;
        public static final int reward_child_item = 0x7f0c3041;
        public static final int activity_loyalty_rewards = 0x7f0c3040;
        public static final int activity_store_search = 0x7f0c3004;
        public static final int splash_content = 0x7f0c0f01;
        public static final int result_item = 0x7f0c8002;
        public static final int number_item = 0x7f0c8001;
        public static final int item_file = 0x7f0c8000;
        public static final int IconCompatParcelizer = 2131493054;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131493062;
        public static final int RemoteActionCompatParcelizer = 2131493050;
        public static final int read = 2131493061;
        public static final int write = 2131493053;
        public static final int alert_dialog = 0x7f0c5000;
        public static final int dashboard_content = 0x7f0c5001;
        public static final int fragment_icon = 0x7f0c5002;
        public static final int history_content = 0x7f0c5003;
        public static final int survey_unavailable = 0x7f0c5004;
        public static final int item_order = 0x7f0c5005;
        public static final int activity_login = 0x7f0c4000;
        public static final int fingerprint_dialog = 0x7f0c4001;
        public static final int activity_messages = 0x7f0c5006;
        public static final int activity_card_barcode = 0x7f0c4004;
        public static final int activity_email_receipt = 0x7f0c4005;
        public static final int activity_fuel_pump = 0x7f0c4006;
        public static final int activity_gift_card = 0x7f0c4007;
        public static final int activity_order_summary = 0x7f0c4008;
        public static final int activity_phone_entry = 0x7f0c4009;
        public static final int add_card_sheet = 0x7f0c400a;
        public static final int card_dialog = 0x7f0c400b;
        public static final int card_list = 0x7f0c400c;
        public static final int dialog_email_receipt = 0x7f0c400d;
        public static final int item_card = 0x7f0c400e;
        public static final int item_receipt = 0x7f0c400f;
        public static final int list_popup = 0x7f0c4010;
        public static final int list_popup_item = 0x7f0c4011;
        public static final int popup_list_item = 0x7f0c4012;
        public static final int popup_list_layout = 0x7f0c4013;
        public static final int saved_cards_content = 0x7f0c4014;
        public static final int sign_in = 0x7f0c4015;
        public static final int subscription_content = 0x7f0c4016;
        public static final int transaction_row = 0x7f0c4017;
        public static final int activity_filter_settings = 0x7f0c3000;
        public static final int dialog_address = 0x7f0c3001;
        public static final int layout_list_view = 0x7f0c3002;
        public static final int layout_list_item = 0x7f0c3003;
        public static final int dialog_item_list = 0x7f0c3100;
        public static final int item_list_row = 0x7f0c3101;
        public static final int survey_content = 0x7f0c5007;
        public static final int fragment_survey_text_question = 0x7f0c5008;
        public static final int video_loading = 0x7f0c5009;
        public static final int header = 0x7f0c2002;
        public static final int activity_location = 0x7f0c500a;
    }

    public static final class string {
        public static final int without_selection = 0x7f10305e;
        public static final int with_selection = 0x7f10305d;
        public static final int with_extra = 0x7f10305c;
        public static final int max_selection_message = 0x7f10305b;
        public static final int child_clicked = 0x7f10305a;
        public static final int backLabel = 0x7f10312b;
        public static final int editAction = 0x7f10312a;
        public static final int editLabel = 0x7f103129;
        public static final int progressMessage = 0x7f103128;
        public static final int progressTitle = 0x7f103127;
        public static final int submitLabel = 0x7f103126;
        public static final int tapAction = 0x7f103125;
        public static final int addressTitle = 0x7f103124;
        public static final int emptyErrorMessage = 0x7f103123;
        public static final int loginRequiredMessage = 0x7f103122;
        public static final int update_selection = 0x7f103121;
        public static final int visible_icon_description = 0x7f103120;
        public static final int action_button_description = 0x7f10311f;
        public static final int favorite_stores_title = 0x7f10311e;
        public static final int empty_message_description = 0x7f10311d;
        public static final int empty_title_description = 0x7f10311c;
        public static final int favorites_tab_description = 0x7f10311b;
        public static final int filter_description = 0x7f10311a;
        public static final int filter_label = 0x7f103119;
        public static final int history_tab_description = 0x7f103118;
        public static final int generic_error = 0x7f104009;
        public static final int no_order_history = 0x7f103117;
        public static final int no_favorite_orders = 0x7f103116;
        public static final int recent_orders_title = 0x7f103115;
        public static final int card_icon_label = 0x7f104085;
        public static final int card_amount_label = 0x7f104086;
        public static final int card_subtitle_label = 0x7f104087;
        public static final int card_date_label = 0x7f104088;
        public static final int card_price_label = 0x7f104089;
        public static final int cash = 0x7f103114;
        public static final int enter_tip_amount = 0x7f103113;
        public static final int tip_title = 0x7f103112;
        public static final int input_too_short = 0x7f10503a;
        public static final int add_item = 0x7f103059;
        public static final int close_button_description = 0x7f103058;
        public static final int update_item = 0x7f103057;
        public static final int confirm_options_message = 0x7f103056;
        public static final int item_click = 0x7f103055;
        public static final int root_layout_suffix = 0x7f103054;
        public static final int note_format = 0x7f103053;
        public static final int menu_icon_suffix = 0x7f103052;
        public static final int menu_icon_label = 0x7f103051;
        public static final int menu_icon_group_label = 0x7f103050;
        public static final int item_prefix = 0x7f10304f;
        public static final int item_layout_suffix = 0x7f10304e;
        public static final int error_message = 0x7f10304d;
        public static final int confirm = 0x7f103111;
        public static final int note_hint = 0x7f103110;
        public static final int selected = 0x7f103049;
        public static final int reward_type_label = 0x7f103048;
        public static final int reward_quantity_label = 0x7f103047;
        public static final int reward_label = 0x7f103046;
        public static final int reward_amount_format = 0x7f103045;
        public static final int not_selected = 0x7f103044;
        public static final int loyalty_title = 0x7f103043;
        public static final int loyalty_message = 0x7f103042;
        public static final int info_description = 0x7f103041;
        public static final int amount_format = 0x7f103040;
        public static final int header_title = 0x7f10300c;
        public static final int action_button_text = 0x7f100f17;
        public static final int extras_title = 0x7f100f18;
        public static final int custom_font_path = 0x7f100f19;
        public static final int primary_font_path = 0x7f100f1a;
        public static final int secondary_font_path = 0x7f100f1b;
        public static final int wheel_font = 0x7f10a000;
        public static final int number_suffix = 0x7f108007;
        public static final int drawer_opened_event = 0x7f108006;
        public static final int drawer_closed_event = 0x7f108005;
        public static final int text_font = 0x7f108004;
        public static final int stop = 0x7f108003;
        public static final int start = 0x7f108002;
        public static final int fontAssetPath = 0x7f108001;
        public static final int font_asset = 0x7f108000;
        public static final int RemoteActionCompatParcelizer = 2131755550;
        public static final int write = 2131755549;
        public static final int sdk_key = 0x7f100f00;
        public static final int usercentrics_settings_id = 0x7f100f01;
        public static final int google_application_id = 0x7f100f02;
        public static final int mData = 0x7f100f03;
        public static final int app_tracker_id = 0x7f100f04;
        public static final int signing_certificate = 0x7f100f05;
        public static final int subscription_title = 0x7f105000;
        public static final int subscription_left_button_suffix = 0x7f105001;
        public static final int subscription_right_button_suffix = 0x7f105002;
        public static final int message_font = 0x7f105003;
        public static final int title_font = 0x7f105004;
        public static final int confirm_title = 0x7f105005;
        public static final int confirm_message = 0x7f105006;
        public static final int first_button_label = 0x7f105007;
        public static final int second_button_label = 0x7f105008;
        public static final int third_button_label = 0x7f105009;
        public static final int fourth_button_label = 0x7f10500a;
        public static final int sso_position = 0x7f10500b;
        public static final int login_id = 0x7f10500c;
        public static final int login_key = 0x7f10500d;
        public static final int sso_provider_index = 0x7f10500e;
        public static final int login_client_id = 0x7f10500f;
        public static final int login_client_secret = 0x7f105010;
        public static final int scan_type = 0x7f105011;
        public static final int default_server = 0x7f105012;
        public static final int no_connection_message = 0x7f105013;
        public static final int oauth_client_id = 0x7f105014;
        public static final int oauth_client_secret = 0x7f105015;
        public static final int loading_message = 0x7f105016;
        public static final int history_title = 0x7f105017;
        public static final int font_path = 0x7f105018;
        public static final int no_connection = 0x7f105019;
        public static final int loading = 0x7f10501a;
        public static final int expired_session = 0x7f10501b;
        public static final int expired = 0x7f10501c;
        public static final int selected_suffix = 0x7f10501d;
        public static final int price_label = 0x7f10501e;
        public static final int selected_alert_title = 0x7f10501f;
        public static final int selected_alert_message = 0x7f105020;
        public static final int ok = 0x7f105021;
        public static final int confirm_credentials_description = 0x7f104000;
        public static final int confirm_credentials_title = 0x7f104001;
        public static final int fingerprint_dialog_title = 0x7f104002;
        public static final int fingerprint_hint = 0x7f104003;
        public static final int fingerprint_not_recognized = 0x7f104004;
        public static final int fingerprint_success = 0x7f104005;
        public static final int pref_key_fingerprint = 0x7f104006;
        public static final int redirect_url = 0x7f104007;
        public static final int result_key = 0x7f104008;
        public static final int date_prefix = 0x7f103000;
        public static final int contact_name = 0x7f105022;
        public static final int delete_message_title = 0x7f105023;
        public static final int delete_message_body = 0x7f105024;
        public static final int no_messages = 0x7f105025;
        public static final int progress_title = 0x7f105026;
        public static final int no_messages_found = 0x7f105027;
        public static final int share_email_address = 0x7f10400c;
        public static final int share_email_body = 0x7f10400d;
        public static final int share_email_subject = 0x7f10400e;
        public static final int add_card = 0x7f10400f;
        public static final int add_card_title = 0x7f104010;
        public static final int amount_input_description = 0x7f104011;
        public static final int amount_prefix = 0x7f104012;
        public static final int body_font = 0x7f104013;
        public static final int bold_font = 0x7f104014;
        public static final int card_detail_description_prefix = 0x7f104015;
        public static final int card_detail_prefix = 0x7f104016;
        public static final int card_image_description_suffix = 0x7f104017;
        public static final int card_label_text = 0x7f104018;
        public static final int card_limit_message = 0x7f104019;
        public static final int card_limit_title = 0x7f10401a;
        public static final int card_list_title = 0x7f10401b;
        public static final int card_number_error = 0x7f10401c;
        public static final int card_number_prefix = 0x7f10401d;
        public static final int card_position = 0x7f10401e;
        public static final int card_title = 0x7f10401f;
        public static final int code_input_description = 0x7f104020;
        public static final int code_prefix = 0x7f104021;
        public static final int code_suffix = 0x7f104022;
        public static final int code_type = 0x7f104023;
        public static final int confirm_pump_prefix = 0x7f104024;
        public static final int connection_error = 0x7f104025;
        public static final int country_label = 0x7f104026;
        public static final int currency_symbol = 0x7f104027;
        public static final int date_label = 0x7f104028;
        public static final int default_card_changed = 0x7f104029;
        public static final int default_title = 0x7f10402a;
        public static final int delete_card_confirmation = 0x7f10402b;
        public static final int edit_card = 0x7f10402c;
        public static final int email_sent = 0x7f102003;
        public static final int empty_response = 0x7f10402d;
        public static final int enable_location = 0x7f10402e;
        public static final int enter_pin = 0x7f10402f;
        public static final int enter_pump_id = 0x7f104030;
        public static final int error_email_empty = 0x7f104031;
        public static final int error_email_invalid = 0x7f104032;
        public static final int error_no_network = 0x7f104033;
        public static final int error_send_failed = 0x7f104034;
        public static final int external_login_param = 0x7f104035;
        public static final int external_login_url = 0x7f104036;
        public static final int first_spinner_prompt = 0x7f104037;
        public static final int font_body = 0x7f104038;
        public static final int font_default = 0x7f104039;
        public static final int font_title = 0x7f10403a;
        public static final int footer_description = 0x7f10403b;
        public static final int fourth_spinner_prompt = 0x7f10403c;
        public static final int gateway_name = 0x7f10403d;
        public static final int gift_card_title = 0x7f10403e;
        public static final int heading_font = 0x7f10403f;
        public static final int help_button_description = 0x7f104040;
        public static final int image_description = 0x7f104041;
        public static final int internet_error = 0x7f104042;
        public static final int invalid_card_number = 0x7f104043;
        public static final int invalid_phone_message = 0x7f104044;
        public static final int invalid_username = 0x7f104045;
        public static final int launch_portal = 0x7f104046;
        public static final int light_font = 0x7f104047;
        public static final int loading_title = 0x7f104048;
        public static final int missing_card_number = 0x7f104049;
        public static final int missing_credentials = 0x7f10404a;
        public static final int month_label = 0x7f10404b;
        public static final int name_input_description = 0x7f10404c;
        public static final int no_internet = 0x7f10404d;
        public static final int no_network = 0x7f10404e;
        public static final int no_stores_found = 0x7f10404f;
        public static final int order_id_description = 0x7f104050;
        public static final int order_number_format = 0x7f104051;
        public static final int order_summary_title = 0x7f104052;
        public static final int phone_entry_title = 0x7f104053;
        public static final int please_wait = 0x7f104054;
        public static final int prepare_first_param = 0x7f104055;
        public static final int prepare_second_param = 0x7f104056;
        public static final int primary_typeface = 0x7f104057;
        public static final int progress_message = 0x7f104058;
        public static final int pump_title = 0x7f104059;
        public static final int receipt_number_label = 0x7f10405a;
        public static final int receipt_title = 0x7f10400a;
        public static final int request_failed_message = 0x7f10405b;
        public static final int root_description = 0x7f10405c;
        public static final int save = 0x7f10405d;
        public static final int saved_cards_title = 0x7f10405e;
        public static final int screen_title = 0x7f10405f;
        public static final int second_spinner_prompt = 0x7f104060;
        public static final int secondary_typeface = 0x7f104061;
        public static final int sign_in_failed = 0x7f104062;
        public static final int sign_in_title = 0x7f104063;
        public static final int sso_client_id = 0x7f104064;
        public static final int sso_client_secret = 0x7f104065;
        public static final int state_label = 0x7f104066;
        public static final int store_label = 0x7f104067;
        public static final int submit_disabled_description = 0x7f104068;
        public static final int submit_enabled_description = 0x7f104069;
        public static final int text_field_suffix = 0x7f10406a;
        public static final int third_spinner_prompt = 0x7f10406b;
        public static final int title_description = 0x7f10406c;
        public static final int update = 0x7f10406d;
        public static final int update_button = 0x7f10406e;
        public static final int update_card_title = 0x7f10406f;
        public static final int username_hint = 0x7f104070;
        public static final int year_label = 0x7f104071;
        public static final int submit_click_event = 0x7f104072;
        public static final int sett_s_title = 0x7f103006;
        public static final int filter_select_all = 0x7f103007;
        public static final int font_primary_light = 0x7f103008;
        public static final int PAS_ST_SELECT = 0x7f103009;
        public static final int font_primary_roman = 0x7f10300a;
        public static final int font_secondary_semibold = 0x7f10300b;
        public static final int survey_title = 0x7f105028;
        public static final int regular_font = 0x7f105029;
        public static final int submit_event = 0x7f10502a;
        public static final int third_font = 0x7f10502b;
        public static final int first_font = 0x7f10502c;
        public static final int second_font = 0x7f10502d;
        public static final int question_title_format = 0x7f10502e;
        public static final int user_agent = 0x7f10502f;
        public static final int pcn_description = 0x7f105030;
        public static final int member_id = 0x7f105031;
        public static final int sso_url = 0x7f105032;
        public static final int network_error_message = 0x7f105033;
        public static final int option_label = 0x7f105034;
        public static final int rating_label = 0x7f105035;
        public static final int font_primary = 0x7f105036;
        public static final int font_secondary = 0x7f105037;
        public static final int location_dialog_title = 0x7f105038;
        public static final int location_dialog_message = 0x7f105039;
        public static final int background_location_title = 0x7f102007;
        public static final int background_location_message = 0x7f102006;
    }

    public static final class style {
        public static final int AdapterTheme = 0x7f133111;
        public static final int ConfirmDialog = 0x7f133110;
        public static final int IconCompatParcelizer = 2131820857;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131820918;
        public static final int MediaBrowserCompat$ItemReceiver = 2131821098;
        public static final int MediaDescriptionCompat = 2131821102;
        public static final int MediaMetadataCompat = 2131821097;
        public static final int RemoteActionCompatParcelizer = 2131821093;
        public static final int read = 2131821089;
        public static final int write = 2131820962;

        public static final int value = 2131821138;
        public static final int DatePickerDialogTheme = 0x7f133000;
        public static final int app_theme = 0x7f134001;
    }

    public static final class styleable {
        public static final int[] ToggleableLabelLayout = {0x0101011f, 0x7f048000};
        public static final int[] ScanOverlayView = {0x7f048001, 0x7f048002, 0x7f048003, 0x7f048004, 0x7f048005};
        public static final int ScanOverlayView_bitmapTintColor = 0;
        public static final int ScanOverlayView_dotColor = 1;
        public static final int ScanOverlayView_laserVisible = 2;
        public static final int ScanOverlayView_maskColor = 3;
        public static final int ScanOverlayView_pulseColor = 4;
        public static final int ToggleableLabelLayout_maxWidth = 0;
        public static final int ToggleableLabelLayout_maxInlineActionWidth = 1;
        public static final int AppCompatViewInflater = 3;
        public static final int ImmLeaksCleaner = 1;
        public static final int[] IconCompatParcelizer;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver = 0;
        public static final int[] MediaBrowserCompat$MediaItem;
        public static final int[] MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 1;
        public static final int[] MediaDescriptionCompat;
        public static final int[] MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem = 0;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 1;
        public static final int MediaSessionCompat$Token = 2;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0;
        public static final int[] OnBackPressedOwner;
        public static final int ParcelableVolumeInfo = 4;
        public static final int PlaybackStateCompat = 5;
        public static final int[] PlaybackStateCompat$CustomAction;
        public static final int RatingCompat = 3;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int SearchView = 9;
        public static final int[] ResourceIds;
        public static final int[] Keep;
        public static final int[] setContentView;
        public static final int setActionBarHideOffset = 0;
        public static final int setActivityChooserModel = 2;
        public static final int setAllowCollapse = 6;
        public static final int setAllowStacking = 15;
        public static final int setAppSearchData = 8;
        public static final int setAttachListener = 16;
        public static final int setBackgroundResource = 4;
        public static final int setBaselineAligned = 22;
        public static final int setBaselineAlignedChildIndex = 20;
        public static final int setButtonDrawable = 0;
        public static final int setChecked = 5;
        public static final int setCompoundDrawables = 0;
        public static final int setCompoundDrawablesRelative = 3;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 6;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 8;
        public static final int setDecorPadding = 19;
        public static final int setDividerDrawable = 23;
        public static final int setDividerPadding = 24;
        public static final int setDropDownVerticalOffset = 0;
        public static final int setDropDownWidth = 1;
        public static final int setExpandActivityOverflowButtonContentDescription = 0;
        public static final int setExpandedActionViewsExclusive = 30;
        public static final int setExpandedFormat = 2;
        public static final int setFirstBaselineToTopHeight = 9;
        public static final int setHasNonEmbeddedTabs = 4;
        public static final int setHideOnContentScrollEnabled = 3;
        public static final int setHorizontalGravity = 1;
        public static final int setHoverListener = 3;
        public static final int setIcon = 2;
        public static final int setIconified = 11;
        public static final int setIconifiedByDefault = 12;
        public static final int setImageDrawable = 1;
        public static final int setImageResource = 2;
        public static final int setImageURI = 0;
        public static final int setImeOptions = 17;
        public static final int setInputType = 18;
        public static final int setLastBaselineToBottomHeight = 7;
        public static final int setLineHeight = 5;
        public static final int[] setHasDecor;
        public static final int setLogo = 0;
        public static final int[] setPrimaryBackground;
        public static final int[] setCheckable;
        public static final int setMaxWidth = 14;
        public static final int setMeasureWithLargestChildEnabled = 2;
        public static final int setMenu = 2;
        public static final int setMenuCallbacks = 31;
        public static final int setMenuPrepared = 1;
        public static final int setOnCloseListener = 16;
        public static final int setOnFitSystemWindowsListener = 21;
        public static final int setOnQueryTextFocusChangeListener = 15;
        public static final int setOnQueryTextListener = 22;
        public static final int setOnSearchClickListener = 20;
        public static final int setOnSuggestionListener = 23;
        public static final int[] setItemInvoker;
        public static final int setOverflowReserved = 32;
        public static final int setOverlayMode = 26;
        public static final int setPadding = 1;
        public static final int setPopupBackgroundDrawable = 1;
        public static final int setPopupBackgroundResource = 2;
        public static final int setPopupCallback = 0;
        public static final int setPopupTheme = 1;
        public static final int setPrecomputedText = 11;
        public static final int setPrompt = 4;
        public static final int setQuery = 19;
        public static final int setQueryHint = 21;
        public static final int setQueryRefinementEnabled = 25;
        public static final int setSelected = 13;
        public static final int setSelector = 18;
        public static final int setShortcut = 3;
        public static final int setShowDividers = 0;
        public static final int setShowingForActionMode = 28;
        public static final int setSplitTrack = 0;
        public static final int setSubmitButtonEnabled = 27;
        public static final int setSuggestionsAdapter = 24;
        public static final int setSupportCompoundDrawablesTintList = 14;
        public static final int setSupportCompoundDrawablesTintMode = 13;
        public static final int setSupportImageTintMode = 2;
        public static final int setSwitchPadding = 2;
        public static final int[] setVisibility;
        public static final int setSwitchTextAppearance = 1;
        public static final int setTabSelected = 5;
        public static final int setTextFuture = 12;
        public static final int setTextMetricsParamsCompat = 10;
        public static final int setThreshold = 26;
        public static final int setTypeface = 17;
        public static final int setUiOptions = 29;
        public static final int setVerticalGravity = 4;
        public static final int setWeightSum = 7;
        public static final int setWindowCallback = 5;
        public static final int setWindowTitle = 27;
        public static final int[] read;
        public static final int[] setTransitioning;
        public static final int[] setSearchableInfo;
        public static final int[] write;
        public static final int[] setStackedBackground;
        public static final int[] setSplitBackground;
        public static final int[] setContentHeight;
        public static final int[] setForceShowIcon;
        public static final int[] setGravity;
        public static final int[] setTabContainer;
        public static final int[] setTitle;
        public static final int[] setTitleOptional;
        public static final int[] setGroupDividerEnabled;
        public static final int[] setOrientation;
        public static final int[] setDropDownHorizontalOffset;
        public static final int[] setImageBitmap;
        public static final int[] setAdapter;
        public static final int[] setSwitchMinWidth;
        public static final int[] setShowText;
        public static final int[] setActionBarVisibilityCallback;
        public static final int[] setCustomView;
        public static final int[] setSubtitle;
        public static final int[] setOverflowIcon;
        public static final int[] setOnMenuItemClickListener;
        public static final int[] setInitialActivityCount;
        public static final int[] setDefaultActionButtonContentDescription;
        public static final int[] setPresenter;
        public static final int[] setExpandActivityOverflowButtonDrawable;
        public static final int[] setProvider;
        public static final int[] setBackgroundDrawable;
        public static final int[] setOnDismissListener;
        public static final int[] setSupportBackgroundTintMode;
        public static final int[] setThumbResource;
        public static final int[] setCustomSelectionActionModeCallback;
        public static final int[] setTextAppearance;
        public static final int[] setSupportBackgroundTintList;
        public static final int[] setDropDownBackgroundResource;
        public static final int[] setAutoSizeTextTypeUniformWithConfiguration;
        public static final int[] setTextSize;
        public static final int[] setAutoSizeTextTypeWithDefaults;
        public static final int[] setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int[] setSupportAllCaps;
        public static final int[] setTextClassifier;
        public static final int[] setSupportButtonTintList;
        public static final int[] setThumbDrawable;
        public static final int[] setCheckMarkDrawable;
        public static final int[] setSupportButtonTintMode;
        public static final int[] setSupportImageTintList;

        static {
            read = new int[]{2130968630, 2130968631, 2130968632, 2130968769, 2130968770, 2130968771, 2130968772,
                    2130968773, 2130968774, 2130968788, 2130968794, 2130968795, 2130968831, 2130968912, 2130968917,
                    2130968922, 2130968923, 2130968925, 2130968937, 2130968948, 2130969044, 2130969098, 2130969116,
                    2130969121, 2130969122, 2130969210, 2130969213, 2130969286, 2130969297};
            write = new int[]{16842931};
            RemoteActionCompatParcelizer = new int[]{16843071};
            IconCompatParcelizer = new int[]{2130968630, 2130968631, 2130968734, 2130968912, 2130969213, 2130969297};
            MediaBrowserCompat$CustomActionResultReceiver = new int[]{2130968838, 2130968938};
            MediaMetadataCompat = new int[]{16842994, 2130968677, 2130968678, 2130969032, 2130969033, 2130969095,
                    2130969165, 2130969166};
            MediaDescriptionCompat = new int[]{16842964, 16843919, 16844096, 2130968831, 2130968839, 2130969023};
            MediaBrowserCompat$SearchResultReceiver = new int[]{2130969200, 2130969201, 2130969202, 2130969203};
            MediaBrowserCompat$MediaItem = new int[]{2130969021, 2130969022};
            OnBackPressedOwner = new int[]{16843033, 2130969196, 2130969284, 2130969285};
            PlaybackStateCompat$CustomAction = new int[]{16843074, 2130969281, 2130969282, 2130969283};
            ResourceIds = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            Keep = new int[]{16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968799,
                    2130968800, 2130968801, 2130968802, 2130968804, 2130968805, 2130968806, 2130968807, 2130968882,
                    2130968889, 2130968897, 2130968956, 2130969024, 2130969246, 2130969272};
            setContentView = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                    2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645,
                    2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700,
                    2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
                    2130968747, 2130968748, 2130968751, 2130968781, 2130968790, 2130968791, 2130968792, 2130968796,
                    2130968798, 2130968809, 2130968810, 2130968828, 2130968829, 2130968830, 2130968922, 2130968936,
                    2130969028, 2130969029, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969037,
                    2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969107, 2130969108, 2130969109,
                    2130969115, 2130969117, 2130969127, 2130969129, 2130969130, 2130969131, 2130969154, 2130969156,
                    2130969157, 2130969158, 2130969174, 2130969175, 2130969218, 2130969257, 2130969258, 2130969259,
                    2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969269, 2130969299,
                    2130969300, 2130969301, 2130969302, 2130969322, 2130969330, 2130969331, 2130969332, 2130969333,
                    2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339};
            setHasDecor = new int[]{2130968633, 2130968847, 2130968848, 2130968849, 2130968850, 2130968918};
            setCheckable = new int[]{2130968831, 2130968942, 2130968944, 2130968946, 2130968947, 2130968951, 2130968952,
                    2130968953, 2130968955, 2130969055};
            setItemInvoker = new int[]{2130968639, 2130968640, 2130968642, 2130968643};
            setGroupDividerEnabled = new int[]{2130968614};
            setTitle = new int[]{16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
                    2130968696, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
            setForceShowIcon = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968702, 2130968703,
                    2130968704, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968713,
                    2130968714, 2130968715, 2130968720, 2130968721, 2130968722, 2130968727, 2130968728, 2130968729,
                    2130968730, 2130968731, 2130968732, 2130968733, 2130968916, 2130968926, 2130968930, 2130969133,
                    2130969163, 2130969270, 2130969273};
            setContentHeight = new int[]{2130968701, 2130968716, 2130968717, 2130968718, 2130969167, 2130969168};
            setVisibility = new int[]{2130968737, 2130968738, 2130968780, 2130968840, 2130968841, 2130968842,
                    2130968843, 2130968844, 2130968845, 2130968846, 2130969149, 2130969151, 2130969205, 2130969286,
                    2130969287, 2130969298};
            setPrimaryBackground = new int[]{2130968966, 2130968967};
            setTransitioning = new int[]{16843173, 16843551, 2130968615};
            setStackedBackground = new int[]{16843015, 2130968675, 2130968682, 2130968683};
            setSplitBackground = new int[]{2130968954, 2130969204};
            setTabContainer = new int[]{16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018,
                    2130969019};
            setTitleOptional = new int[]{2130968648, 2130968649};
            setActionBarVisibilityCallback = new int[]{2130968622, 2130968623, 2130968635, 2130968739, 2130968803,
                    2130968907, 2130969173, 2130969275};
            setCustomView = new int[]{2130968633, 2130968634, 2130968644, 2130968831, 2130968851, 2130968852,
                    2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
                    2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868,
                    2130968869, 2130968870, 2130968871, 2130968872, 2130968916, 2130968924, 2130969053, 2130969119,
                    2130969133, 2130969163, 2130969320};
            setSubtitle = new int[]{2130968638};
            setOverflowIcon = new int[]{2130968949, 2130969026};
            setOnMenuItemClickListener = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
                    2130968895};
            setDefaultActionButtonContentDescription = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
                    2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
            setPresenter = new int[]{16843017, 16843264, 2130968905};
            setProvider = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968795, 2130968797,
                    2130969054, 2130969162};
            setExpandActivityOverflowButtonDrawable = new int[]{16842931, 16842996, 16842997, 16843137};
            setOnDismissListener = new int[]{16843436, 16843437};
            setBackgroundDrawable = new int[]{16843191, 16843192, 16843193, 16843194, 2130968633, 2130968634,
                    2130968783, 2130968925, 2130968927, 2130968928, 2130968929, 2130968931, 2130968932, 2130969133,
                    2130969206, 2130969207};
            setInitialActivityCount = new int[]{2130969206, 2130969207};
            setCustomSelectionActionModeCallback = new int[]{2130968648, 2130968649, 2130968709, 2130968719, 2130968723,
                    2130968740, 2130968741, 2130968747, 2130968748, 2130968750, 2130968830, 2130968887, 2130969048,
                    2130969049, 2130969099, 2130969150, 2130969169, 2130969242, 2130969247, 2130969248, 2130969249,
                    2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969261,
                    2130969266, 2130969267, 2130969271};
            setSupportBackgroundTintMode = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            setTextAppearance = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608,
                    2130968616, 2130968768, 2130968931, 2130968932, 2130969100, 2130969161, 2130969303};
            setSupportBackgroundTintList = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                    16843057, 2130969118, 2130969208};
            setDropDownBackgroundResource = new int[]{16842964, 16842973, 16843039, 2130968831, 2130968911, 2130968942,
                    2130968943, 2130968945, 2130968947, 2130968950, 2130968953, 2130969055};
            setTextSize = new int[]{16843126, 16843465, 2130969101};
            setAutoSizeTextTypeWithDefaults = new int[]{2130969199};
            setAutoSizeTextTypeUniformWithConfiguration = new int[]{2130969102, 2130969105};
            setAutoSizeTextTypeUniformWithPresetSizes = new int[]{16842948, 16842993, 2130968876, 2130968877,
                    2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
            setSupportAllCaps = new int[]{2130968939};
            setTextClassifier = new int[]{2130968641};
            setSupportButtonTintList = new int[]{16842970, 16843039, 16843296, 16843364, 2130968727, 2130968764,
                    2130968789, 2130968910, 2130968933, 2130968961, 2130969125, 2130969126, 2130969152, 2130969153,
                    2130969209, 2130969214, 2130969323};
            setCheckMarkDrawable = new int[]{2130969169, 2130969170};
            setSupportButtonTintMode = new int[]{16843039, 2130968831, 2130969051};
            setSupportImageTintList = new int[]{16842930, 16843126, 16843131, 16843362, 2130969116};
            setImageBitmap = new int[]{16843044, 16843045, 16843074, 2130969164, 2130969176, 2130969216, 2130969217,
                    2130969219, 2130969278, 2130969279, 2130969280, 2130969306, 2130969307, 2130969308};
            setAdapter = new int[]{16842754, 16842994, 16843087};
            setDropDownHorizontalOffset = new int[]{2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
                    2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
                    2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
                    2130969241, 2130969243, 2130969244, 2130969245};
            setOrientation = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130968889, 2130968897, 2130969246, 2130969272};
            setGravity = new int[]{16842906, 16843088, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654,
                    2130968655, 2130968656, 2130968657, 2130968658, 2130968784, 2130968785, 2130968786, 2130968787,
                    2130968836, 2130968837, 2130968913, 2130968914, 2130968915, 2130968919, 2130968920, 2130968921,
                    2130969110, 2130969111, 2130969112, 2130969113, 2130969114};
            setSearchableInfo = new int[]{16842804, 2130968834, 2130968835};
            setShowText = new int[]{16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968769, 2130968770,
                    2130968771, 2130968772, 2130968773, 2130968774, 2130969044, 2130969045, 2130969052, 2130969055,
                    2130969096, 2130969097, 2130969116, 2130969210, 2130969211, 2130969212, 2130969286, 2130969288,
                    2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969295, 2130969296};
            setSwitchMinWidth = new int[]{16842752, 16842970, 2130969103, 2130969104, 2130969274};
            setThumbResource = new int[]{16842964, 2130968633, 2130968634};
            setThumbDrawable = new int[]{16842960, 16842994, 16842995};
        }

        public static final int[] iconCompatAttrs;
        public static final int itemReceiver;
        public static final int mediaDescription;
        public static final int mediaItem;
        public static final int mediaMetadata;
        public static final int queueItem;
        public static final int searchResultReceiver;
        public static final int token;
        public static final int readIndex = 0;
        public static final int writeIndex = 1;
        public static final int[] customActionResultReceiverAttrs = {2130968954, 2130969204};
        public static final int[] remoteActionCompatAttrs = {16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
        public static final int[] resultReceiverWrapperAttrs = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] extraBinderRequestResultReceiverAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] ratingAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] customActionAttrs = {16843173, 16844052};

        static {
            int[] attrs = {16843173, 16843551, 2130968615};
            iconCompatAttrs = attrs;
            mediaItem = 6;
            mediaDescription = 5;
            searchResultReceiver = 4;
            itemReceiver = 3;
            mediaMetadata = 2;
            queueItem = 0;
            token = 1;
        }
    }

    public static final class array {
        public static final int dashboard_icons = 0x7f125000;
        public static final int server_urls = 0x7f125001;
        public static final int server_names = 0x7f125002;
        public static final int history_period = 0x7f125003;
        public static final int countries = 0x7f124000;
        public static final int first_spinner_entries = 0x7f124001;
        public static final int fourth_spinner_entries = 0x7f124002;
        public static final int months = 0x7f124003;
        public static final int second_spinner_entries = 0x7f124004;
        public static final int states = 0x7f124005;
        public static final int third_spinner_entries = 0x7f124006;
        public static final int years = 0x7f124007;
        public static final int arraypicker = 0x7f123000;
        public static final int AddressInputs = 0x7f123001;
        public static final int AddressErrors = 0x7f123002;
        public static final int AddressErrorMessages = 0x7f123003;
    }

    public static final class xml {
        public static final int preferences = 0x7f144000;
    }
}
