package app;

/**
 * Resource identifiers.
 */
@SuppressWarnings("ALL")
public final class R {

	public final static class attr {
        public static final int primaryColor = 0x7f04b400;
        public static final int activeTextColor = 0x7f04b401;
        public static final int inactiveTextColor = 0x7f04b402;


		public static final int attr_7f030079 = 0x7f030079;
	

        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968615;
    }

	public final static class color {
		public static final int calendar_title_color = 0x7f06b002;
		public static final int item_text = 0x7f068002;
		public static final int selected_item_text = 0x7f06b001;
		public static final int selected_item_background = 0x7f06b000;
		public static final int Keep = 0x7f066e00;
		public static final int toolbar_color = 0x7f06200a;
		public static final int title_color = 0x7f062009;
		public static final int text_color = 0x7f062008;
		public static final int login_background = 0x7f062007;
		public static final int link_color = 0x7f062006;
		public static final int primary = 0x7f062005;
		public static final int option_selected = 0x7f062004;
		public static final int disabled = 0x7f062003;
		public static final int button_text = 0x7f062002;
		public static final int notification_accent = 0x7f062001;
		public static final int action_bar = 0x7f06500a;
		public static final int action_bar_background = 0x7f062000;

		public final static int color_7f05004a = 0x7f05004a;

		public final static int color_7f05004d = 0x7f05004d;

		public final static int color_7f05004c = 0x7f05004c;

		public final static int color_7f05004b = 0x7f05004b;
	}

	public final static class dimen {

		public final static int dimen_7f06008a = 0x7f06008a;
	

        public static final int read = 2131165356;
        public static final int write = 2131165355;
    }

	public final static class string {
        public static final int redeem_event = 0x7f10b400;

		public static final int calendar_title_font = 0x7f10b001;
		public static final int dialog_font = 0x7f10b000;
		public static final int font_path = 0x7f105018;
		public static final int card_limit_message = 0x7f104019;
		public static final int card_limit_title = 0x7f10401a;
		public static final int ImageLoader$3 = 0x7f106e00;
		public static final int HttpHeaderParser = 0x7f106e01;
		public static final int addRequestFinishedListener = 0x7f106e02;
		public static final int setSmoothScrollingEnabled = 0x7f106e03;
		public static final int setOptimizationLevel = 0x7f106e04;
		public static final int ImageLoader$4 = 0x7f106e05;
		public static final int setDrawerListener = 0x7f106e06;
		public static final int ImageLoader$1 = 0x7f106e07;
		public static final int setHoverListener = 0x7f106e08;
		public static final int getId = 0x7f106e09;
		public static final int makeImageRequest = 0x7f106e0a;
		public static final int setMaxWidth = 0x7f106e0b;
		public static final int setPivotY = 0x7f106e0c;
		public static final int setChildInsets = 0x7f106e0d;
		public static final int getParams = 0x7f106e0e;
		public static final int setSwitchMinWidth = 0x7f106e0f;
		public static final int setDrawerLockMode = 0x7f106e10;
		public static final int TimeModule = 0x7f106e11;
		public static final int notify = 0x7f106e12;
		public static final int RequestQueue$RequestFinishedListener = 0x7f106e13;
		public static final int Network = 0x7f106e14;
		public static final int setColorPressedResId = 0x7f106e15;
		public static final int ByteArrayPool$1 = 0x7f106e16;
		public static final int add = 0x7f106e17;
		public static final int setElevation = 0x7f106e18;
		public static final int setColorRippleResId = 0x7f106e19;
		public static final int setColorPressed = 0x7f106e1a;
		public static final int setElevationCompat = 0x7f106e1b;
		public static final int access$002 = R.string.default_server;
		public static final int web_url = 0x7f102041;
		public static final int web_callback_url = 0x7f102040;
		public static final int validation_failed = 0x7f10203f;
		public static final int username_hint = 0x7f104070;
		public static final int signup_text_color = 0x7f10203e;
		public static final int signup_prompt = 0x7f10203d;
		public static final int signup_link = 0x7f10203c;
		public static final int show_password = 0x7f10203b;
		public static final int secondary_font = 0x7f10203a;
		public static final int primary_font = 0x7f102039;
		public static final int title_font = 0x7f105004;
		public static final int regular_font = 0x7f105029;
		public static final int event_submit_survey = 0x7f107a02;
		public static final int extra_font_path = 0x7f107a03;
		public static final int primary_font_path = 0x7f100f1a;
		public static final int question_number_format = 0x7f107a04;
		public static final int text_font_path = 0x7f107a05;
		public static final int oauth_redirect_uri = 0x7f102038;
		public static final int oauth_client_id = 0x7f105014;
		public static final int invalid_credentials = 0x7f102037;
		public static final int hide_password = 0x7f102036;
		public static final int client_key = 0x7f102035;
		public static final int button_font = 0x7f102034;
		public static final int unsubscribed_accessibility = 0x7f102033;
		public static final int unsubscribed = 0x7f102032;
		public static final int title_accessibility = 0x7f102031;
		public static final int subscription_title = 0x7f105000;
		public static final int subscription_dialog_title = 0x7f102030;
		public static final int subscription_dialog_message = 0x7f10202f;
		public static final int subscription_dialog_button = 0x7f10202e;
		public static final int subscribe_button_accessibility = 0x7f10202d;
		public static final int status_accessibility = 0x7f10202c;
		public static final int expires_on_accessibility = 0x7f10202b;
		public static final int header_font = 0x7f10202a;
		public static final int content_font = 0x7f102029;
		public static final int ordering_url = 0x7f102028;
		public static final int ordering = 0x7f102027;
		public static final int loading_message = 0x7f105016;
		public static final int external_token_url = 0x7f102026;
		public static final int default_server = 0x7f105012;
		public static final int checkNetworkMsg = 0x7f102025;
		public static final int authorization_url = 0x7f102024;
		public static final int account = 0x7f102023;
		public static final int unsubscribe_title = 0x7f102022;
		public static final int unsubscribe_message = 0x7f102021;
		public static final int loading = 0x7f10501a;
		public static final int font_header = 0x7f102020;
		public static final int font_body = 0x7f104038;
		public static final int card_detail_title = 0x7f10201f;
		public static final int accessibility_unsubscribe = 0x7f10201e;
		public static final int accessibility_title = 0x7f10201d;
		public static final int accessibility_status = 0x7f10201c;
		public static final int accessibility_expiry = 0x7f10201b;
		public static final int accessibility_card_number = 0x7f10201a;
		public static final int accessibility_card_brand = 0x7f102019;
		public static final int web_page_title = 0x7f102017;
		public static final int check_failed_message = 0x7f102016;
		public static final int submit = 0x7f102015;
		public static final int no_internet = 0x7f10404d;
		public static final int next = 0x7f102014;
		public static final int notification_title = 0x7f102013;
		public static final int recharge_title = 0x7f100f10;
		public static final int recharge_subtitle = 0x7f100f11;
		public static final int survey_title = 0x7f105028;
		public static final int survey_subtitle = 0x7f100f12;
		public static final int forgot_card_code_title = 0x7f100f13;
		public static final int pay_code = 0x7f100f14;
		public static final int copied_passcode = 0x7f100f15;
		public static final int dashboard_font = 0x7f100f16;
		public static final int receipts_empty = 0x7f102012;
		public static final int receipts_title = 0x7f102011;
		public static final int receipt_load_error = 0x7f102010;
		public static final int no_connection = 0x7f105019;
		public static final int push_setting_label = 0x7f10200b;
		public static final int location_setting_label = 0x7f10200a;
		public static final int gps_disabled_title = 0x7f102009;
		public static final int gps_disabled_message = 0x7f102008;
		public static final int background_location_title = 0x7f102007;
		public static final int background_location_message = 0x7f102006;
		public static final int load_error = 0x7f102005;
		public static final int font_asset = 0x7f108000;
		public static final int payment_code_title = 0x7f102004;
		public static final int email_sent = 0x7f102003;
		public static final int email_send_failed = 0x7f102002;
		public static final int email_required = 0x7f102001;
		public static final int email_invalid = 0x7f102000;

		public final static int string_7f1000df = 0x7f1000df;
	}

	public final static class styleable {
		public static final int AttributedView_label = 2;
		public static final int AttributedView_sizeAttr = 1;
		public static final int AttributedView_icon = 0;
		public static final int[] AttributedView = { android.R.attr.icon, android.R.attr.layout, android.R.attr.text };

		public final static int[] attributes = {
				0x101013f, 0x1010140, 0x7f030073, 0x7f030074,
				0x7f030075, 0x7f030076, 0x7f030077, 0x7f030078,
				0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca,
				0x7f0300cb
		};

		// Positions of the attributes within the array above
		public final static int index_7f030074 = 3;

		public final static int index_7f030078 = 7;

		public final static int index_7f0300c7 = 8;

		public final static int index_7f030076 = 5;

		public final static int index_7f0300c8 = 9;

		public final static int index_7f030075 = 4;

		public final static int index_7f030077 = 6;

		public final static int index_7f0300ca = 11;

		public final static int index_7f0300c9 = 10;

		public final static int index_7f0300cb = 12;

		public final static int index_0101013f = 0;

		public final static int index_7f030073 = 2;

		public final static int index_01010140 = 1;
	

        public static final int AppCompatViewInflater = 1;
        public static final int ResourceIds = 1;
        public static final int OnBackPressedOwner = 2;
        public static final int ImmLeaksCleaner = 4;
        public static final int MediaBrowserCompat$MediaItem = 4;
        public static final int MediaBrowserCompat$SearchResultReceiver = 1;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 7;
        public static final int MediaDescriptionCompat = 2;
        public static final int MediaMetadataCompat = 0;
        public static final int MediaSessionCompat$QueueItem = 8;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 3;
        public static final int MediaSessionCompat$Token = 6;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 5;
        public static final int ParcelableVolumeInfo = 0;
        public static final int PlaybackStateCompat = 3;
        public static final int PlaybackStateCompat$CustomAction = 9;
        public static final int RatingCompat = 5;
        public static final int RemoteActionCompatParcelizer = 2;
        public static final int read = 1;
        public static final int setBackgroundResource = 3;
        public static final int setCheckable = 4;
        public static final int setChecked = 1;
        public static final int setContentView = 0;
        public static final int setExpandedFormat = 7;
        public static final int setForceShowIcon = 2;
        public static final int setGroupDividerEnabled = 9;
        public static final int setIcon = 0;
        public static final int setItemInvoker = 8;
        public static final int setPadding = 11;
        public static final int setPopupCallback = 5;
        public static final int setShortcut = 10;
        public static final int setTitle = 6;
        public static final int write = 0;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int[] IconCompatParcelizer;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] setHasDecor;
        public static final int[] Keep;
        
        static {
            MediaBrowserCompat$CustomActionResultReceiver = new int[] { 16843173, 16843551, 2130968615 };
            IconCompatParcelizer = new int[] { 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895 };
            MediaBrowserCompat$ItemReceiver = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310 };
            setHasDecor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            Keep = new int[] { 16843173, 16844052 };
        }
    }

    public static final class id
    {
        public static final int reward_action = 0x7f09b400;
        public static final int reward_card = 0x7f09b401;
        public static final int reward_content = 0x7f09b402;
        public static final int reward_description = 0x7f093e1a;
        public static final int reward_expiry = 0x7f09b403;
        public static final int reward_icon = 0x7f09b404;
        public static final int reward_title = 0x7f09b405;

		public static final int date_title = 0x7f094e15;
		public static final int confirm_button = 0x7f095002;
		public static final int wheel_picker = 0x7f09b003;
		public static final int calendar_container = 0x7f09b002;
		public static final int calendar_picker = 0x7f09b001;
		public static final int date_subtitle = 0x7f09b000;
		public static final int dialog_ok = R.id.dialog_ok_button;
		public static final int AppLinks = 0x7f096e00;
		public static final int slideToTop = 0x7f096e01;
		public static final int setFlipDuration = 0x7f096e02;
		public static final int networkResponse = 0x7f096e03;
		public static final int setQueryRefinementEnabled = 0x7f096e04;
		public static final int setOnSuggestionListener = 0x7f096e05;
		public static final int setThreshold = 0x7f096e06;
		public static final int setSwitchTypeface = 0x7f096e07;
		public static final int setSuggestionsAdapter = 0x7f096e08;
		public static final int setSplitTrack = 0x7f096e09;
		public static final int setTitleOptional = 0x7f096e0a;
		public static final int setTextOff = 0x7f096e0b;
		public static final int setSearchableInfo = 0x7f096e0c;
		public static final int setCircularRevealScrimColor = 0x7f096e0d;
		public static final int access$1600 = 0x7f096e0e;
		public static final int isLimitAdTrackingEnabled = R.id.alert_ok_button;
		public static final int username_input = 0x7f092061;
		public static final int signup_text = 0x7f092060;
		public static final int password_toggle = 0x7f09205f;
		public static final int password_row = 0x7f09205e;
		public static final int password_layout = 0x7f09205d;
		public static final int password_input = 0x7f09205c;
		public static final int logo_image = 0x7f0940b2;
		public static final int login_container = 0x7f09205b;
		public static final int forgot_password = 0x7f09205a;
		public static final int subscription_status_label = 0x7f092059;
		public static final int subscription_status = 0x7f092058;
		public static final int subscription_name_label = 0x7f092057;
		public static final int subscription_name = 0x7f092056;
		public static final int subscription_expiry_label = 0x7f092055;
		public static final int subscription_expiry = 0x7f092054;
		public static final int subscribe_button = 0x7f092053;
		public static final int status_row = 0x7f092052;
		public static final int separator_third = 0x7f092051;
		public static final int separator_second = 0x7f092050;
		public static final int separator_first = 0x7f09204f;
		public static final int name_row = 0x7f09204e;
		public static final int expiry_row = 0x7f094097;
		public static final int details_container = 0x7f09204d;
		public static final int videoContent = 0x7f09204c;
		public static final int progressBar = 0x7f09204b;
		public static final int oloWebView = 0x7f09204a;
		public static final int oloUpsellButton = 0x7f092049;
		public static final int oloSmsButton = 0x7f092048;
		public static final int oloPhoneButton = 0x7f092047;
		public static final int oloMenuButtons = 0x7f092046;
		public static final int oloLocalizationsButton = 0x7f092045;
		public static final int oloHomeButton = 0x7f092044;
		public static final int oloDaysButton = 0x7f092043;
		public static final int login_button = 0x7f095012;
		public static final int back_button = 0x7f094032;
		public static final int WebContainer = 0x7f092042;
		public static final int unsubscribe_button = 0x7f092041;
		public static final int status_text = 0x7f094005;
		public static final int status_label = 0x7f094016;
		public static final int share_icon = 0x7f092040;
		public static final int row_two = 0x7f09203f;
		public static final int row_three = 0x7f09203e;
		public static final int row_one = 0x7f09203d;
		public static final int row_four = 0x7f09203c;
		public static final int row_five = 0x7f09203b;
		public static final int plan_name = 0x7f09203a;
		public static final int plan_label = 0x7f092039;
		public static final int masked_number_text = 0x7f092038;
		public static final int masked_label = 0x7f092037;
		public static final int icon_three = 0x7f092036;
		public static final int icon_one = 0x7f092035;
		public static final int icon_four = 0x7f092034;
		public static final int expiry_text = 0x7f092033;
		public static final int expiry_label = 0x7f092032;
		public static final int card_container = 0x7f094039;
		public static final int brand_icon = 0x7f092031;
		public static final int alert_positive_button = 0x7f095003;
		public static final int alert_negative_button = 0x7f095004;
		public static final int dialog_ok_button = 0x7f095002;
		public static final int link_text = 0x7f092030;
		public static final int Share = 0x7f09202f;
		public static final int single_select_list = 0x7f09202e;
		public static final int single_select_layout = 0x7f09202d;
		public static final int scale_value = 0x7f09202c;
		public static final int scale_layout = 0x7f09202b;
		public static final int scale_label = 0x7f09202a;
		public static final int scale_arc = 0x7f092029;
		public static final int question_total = 0x7f092028;
		public static final int question_text = 0x7f0940dc;
		public static final int question_number = 0x7f092027;
		public static final int question_container = 0x7f092026;
		public static final int option_text = 0x7f092025;
		public static final int option_icon = 0x7f092024;
		public static final int open_response_layout = 0x7f092023;
		public static final int open_response_input = 0x7f092022;
		public static final int next_button = 0x7f092021;
		public static final int survey_pager = 0x7f097a00;
		public static final int survey_tabs = 0x7f097a01;
		public static final int answer_input = 0x7f097a02;
		public static final int choice_layout = 0x7f097a03;
		public static final int input_layout = 0x7f097a04;
		public static final int options_list = 0x7f093061;
		public static final int question_number_text = 0x7f097a05;
		public static final int rating_layout = 0x7f095045;
		public static final int secondary_options_list = 0x7f097a06;
		public static final int survey_input_view = 0x7f097a07;
		public static final int multi_select_list = 0x7f092020;
		public static final int multi_select_layout = 0x7f09201f;
		public static final int multi_select_hint = 0x7f09201e;
		public static final int multi_select_header = 0x7f09201d;
		public static final int close_button = 0x7f094009;
		public static final int answer_container = 0x7f09201c;
		public static final int layout_action = 0x7f094127;
		public static final int txt_title = 0x7f090f02;
		public static final int txt_subtitle = 0x7f090f03;
		public static final int img_icon = 0x7f090f04;
		public static final int receipt_date = 0x7f09201b;
		public static final int receipt_list = 0x7f09201a;
		public static final int empty_text = 0x7f09501d;
		public static final int empty_image = 0x7f09501a;
		public static final int alert_ok_button = 0x7f095002;
		public static final int confirm_ok_button = 0x7f095003;
		public static final int confirm_cancel_button = 0x7f095004;
		public static final int top_option_layout = 0x7f092014;
		public static final int top_bar_layout = 0x7f092013;
		public static final int second_container = 0x7f092012;
		public static final int location_checkbox = 0x7f092011;
		public static final int gcm_checkbox = 0x7f092010;
		public static final int first_container = 0x7f09200f;
		public static final int web_view = 0x7f094006;
		public static final int video_container = 0x7f09200e;
		public static final int progress_bar = 0x7f09200d;
		public static final int main_layout = 0x7f09200c;
		public static final int send_email_button = 0x7f09200b;
		public static final int send_button = 0x7f09200a;
		public static final int message_text = 0x7f092009;
		public static final int hint_text = 0x7f092008;
		public static final int header_text = 0x7f092007;
		public static final int error_text = 0x7f092006;
		public static final int email_input = 0x7f092005;
		public static final int dialog_title = 0x7f092004;
		public static final int dialog_divider = 0x7f092003;
		public static final int content_layout = 0x7f095025;
		public static final int code_text = 0x7f092002;
		public static final int code_image = 0x7f092001;
		public static final int cancel_button = 0x7f092000;
        public static final int AppCompatViewInflater = 2131296345;
        public static final int ResourceIds = 2131296331;
        public static final int OnBackPressedOwner = 2131296335;
        public static final int IconCompatParcelizer = 2131296320;
        public static final int ImmLeaksCleaner = 2131296340;
        public static final int Keep = 2131296339;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296316;
        public static final int MediaBrowserCompat$ItemReceiver = 2131296325;
        public static final int MediaBrowserCompat$MediaItem = 2131296322;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131296323;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296326;
        public static final int MediaDescriptionCompat = 2131296324;
        public static final int MediaMetadataCompat = 2131296321;
        public static final int MediaSessionCompat$QueueItem = 2131296329;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131296328;
        public static final int MediaSessionCompat$Token = 2131296327;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296337;
        public static final int ParcelableVolumeInfo = 2131296334;
        public static final int PlaybackStateCompat = 2131296333;
        public static final int PlaybackStateCompat$CustomAction = 2131296332;
        public static final int RatingCompat = 2131296330;
        public static final int RemoteActionCompatParcelizer = 2131296318;
        public static final int read = 2131296319;
        public static final int setBackgroundResource = 2131296343;
        public static final int setCheckable = 2131296344;
        public static final int setChecked = 2131296342;
        public static final int setContentHeight = 2131298881;
        public static final int setContentView = 2131296336;
        public static final int setExpandedFormat = 2131296341;
        public static final int setForceShowIcon = 2131298883;
        public static final int setGroupDividerEnabled = 2131298882;
        public static final int setHasDecor = 2131296338;
        public static final int setIcon = 2131296346;
        public static final int setItemInvoker = 2131296348;
        public static final int setPadding = 2131298877;
        public static final int setPopupCallback = 2131296347;
        public static final int setShortcut = 2131298878;
        public static final int setTabContainer = 2131298884;
        public static final int setTitle = 2131298879;
        public static final int setVisibility = 2131298880;
        public static final int write = 2131296317;
    }

	public final static class bool {
		public static final int use_extra_font = 0x7f057a00;
		public static final int MediaMetadataCompat = R.bool.use_custom_dialogs;
		public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = R.bool.use_custom_loader;
		public static final int show_username_hint = 0x7f054017;
		public static final int profile_flow_enabled = 0x7f052016;
		public static final int home_flow_enabled = 0x7f052015;
		public static final int grant_tasks_enabled = 0x7f052014;
		public static final int grant_flow_enabled = 0x7f052013;
		public static final int extra_login_feature = 0x7f052012;
		public static final int external_token_enabled = 0x7f052011;
		public static final int card_flow_enabled = 0x7f052010;
		public static final int alternate_login = 0x7f05200f;
		public static final int account_authorize_enabled = 0x7f05200e;
		public static final int use_alt_layout = 0x7f05200d;
		public static final int show_tab_buttons = 0x7f05200c;
		public static final int show_sms = 0x7f05200b;
		public static final int show_order_status = 0x7f05200a;
		public static final int show_locations_button = 0x7f052009;
		public static final int reuse_secondary_webview = 0x7f052008;
		public static final int direct_upsell = 0x7f052007;
		public static final int use_custom_loader = 0x7f055006;
		public static final int secondary_home_enabled = 0x7f052005;
		public static final int primary_home_enabled = 0x7f052004;
		public static final int use_custom_dialogs = 0x7f052001;
		public static final int use_dialog = 0x7f052000;
		public static final int is_tablet = 0x7f05500f;
	}

	public final static class layout {
        public static final int item_reward = 0x7f0cb400;

		public static final int dialog_date_picker = 0x7f0c4e01;
		public static final int setAppSearchData = 0x7f0c6e00;
		public static final int setDropDownHorizontalOffset = 0x7f0c6e01;
		public static final int setThumbTintMode = 0x7f0c6e02;
		// The login form; the name activity_login is o.LoginActivity's web view page, so the form is pinned as login_form.
		public static final int activity_login = 0x7f0c2010;
		public static final int activity_subscription_details = 0x7f0c200f;
		public static final int video_loading_progress = 0x7f0c200e;
		public static final int olo_webview = 0x7f0c200d;
		public static final int activity_card_detail = 0x7f0c200c;
		public static final int category_list_item = 0x7f0c200b;
		public static final int survey_list_item = 0x7f0c200a;
		public static final int survey_option_item = 0x7f0c2009;
		public static final int fragment_survey_question = 0x7f0c7a00;
		public static final int activity_survey = 0x7f0c2008;
		public static final int activity_splash = 0x7f0c0f00;
		public static final int receipt_list_item = 0x7f0c2007;
		public static final int activity_receipt_list = 0x7f0c2006;
		public static final int settings_location = 0x7f0c2004;
		public static final int video_progress = 0x7f0c2003;
		public static final int header = 0x7f0c2002;
		public static final int payment_code_content = 0x7f0c2001;
		public static final int dialog_send_email = 0x7f0c2000;
	}

	public final static class drawable {
        public static final int button_active = 0x7f08b400;
        public static final int button_inactive = 0x7f08b401;
        public static final int revamp_placeholder = 0x7f08b402;

		public static final int button_enabled = 0x7f084009;
		public static final int button_disabled = 0x7f084008;
		public static final int card_background = 0x7f082006;
		public static final int ic_option_unchecked = 0x7f082005;
		public static final int ic_option_checked = 0x7f082004;
		public static final int notification_small_icon = 0x7f082003;
		public static final int notification_large_icon = 0x7f082002;
		public static final int list_divider = 0x7f082001;
		public static final int background = 0x7f082000;
	}

	public final static class integer {
		public static final int max_cards = 0x7f0ab000;
		public static final int background_alpha = 0x7f0a0f00;
	}

	public final static class array {
		public static final int PlaybackStateCompat = R.array.server_names;
		public static final int RemoteActionCompatParcelizer = R.array.server_urls;
		public static final int server_urls = 0x7f125001;
		public static final int server_names = 0x7f125002;
	}
}
