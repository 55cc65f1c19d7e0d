/*
 * Gathers integer resource ids into static nested holders, one per kind of value, with no methods
 * or instance state of its own. Callers reach a value through its holder and field, such as
 * AppResources.Strings.title. The same kind often appears under several holder spellings that
 * differ only in case or a trailing s, such as Strings, strings and string, and each spelling is a
 * separate class with its own fields. Most fields are set where they are declared. Colors and
 * Strings assign some fields in static blocks, and Styleable also holds arrays, which behave
 * differently for callers.
 */
package o;

/**
 * Resource ids, mirroring the generated R class.
 * Every int field here is a compile-time constant, so callers copy the value in when they are
 * built. Changing one means rebuilding every caller.
 */
public final class AppResources {

    /**
     * Holds only rootView. Java treats Ids and ids as different classes, so a reference reaches
     * this one only if its case matches exactly.
     */
    public static final class Ids {
        public static final int rootView = 2131361888;
    }

    /**
     * accent, background and headerText are constant variables that javac copies into callers.
     * primary, secondary, surface and divider are blank finals set in the static block, so callers
     * read them at run time, and the first such read initializes Colors. They also can't serve as
     * switch case labels or annotation values.
     */
    public static final class Colors {
        public static final int primary;
        public static final int secondary;
        public static final int accent = 2131034195;
        public static final int background = 2131034174;
        public static final int surface;
        public static final int divider;

        static {
            // Each blank final must be assigned exactly once in this block or the class won't
            // compile. The block runs once, when Colors is first initialized.
            primary = 2131034180;
            secondary = 2131034181;
            surface = 2131034182;
            divider = 2131034185;
        }
        /**
         * Declared after the block but still a constant, because its initializer is a literal, so
         * its position doesn't delay its value.
         */
        public static final int headerText = 0x7f064012;
    }

    /**
     * Same split as Colors: title, search, next, edit, cancel and menu are assigned in the static
     * block below, and every other field is a constant copied into callers at compile time.
     * Changing one of those six needs no rebuild of callers; changing any other field does.
     */
    public static final class Strings {
        public static final int backPressed = 2131756676;
        public static final int message = 2131756597;
        public static final int title;
        public static final int label = 2131757362;
        public static final int hint = 2131757358;
        public static final int error = 2131755342;
        public static final int warning = 2131756351;
        public static final int description = 2131756350;
        public static final int search;
        public static final int refresh = 2131756561;
        public static final int submit = 2131756348;
        public static final int back = 2131756349;
        public static final int skip = 2131756413;
        public static final int next;
        public static final int done = 2131756471;
        public static final int save = 2131757359;
        public static final int edit;
        public static final int cancel;
        public static final int ok = 2131756596;
        public static final int share = 2131756352;
        public static final int print = 2131756074;
        public static final int menu;
        public static final int retry = 2131757381;
        public static final int close = 2131757382;
        public static final int delete = 2131757380;
        /**
         * An int constant like its neighbours, whatever its capitalized name suggests.
         */
        public static final int ResourceIds = 2131755554;

        static {
            // Assignment order inside the block has no effect, because each line stores a literal
            // and none reads another field.
            title = 2131755588;
            search = 2131756327;
            next = 2131756563;
            edit = 2131756981;
            cancel = 2131756920;
            menu = 2131755589;
        }

        /**
         * Hex literals and the decimal ones above are the same int type, so the base of a literal
         * changes nothing for callers.
         */
        public static final int apiKey = 0x7f104073;
        public static final int cardValidationTitle = 0x7f104074;
        public static final int genericError = 0x7f104075;
        public static final int pumpPalDebitTitle = 0x7f104076;
        public static final int resetTarget = 0x7f104077;
        public static final int resetTitle = 0x7f104078;
        public static final int resetUrlBase = 0x7f104079;
        public static final int resetUrlPath = 0x7f10407a;
        public static final int resetUrlQuery = 0x7f10407b;
        public static final int rewardsTitle = 0x7f10407c;
        public static final int validationUrlBase = 0x7f10407d;
        public static final int validationUrlPath = 0x7f10407e;
        public static final int validationUrlQuery = 0x7f10407f;
    }

    /**
     * Three constants. Dimens and dimen are separate holders whose names differ by case and a
     * trailing s.
     */
    public static final class Dimens {
        public static final int sizeLarge = 2131165443;
        public static final int sizeMedium = 2131165442;
        public static final int sizeSmall = 2131165441;
    }

    /**
     * The INDEX_ fields are plain positions 0 to 10, listed in string order, so INDEX_10 sits
     * after INDEX_1. The ATTRS_ arrays have 3, 2, 7, 6, 10, 12, 2 and 11 entries. INDEX_10 is
     * therefore a valid position only in ATTRS_F and ATTRS_H, and INDEX_9 only in those two and
     * ATTRS_E.
     */
    public static final class Styleable {
        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_10 = 10;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        /**
         * Arrays are never constant variables: every caller reads these same array objects at run
         * time, and final fixes only each reference, not the entries inside.
         */
        public static final int[] ATTRS_A = new int[]{16843173, 16843551, 2130968615};
        public static final int[] ATTRS_B = new int[]{2130968954, 2130969204};
        public static final int[] ATTRS_C = new int[]{16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
        public static final int[] ATTRS_D = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] ATTRS_E = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        /**
         * The largest array, with twelve entries, so positions 0 to 11 are valid, while the INDEX_
         * constants stop at 10.
         */
        public static final int[] ATTRS_F = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ATTRS_G = new int[]{16843173, 16844052};
        public static final int[] ATTRS_H = new int[]{16842948, 16842993, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
    }

    /**
     * Lower-case counterpart of Bools and bools. use_custom_loader holds the same value as
     * bools.useDialog, so two names reach one id.
     */
    public static final class bool {
        public static final int delivery_enabled = 0x7f05c300;
        public static final int takeout_enabled = 0x7f05c301;
        public static final int catering_enabled = 0x7f05c302;
        public static final int show_restaurants_without_routes = 0x7f05c303;
        public static final int use_custom_loader = 0x7f055006;
        public static final int show_option_cards = 0x7f053054;
        public static final int auto_select_defaults = 0x7f053053;
        public static final int stretch_title = 0x7f054000;
        /**
         * Camel-case like the fields of Bools and bools, yet it belongs to this holder only.
         */
        public static final int windowTitleEnabled = 0x7f052006;
    }

    /**
     * All constants, with no static block. It is separate from Colors and shares no field name
     * with it.
     */
    public static final class color {
        public static final int text_primary = 0x7f063e01;
        public static final int text_hint = 0x7f063e00;
        public static final int selected_text = 0x7f063002;
        public static final int selected_background = 0x7f063001;
        public static final int action_bar = 0x7f06500a;
        public static final int text_secondary = 0x7f063043;
        public static final int text_light = 0x7f063042;
        public static final int text_dark = 0x7f06400f;
        public static final int colorAccent = 0x7f062001;
    }

    /**
     * The pizza drawables come in selected and unselected pairs for whole, right and left. Each
     * half of a pair is an independent constant with no link to the other.
     */
    public static final class drawable {
        public static final int reward_placeholder = 0x7f083e02;
        public static final int button_default = 0x7f083e01;
        public static final int button_alt = 0x7f083e00;
        public static final int toggle_unselected_background = 0x7f08304e;
        public static final int toggle_selected_background = 0x7f08304d;
        public static final int pizza_whole_unselected = 0x7f08304c;
        public static final int pizza_whole_selected = 0x7f08304b;
        public static final int pizza_right_unselected = 0x7f08304a;
        public static final int pizza_right_selected = 0x7f083049;
        public static final int pizza_left_unselected = 0x7f083048;
        public static final int pizza_left_selected = 0x7f083047;
        /**
         * largeIcon and smallIconRes break the snake-case naming of the fields above, but they are
         * plain constants like the rest.
         */
        public static final int largeIcon = 0x7f082002;
        public static final int smallIconRes = 0x7f082003;
    }

    /**
     * A single constant, in a holder separate from Dimens despite the similar name.
     */
    public static final class dimen {
        public static final int qr_code_size = 0x7f074000;
    }

    /**
     * Snake-case view ids, kept apart from Id, Ids and ids. Form fields appear as input and error
     * pairs, such as city_input with city_error, and each is its own constant with nothing tying
     * the pair together.
     */
    public static final class id {
        public static final int swipe_refresh = 0x7f095019;
        public static final int state_text = 0x7f093e21;
        public static final int state_selector = 0x7f0940fd;
        public static final int state_field = 0x7f0940fb;
        public static final int state_error = 0x7f0940fa;
        public static final int state_arrow = 0x7f0940f9;
        public static final int search_input = 0x7f093e20;
        public static final int search_hint = 0x7f093e1f;
        public static final int search_clear_button = 0x7f093e1e;
        public static final int search_button = 0x7f095032;
        public static final int search_bar = 0x7f093e1d;
        public static final int rewards_list = 0x7f093055;
        public static final int reward_name = 0x7f093e1c;
        public static final int reward_image = 0x7f093e1b;
        public static final int reward_description = 0x7f093e1a;
        public static final int postal_code_input = 0x7f0940d4;
        public static final int postal_code_error = 0x7f0940d2;
        public static final int popup_list_view = 0x7f093e19;
        public static final int phone_input = 0x7f0940c7;
        public static final int phone_error = 0x7f093e18;
        public static final int no_results_view = 0x7f093e17;
        public static final int name_row = 0x7f09204e;
        public static final int grid_view = 0x7f093e16;
        public static final int full_name_input = 0x7f093e15;
        public static final int full_name_error = 0x7f093e14;
        public static final int form_title = 0x7f093e13;
        public static final int form_submit = 0x7f093e12;
        public static final int form_scroll = 0x7f093e11;
        public static final int form_root = 0x7f093e10;
        public static final int form_message = 0x7f093e0f;
        public static final int form_fields = 0x7f093e0e;
        public static final int form_close = 0x7f093e0d;
        public static final int form_cancel = 0x7f093e0c;
        public static final int empty_view = 0x7f093053;
        public static final int empty_text = 0x7f09501d;
        public static final int empty_image = 0x7f09501a;
        public static final int empty_arrow = 0x7f093e0b;
        public static final int email_input = 0x7f092005;
        public static final int email_error = 0x7f093e0a;
        public static final int country_text = 0x7f093e09;
        public static final int country_selector = 0x7f094077;
        public static final int country_field = 0x7f094074;
        public static final int country_error = 0x7f094072;
        public static final int country_arrow = 0x7f094071;
        public static final int confirm_button = 0x7f095002;
        public static final int city_input = 0x7f09405a;
        public static final int city_error = 0x7f094057;
        public static final int cancel_button = 0x7f092000;
        public static final int balance_value_text = 0x7f093e08;
        public static final int balance_unit_text = 0x7f093e07;
        public static final int balance_container = 0x7f093e06;
        public static final int address2_input = 0x7f093e05;
        public static final int address1_input = 0x7f093e04;
        public static final int address1_error = 0x7f093e03;
        public static final int upgrade_container = 0x7f093065;
        public static final int sub_option_header = 0x7f093086;
        public static final int sub_option_card = 0x7f093085;
        public static final int slider_value_label = 0x7f093084;
        public static final int slider_min_label = 0x7f093083;
        public static final int slider_max_label = 0x7f093082;
        public static final int slider_card = 0x7f093081;
        public static final int quantity_value = 0x7f093080;
        public static final int quantity_text = 0x7f093064;
        public static final int quantity_layout = 0x7f093143;
        public static final int quantity_increase = 0x7f09307f;
        public static final int quantity_decrease = 0x7f09307e;
        public static final int pizza_whole = 0x7f09307d;
        public static final int pizza_right = 0x7f09307c;
        public static final int pizza_options = 0x7f09307b;
        public static final int pizza_normal = 0x7f09307a;
        public static final int pizza_left = 0x7f093079;
        public static final int pizza_layout = 0x7f093078;
        public static final int pizza_item_unavailable = 0x7f093077;
        public static final int pizza_item_range = 0x7f093076;
        public static final int pizza_item_price = 0x7f093075;
        public static final int pizza_item_name = 0x7f093074;
        public static final int pizza_double = 0x7f093073;
        public static final int pizza_divider = 0x7f093072;
        public static final int option_card = 0x7f093071;
        public static final int name_text = 0x7f095026;
        public static final int level_selector = 0x7f093070;
        public static final int level_previous = 0x7f09306f;
        public static final int level_next = 0x7f09306e;
        public static final int level_name = 0x7f09306d;
        public static final int item_unavailable = 0x7f09306c;
        public static final int item_range = 0x7f09306b;
        public static final int item_price = 0x7f09306a;
        public static final int item_name = 0x7f093069;
        public static final int item_checkbox = 0x7f093068;
        public static final int item_card = 0x7f093067;
        public static final int divider = 0x7f093048;
        public static final int check_image = 0x7f093063;
        public static final int amount_slider = 0x7f093066;
        public static final int action_layout = 0x7f094007;
        public static final int amount_label = 0x7f094008;
        public static final int close_button = 0x7f094009;
        public static final int code_label = 0x7f09400a;
        public static final int date_label = 0x7f09400b;
        public static final int dialog_image = 0x7f09400c;
        public static final int footer_layout = 0x7f09400d;
        public static final int header_layout = 0x7f09500a;
        public static final int hint_image = 0x7f09400e;
        public static final int label_view = 0x7f09400f;
        public static final int merchant_label = 0x7f094010;
        public static final int qr_code_image = 0x7f094011;
        public static final int qr_image = 0x7f094012;
        public static final int reference_label = 0x7f094013;
        public static final int session_label = 0x7f094014;
        public static final int sheet_layout = 0x7f094015;
        public static final int status_label = 0x7f094016;
        public static final int title_text = 0x7f094017;
        public static final int token_label = 0x7f094018;
    }

    /**
     * Layout ids kept apart from Layout and layouts. No field name appears in more than one of the
     * three holders.
     */
    public static final class layout {
        public static final int item_reward_card = 0x7f0c3e05;
        public static final int popup_list_item = 0x7f0c4012;
        public static final int popup_list = 0x7f0c3e04;
        public static final int dialog_reward_confirm = 0x7f0c3e03;
        public static final int dialog_address_form = 0x7f0c3e02;
        public static final int activity_rewards = 0x7f0c3e01;
        public static final int option_child_item = 0x7f0c3048;
        public static final int activity_receipt_qr = 0x7f0c4002;
        public static final int dialog_receipt = 0x7f0c4003;
    }

    /**
     * Snake-case string ids kept apart from Strings and strings. Strings.genericError and
     * generic_error here hold different values, so the two names are not interchangeable.
     */
    public static final class string {
        public static final int select_state = 0x7f103e15;
        public static final int select_country = 0x7f103e14;
        public static final int rewards_title = 0x7f103e13;
        public static final int rewards_path = 0x7f103e12;
        public static final int reward_name_prefix = 0x7f103e11;
        public static final int reward_cost_prefix = 0x7f103e10;
        public static final int primary_category_code = 0x7f103e0f;
        public static final int no_connection = 0x7f105019;
        public static final int loading = 0x7f10501a;
        public static final int label_search = 0x7f103e0e;
        public static final int font_secondary = 0x7f105037;
        public static final int font_regular = 0x7f103e0d;
        public static final int font_primary = 0x7f105036;
        public static final int event_search = 0x7f103e0c;
        public static final int event_redeem = 0x7f103e0b;
        public static final int balance_label = 0x7f104080;
        public static final int address_title_suffix = 0x7f103e0a;
        public static final int address_title_prefix = 0x7f103e09;
        public static final int unavailable_suffix = 0x7f103063;
        public static final int selected_label = 0x7f103062;
        public static final int range_format = 0x7f103061;
        public static final int price_label = 0x7f10501e;
        public static final int not_selected_label = 0x7f103060;
        public static final int currency_label = 0x7f10305f;
        public static final int generic_error = 0x7f104009;
        public static final int receipt_title = 0x7f10400a;
        public static final int request_not_possible = 0x7f10400b;
        /**
         * channelName is camel-case among snake-case names, but it is a plain constant like the
         * rest.
         */
        public static final int channelName = 0x7f102018;
    }

    public static final class style {
        public static final int AppTheme = 0x7f134000;
    }

    /**
     * closeButton, headerLayout and messageView hold the same values as the like-named fields in
     * ids, so either holder gives the same id for those three.
     */
    public static final class Id {
        public static final int scrollView = 0x7f095094;
        public static final int categoryList = 0x7f095095;
        public static final int labelText = 0x7f095096;
        public static final int hintText = 0x7f095097;
        public static final int titleText = 0x7f095098;
        public static final int feedbackInput = 0x7f095099;
        public static final int editorContainer = 0x7f09509a;
        public static final int backIcon = 0x7f09509b;
        public static final int submitLayout = 0x7f09509c;
        public static final int footerText = 0x7f09509d;
        public static final int submitButton = 0x7f093155;
        public static final int closeButton = 0x7f09411b;
        public static final int headerLayout = 0x7f09411c;
        public static final int iconView = 0x7f09411d;
        public static final int infoIcon = 0x7f09411e;
        public static final int logoView = 0x7f09411f;
        public static final int messageView = 0x7f094120;
        public static final int titleView = 0x7f094121;
        public static final int webView = 0x7f094122;
    }

    /**
     * Two layout constants, kept apart from layout and layouts.
     */
    public static final class Layout {
        public static final int fragmentFeedback = 0x7f0c500e;
        public static final int activityCardValidation = 0x7f0c4018;
    }

    /**
     * Two constants. Bools, bools and bool are three separate holders.
     */
    public static final class Bools {
        public static final int rtlLayout = 0x7f053052;
        public static final int overlayMode = 0x7f053051;
    }

    /**
     * Array ids under ArrayRes, kept apart from the lower-case holder array.
     */
    public static final class ArrayRes {
        public static final int categoryNames = 0x7f125004;
    }

    /**
     * Shares the name divider with Colors.divider and id.divider, but each is a different field in
     * a different holder, and Colors.divider is set at run time.
     */
    public static final class DrawableRes {
        public static final int divider = 0x7f085006;
    }

    /**
     * Holds feedbackScreen only. Layout holds fragmentFeedback, which is a separate constant.
     */
    public static final class layouts {
        public static final int feedbackScreen = 0x7f0c500d;
    }

    /**
     * closeButton, headerLayout and messageView mirror the values in Id, while actionButton and
     * fragmentContainer appear only here.
     */
    public static final class ids {
        public static final int actionButton = 0x7f095092;
        public static final int closeButton = 0x7f09411b;
        public static final int fragmentContainer = 0x7f095093;
        public static final int headerLayout = 0x7f09411c;
        public static final int messageView = 0x7f094120;
    }

    /**
     * Camel-case string constants, kept apart from Strings and string.
     */
    public static final class strings {
        public static final int buttonLabel = 0x7f105044;
        public static final int orderMessage = 0x7f105043;
        public static final int progressMessage = 0x7f104058;
        public static final int progressTitle = 0x7f105026;
    }

    /**
     * useDialog equals bool.use_custom_loader. tabletLayout has no twin among the boolean holders.
     */
    public static final class bools {
        public static final int tabletLayout = 0x7f05500f;
        public static final int useDialog = 0x7f055006;
    }

    /**
     * Three array constants, in a holder separate from ArrayRes.
     */
    public static final class array {
        public static final int states = 0x7f124005;
        public static final int resume_checks = 0x7f123e00;
        public static final int countries = 0x7f124000;
    }
}
