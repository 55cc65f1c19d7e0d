/*
 * Holds integer resource identifiers split into one nested class per resource type, together with
 * attribute sets and the positions of attributes inside those sets. These are plain int and int[]
 * constants with no behaviour. Only the Styleable class takes values from outside this file, from
 * appcompat's R.styleable. The styleable arrays and the index constants work as pairs: an array
 * chooses which attributes to read, and an index picks one result out of what that array returns.
 * The three trailing classes restate some values under other names.
 */
package o;

/**
 * Generated resource identifiers, grouped by resource type. The styleable group holds
 * attribute sets together with the indices of single attributes inside those sets.
 */
public final class ResourceIds {

    /**
     * Attribute ids. Two are written in hex and the rest in decimal, with the hex spelled out in
     * the name. For example, attr_7f0401ca is 0x7f000000 (2130706432) plus 0x0401ca (262602),
     * giving 2130969034.
     */
    public static final class attr {
        public static final int layoutStyle = 0x7f04d000;
        /**
         * styleable.LayoutAttrs holds this value as its only element. Changing this number
         * therefore changes what that set requests, while LayoutAttrs_layoutHeight still points at
         * position 0.
         */
        public static final int layoutHeight = 0x7f04d001;
        public static final int attr_7f0401ca = 2130969034;
        public static final int attr_7f0400a4 = 2130968740;
        public static final int attr_7f040025 = 2130968613;
        public static final int attr_7f040007 = 2130968583;
        public static final int attr_7f0400a7 = 2130968743;
        public static final int attr_7f0400af = 2130968751;
        public static final int attr_7f040006 = 2130968582;
        public static final int attr_7f04000c = 2130968588;
        public static final int attr_7f040009 = 2130968585;
        public static final int attr_7f040008 = 2130968584;
        public static final int attr_7f040023 = 2130968611;
        public static final int attr_7f040017 = 2130968599;
        public static final int attr_7f04000a = 2130968586;
        public static final int attr_7f040024 = 2130968612;
        public static final int attr_7f04001b = 2130968603;
        public static final int attr_7f04001d = 2130968605;
        public static final int attr_7f0400a8 = 2130968744;
        public static final int attr_7f040068 = 2130968680;
        public static final int attr_7f04007c = 2130968700;
        public static final int attr_7f040030 = 2130968624;
        public static final int attr_7f04001e = 2130968606;
        public static final int attr_7f040003 = 2130968579;
        public static final int attr_7f040002 = 2130968578;
        public static final int attr_7f0400e9 = 2130968809;
        public static final int attr_7f0400fe = 2130968830;
        public static final int attr_7f040168 = 2130968936;
        public static final int attr_7f0402d3 = 2130969299;
        public static final int attr_7f0400a9 = 2130968745;
        public static final int attr_7f0400d8 = 2130968792;
        public static final int attr_7f040257 = 2130969175;
        public static final int attr_7f0402b5 = 2130969269;
        public static final int attr_7f0400a6 = 2130968742;
        public static final int attr_7f040227 = 2130969127;
        public static final int attr_7f040229 = 2130969129;
        public static final int attr_7f040214 = 2130969108;
        public static final int attr_7f040242 = 2130969154;
        public static final int attr_7f0401cb = 2130969035;
        public static final int attr_7f0402d4 = 2130969300;
        public static final int attr_7f040244 = 2130969156;
        public static final int attr_7f040282 = 2130969218;
        public static final int attr_7f040005 = 2130968581;
    }

    /**
     * Boolean resource ids. Most have a readable name and a hex literal. bool_7f050003 is decimal
     * instead: 0x7f050003 is 2130706432 + 327683 = 2131034115.
     */
    public static final class bool {
        public static final int use_custom_loader = 0x7f055006;
        public static final int scale_title_text = 0x7f052003;
        /**
         * BoolIds.tabletMode holds this same literal, 0x7f05500f, so both names resolve to one
         * resource. Edit the two literals together; changing either one alone makes the names
         * point at different entries with no error.
         */
        public static final int is_tablet = 0x7f05500f;
        public static final int custom_progress_dialog = 0x7f053044;
        public static final int bool_7f050003 = 2131034115;
        public static final int scale_header_text = 0x7f05401b;
        public static final int use_two_pane = 0x7f05401c;
    }

    /**
     * Color ids, all in decimal. For example, color_7f060013 = 2130706432 + 0x060013 (393235) =
     * 2131099667. The declaration order is unsorted and has no effect, because no constant here
     * refers to another.
     */
    public static final class color {
        public static final int color_7f060013 = 2131099667;
        public static final int color_7f060014 = 2131099668;
        public static final int color_7f060017 = 2131099671;
        public static final int color_7f060016 = 2131099670;
        public static final int color_7f060007 = 2131099655;
        public static final int color_7f060012 = 2131099666;
        public static final int color_7f060015 = 2131099669;
    }

    /**
     * Dimension ids. max_layout_height (0x7f07d010) and default_height (0x7f07d011) are adjacent
     * hex values. The numbered ones are decimal, for example dimen_7f070202 = 2130706432 +
     * 0x070202 (459266) = 2131165698.
     */
    public static final class dimen {
        public static final int max_layout_height = 0x7f07d010;
        public static final int default_height = 0x7f07d011;
        public static final int dimen_7f070009 = 2131165193;
        public static final int dimen_7f07000a = 2131165194;
        public static final int dimen_7f070202 = 2131165698;
        public static final int dimen_7f07002a = 2131165226;
        public static final int dimen_7f070203 = 2131165699;
        public static final int dimen_7f070205 = 2131165701;
        public static final int dimen_7f070037 = 2131165239;
        public static final int dimen_7f070036 = 2131165238;
        public static final int dimen_7f070206 = 2131165702;
        public static final int dimen_7f070017 = 2131165207;
        public static final int dimen_7f070016 = 2131165206;
        public static final int dimen_7f070029 = 2131165225;
    }

    /**
     * Drawable ids. Only button_disabled and button_enabled are in hex, at the consecutive values
     * 0x7f084008 and 0x7f084009. The rest are decimal, for example drawable_7f080048 = 2130706432
     * + 0x080048 (524360) = 2131230792.
     */
    public static final class drawable {
        public static final int drawable_7f080048 = 2131230792;
        public static final int drawable_7f080021 = 2131230753;
        public static final int drawable_7f080023 = 2131230755;
        public static final int drawable_7f08000a = 2131230730;
        public static final int drawable_7f08003d = 2131230781;
        public static final int drawable_7f08003c = 2131230780;
        public static final int drawable_7f080008 = 2131230728;
        public static final int drawable_7f080010 = 2131230736;
        public static final int drawable_7f080016 = 2131230742;
        public static final int drawable_7f08000f = 2131230735;
        public static final int drawable_7f080017 = 2131230743;
        public static final int drawable_7f080015 = 2131230741;
        public static final int drawable_7f08000e = 2131230734;
        public static final int drawable_7f08001a = 2131230746;
        public static final int drawable_7f08001e = 2131230750;
        public static final int drawable_7f08001b = 2131230747;
        public static final int drawable_7f08003e = 2131230782;
        public static final int drawable_7f080020 = 2131230752;
        public static final int drawable_7f080024 = 2131230756;
        public static final int drawable_7f080025 = 2131230757;
        public static final int drawable_7f080019 = 2131230745;
        public static final int drawable_7f08000d = 2131230733;
        public static final int drawable_7f080006 = 2131230726;
        public static final int drawable_7f08005a = 2131230810;
        public static final int drawable_7f080047 = 2131230791;
        public static final int drawable_7f080046 = 2131230790;
        public static final int drawable_7f080040 = 2131230784;
        public static final int drawable_7f080053 = 2131230803;
        public static final int drawable_7f08003f = 2131230783;
        public static final int drawable_7f080049 = 2131230793;
        public static final int drawable_7f080054 = 2131230804;
        public static final int drawable_7f080050 = 2131230800;
        public static final int drawable_7f080031 = 2131230769;
        public static final int drawable_7f08004c = 2131230796;
        public static final int drawable_7f08004b = 2131230795;
        public static final int drawable_7f08004d = 2131230797;
        public static final int drawable_7f08004a = 2131230794;
        public static final int drawable_7f080056 = 2131230806;
        public static final int drawable_7f08004f = 2131230799;
        public static final int drawable_7f080058 = 2131230808;
        public static final int drawable_7f080059 = 2131230809;
        public static final int drawable_7f080055 = 2131230805;
        public static final int drawable_7f080051 = 2131230801;
        public static final int drawable_7f080057 = 2131230807;
        public static final int drawable_7f080052 = 2131230802;
        public static final int drawable_7f080009 = 2131230729;
        public static final int button_disabled = 0x7f084008;
        public static final int button_enabled = 0x7f084009;
    }

    /**
     * View ids. The same name can appear in more than one group without clashing, because Java
     * scopes each one by its nested class. For example, id.balance_label (0x7f094124) and
     * string.balance_label (0x7f104080) are different numbers, so a caller has to qualify the name
     * with the right group to get the intended resource.
     */
    public static final class id {
        /**
         * From comments_input (0x7f095049) to value_stars (0x7f095091), the values rise by one in
         * alphabetical name order: 73 names for 73 values. content_layout and summary_text are the
         * exceptions and sit elsewhere. Five rating sections fall in this run: food, recommend,
         * repeat, service and value. Each section takes twelve ids: divider, question,
         * reason_input, reason_label, reason_layout, section, five single stars and the stars
         * group.
         */
        public static final int comments_input = 0x7f095049;
        public static final int comments_label = 0x7f09504a;
        /**
         * content_layout at 0x7f095025 lies well below the rising run that starts at
         * comments_input, so counting from a neighbouring name does not reach it.
         */
        public static final int content_layout = 0x7f095025;
        public static final int food_divider = 0x7f09504b;
        public static final int food_question = 0x7f09504c;
        public static final int food_reason_input = 0x7f09504d;
        public static final int food_reason_label = 0x7f09504e;
        public static final int food_reason_layout = 0x7f09504f;
        public static final int food_section = 0x7f095050;
        /**
         * The food stars run from food_star_1 at 0x7f095051 to food_star_5 at 0x7f095055, with
         * food_stars next at 0x7f095056. Recommend, repeat, service and value are laid out the
         * same way. While this numbering holds, star n of a section equals its star_1 plus n - 1;
         * for example, service_star_1 0x7f09507a + 4 = 0x7f09507e = service_star_5.
         */
        public static final int food_star_1 = 0x7f095051;
        public static final int food_star_2 = 0x7f095052;
        public static final int food_star_3 = 0x7f095053;
        public static final int food_star_4 = 0x7f095054;
        public static final int food_star_5 = 0x7f095055;
        public static final int food_stars = 0x7f095056;
        public static final int header_back = 0x7f095057;
        public static final int header_left_icon = 0x7f095058;
        public static final int header_title = 0x7f095059;
        public static final int header_view = 0x7f09505a;
        public static final int network_view = 0x7f09505b;
        public static final int recommend_divider = 0x7f09505c;
        public static final int recommend_question = 0x7f09505d;
        public static final int recommend_reason_input = 0x7f09505e;
        public static final int recommend_reason_label = 0x7f09505f;
        public static final int recommend_reason_layout = 0x7f095060;
        public static final int recommend_section = 0x7f095061;
        public static final int recommend_star_1 = 0x7f095062;
        public static final int recommend_star_2 = 0x7f095063;
        public static final int recommend_star_3 = 0x7f095064;
        public static final int recommend_star_4 = 0x7f095065;
        public static final int recommend_star_5 = 0x7f095066;
        public static final int recommend_stars = 0x7f095067;
        public static final int repeat_divider = 0x7f095068;
        public static final int repeat_question = 0x7f095069;
        public static final int repeat_reason_input = 0x7f09506a;
        public static final int repeat_reason_label = 0x7f09506b;
        public static final int repeat_reason_layout = 0x7f09506c;
        public static final int repeat_section = 0x7f09506d;
        public static final int repeat_star_1 = 0x7f09506e;
        public static final int repeat_star_2 = 0x7f09506f;
        public static final int repeat_star_3 = 0x7f095070;
        public static final int repeat_star_4 = 0x7f095071;
        public static final int repeat_star_5 = 0x7f095072;
        public static final int repeat_stars = 0x7f095073;
        public static final int service_divider = 0x7f095074;
        public static final int service_question = 0x7f095075;
        public static final int service_reason_input = 0x7f095076;
        public static final int service_reason_label = 0x7f095077;
        public static final int service_reason_layout = 0x7f095078;
        public static final int service_section = 0x7f095079;
        public static final int service_star_1 = 0x7f09507a;
        public static final int service_star_2 = 0x7f09507b;
        public static final int service_star_3 = 0x7f09507c;
        public static final int service_star_4 = 0x7f09507d;
        public static final int service_star_5 = 0x7f09507e;
        public static final int service_stars = 0x7f09507f;
        /**
         * The four success ids take 0x7f095080 to 0x7f095083. They sit between service_stars
         * (0x7f09507f) and summary_image (0x7f095084) in the same alphabetical run.
         */
        public static final int success_dialog = 0x7f095080;
        public static final int success_message = 0x7f095081;
        public static final int success_ok = 0x7f095082;
        public static final int success_overlay = 0x7f095083;
        public static final int summary_image = 0x7f095084;
        public static final int summary_layout = 0x7f095085;
        /**
         * summary_text breaks the run. At 0x7f09410a it lies below comments_input, so it is not
         * summary_layout (0x7f095085) plus one.
         */
        public static final int summary_text = 0x7f09410a;
        public static final int value_divider = 0x7f095086;
        public static final int value_question = 0x7f095087;
        public static final int value_reason_input = 0x7f095088;
        public static final int value_reason_label = 0x7f095089;
        public static final int value_reason_layout = 0x7f09508a;
        public static final int value_section = 0x7f09508b;
        public static final int value_star_1 = 0x7f09508c;
        public static final int value_star_2 = 0x7f09508d;
        public static final int value_star_3 = 0x7f09508e;
        public static final int value_star_4 = 0x7f09508f;
        public static final int value_star_5 = 0x7f095090;
        public static final int value_stars = 0x7f095091;
        /**
         * This block is not in value order. Taken as written, rewards_list 0x7f093055,
         * list_container 0x7f093054, empty_view 0x7f093053 and empty_container 0x7f093052 fall by
         * one each. header_layout, header_image and message_text come from other ranges.
         */
        public static final int rewards_list = 0x7f093055;
        public static final int placeholder_image = 0x7f09304d;
        public static final int message_text = 0x7f092009;
        public static final int list_container = 0x7f093054;
        public static final int header_layout = 0x7f09500a;
        public static final int header_image = 0x7f0940a2;
        public static final int empty_view = 0x7f093053;
        public static final int empty_container = 0x7f093052;
        public static final int bottom_layout = 0x7f09302f;
        /**
         * The numbered ids are decimal. For example, id_7f09094e = 2130706432 + 0x09094e (592206)
         * = 2131298638.
         */
        public static final int id_7f09094e = 2131298638;
        public static final int id_7f09006b = 2131296363;
        public static final int id_7f0902f5 = 2131297013;
        public static final int id_7f0903a0 = 2131297184;
        public static final int id_7f09051e = 2131297566;
        public static final int id_7f090522 = 2131297570;
        public static final int id_7f09006e = 2131296366;
        public static final int id_7f090077 = 2131296375;
        public static final int id_7f090071 = 2131296369;
        public static final int id_7f090078 = 2131296376;
        public static final int id_7f090281 = 2131296897;
        public static final int id_7f090075 = 2131296373;
        public static final int id_7f09007e = 2131296382;
        public static final int id_7f0902ba = 2131296954;
        public static final int id_7f0900c4 = 2131296452;
        public static final int id_7f09027a = 2131296890;
        public static final int id_7f090678 = 2131297912;
        public static final int id_7f090414 = 2131297300;
        public static final int id_7f0902f4 = 2131297012;
        public static final int id_7f0902bd = 2131296957;
        public static final int id_7f090184 = 2131296644;
        public static final int id_7f09006f = 2131296367;
        public static final int id_7f09006a = 2131296362;
        public static final int id_7f090790 = 2131298192;
        public static final int id_7f090959 = 2131298649;
        public static final int id_7f09094f = 2131298639;
        public static final int id_7f090960 = 2131298656;
        public static final int id_7f0905e7 = 2131297767;
        public static final int id_7f090951 = 2131298641;
        public static final int id_7f0909c5 = 2131298757;
        public static final int id_7f09095f = 2131298655;
        public static final int id_7f0904e1 = 2131297505;
        public static final int id_7f09095a = 2131298650;
        public static final int id_7f09095c = 2131298652;
        public static final int id_7f09095e = 2131298654;
        public static final int id_7f09095b = 2131298651;
        public static final int id_7f09095d = 2131298653;
        public static final int id_7f090a22 = 2131298850;
        public static final int id_7f0909d3 = 2131298771;
        public static final int id_7f09099e = 2131298718;
        public static final int id_7f090069 = 2131296361;
        public static final int id_7f090ace = 2131299022;
        public static final int id_7f090a1d = 2131298845;
        public static final int id_7f090abd = 2131299005;
        public static final int id_7f090a54 = 2131298900;
        public static final int id_7f090ac4 = 2131299012;
        public static final int id_7f090a53 = 2131298899;
        public static final int id_7f090abe = 2131299006;
        /**
         * The names from account_view to title_text are listed alphabetically, not by value.
         * Seventeen of them fill 0x7f094123 through 0x7f094133 in name order. The other ten come
         * from elsewhere: amount_text, back_button, card_image, card_number_input, header_text,
         * logo_image, pin_input, root_layout, submit_button and title_text.
         */
        public static final int account_view = 0x7f094123;
        public static final int amount_text = 0x7f094031;
        public static final int back_button = 0x7f094032;
        public static final int balance_label = 0x7f094124;
        public static final int balance_text = 0x7f094125;
        public static final int card_image = 0x7f09403c;
        public static final int card_number_input = 0x7f09404b;
        public static final int card_pager = 0x7f094126;
        public static final int header_text = 0x7f092007;
        public static final int layout_action = 0x7f094127;
        public static final int layout_card = 0x7f094128;
        public static final int layout_container = 0x7f094129;
        public static final int layout_delete = 0x7f09412a;
        public static final int layout_header = 0x7f09412b;
        public static final int layout_number = 0x7f09412c;
        public static final int layout_pay = 0x7f09412d;
        public static final int layout_pin = 0x7f09412e;
        public static final int logo_image = 0x7f0940b2;
        public static final int number_hint = 0x7f09412f;
        public static final int pager_layout = 0x7f094130;
        public static final int pin_error = 0x7f094131;
        public static final int pin_input = 0x7f0940cd;
        public static final int pin_label = 0x7f094132;
        public static final int root_layout = 0x7f0940e7;
        public static final int submit_button = 0x7f094104;
        public static final int tab_layout = 0x7f094133;
        public static final int title_text = 0x7f094017;
    }

    /**
     * Layout ids. The named ones are in hex and the numbered ones in decimal. For example,
     * layout_7f0c018b = 2130706432 + 0x0c018b (786827) = 2131493259.
     */
    public static final class layout {
        public static final int activity_feedback = 0x7f0c500c;
        public static final int activity_basket = 0x7f0c3043;
        public static final int layout_7f0c0003 = 2131492867;
        public static final int layout_7f0c0005 = 2131492869;
        public static final int layout_7f0c000e = 2131492878;
        public static final int layout_7f0c000b = 2131492875;
        public static final int layout_7f0c000d = 2131492877;
        public static final int layout_7f0c0013 = 2131492883;
        public static final int layout_7f0c0007 = 2131492871;
        public static final int layout_7f0c000c = 2131492876;
        public static final int layout_7f0c0012 = 2131492882;
        public static final int layout_7f0c0011 = 2131492881;
        public static final int layout_7f0c000f = 2131492879;
        public static final int layout_7f0c0015 = 2131492885;
        public static final int layout_7f0c0017 = 2131492887;
        public static final int layout_7f0c0018 = 2131492888;
        public static final int layout_7f0c0010 = 2131492880;
        public static final int layout_7f0c0002 = 2131492866;
        public static final int layout_7f0c0000 = 2131492864;
        public static final int layout_7f0c018b = 2131493259;
        public static final int layout_7f0c0006 = 2131492870;
        public static final int layout_7f0c0019 = 2131492889;
        public static final int layout_7f0c0016 = 2131492886;
        public static final int layout_7f0c001b = 2131492891;
        /**
         * The two gift card layouts are separate resources with distinct values, 0x7f0c4007 and
         * 0x7f0c4019. Only the activity_ and fragment_ prefixes tell their names apart.
         */
        public static final int activity_gift_card = 0x7f0c4007;
        public static final int fragment_gift_card = 0x7f0c4019;
    }

    /**
     * String ids. There are five rate_*_error strings, for food, service, value, recommend and
     * repeat. They match the five rating sections in the id group one for one and take the
     * consecutive values 0x7f10503c to 0x7f105040.
     */
    public static final class string {
        public static final int feedback_title = 0x7f10503b;
        public static final int rate_food_error = 0x7f10503c;
        public static final int rate_service_error = 0x7f10503d;
        public static final int rate_value_error = 0x7f10503e;
        public static final int rate_recommend_error = 0x7f10503f;
        public static final int rate_repeat_error = 0x7f105040;
        public static final int network_error = 0x7f105041;
        public static final int feedback_success = 0x7f105042;
        public static final int progress_title = 0x7f105026;
        public static final int progress_message = 0x7f104058;
        /**
         * network_error, no_connection and connection_error are three ids with three different
         * values. Replacing one name with another therefore loads a different string resource.
         */
        public static final int no_connection = 0x7f105019;
        public static final int basket_title = 0x7f10304c;
        public static final int basket_message = 0x7f10304b;
        public static final int back_button_description = 0x7f10304a;
        /**
         * The numbered strings are decimal. For example, string_7f100011 = 2130706432 + 0x100011
         * (1048593) = 2131755025.
         */
        public static final int string_7f100011 = 2131755025;
        public static final int string_7f100014 = 2131755028;
        public static final int string_7f10001d = 2131755037;
        public static final int string_7f10001a = 2131755034;
        public static final int string_7f10001c = 2131755036;
        public static final int string_7f100021 = 2131755041;
        public static final int string_7f10001b = 2131755035;
        public static final int string_7f10001e = 2131755038;
        public static final int string_7f10001f = 2131755039;
        public static final int string_7f100025 = 2131755045;
        public static final int string_7f100020 = 2131755040;
        public static final int string_7f100018 = 2131755032;
        public static final int string_7f100019 = 2131755033;
        public static final int string_7f100015 = 2131755029;
        public static final int balance_label = 0x7f104080;
        /**
         * balance_label, card_number_required, logo_description, pin_required and title_label fill
         * 0x7f104080 to 0x7f104084 in that order.
         */
        public static final int card_number_required = 0x7f104081;
        public static final int connection_error = 0x7f104025;
        public static final int gift_card_title = 0x7f10403e;
        public static final int loading_message = 0x7f105016;
        public static final int loading_title = 0x7f104048;
        public static final int logo_description = 0x7f104082;
        public static final int pin_required = 0x7f104083;
        public static final int title_label = 0x7f104084;
    }

    /**
     * Style ids. The numbered ones are decimal, for example style_7f110008 = 2130706432 + 0x110008
     * (1114120) = 2131820552. gift_card_theme is given in hex.
     */
    public static final class style {
        public static final int style_7f11018b = 2131820939;
        public static final int style_7f110008 = 2131820552;
        public static final int style_7f110197 = 2131820951;
        public static final int gift_card_theme = 0x7f134002;
    }

    /**
     * Passing an int[] set to Context.obtainStyledAttributes returns a TypedArray in the same
     * order as the set. An index constant therefore only means something together with the set it
     * was made for. Inserting, removing or reordering an element shifts every later position, and
     * the indices then read the wrong attribute.
     */
    public static final class styleable {
        public static final int[] LayoutAttrs = {attr.layoutHeight};
        /**
         * Worked case: LayoutAttrs is {attr.layoutHeight}, that is {0x7f04d001}. Reading position
         * LayoutAttrs_layoutHeight = 0 of the result therefore returns layoutHeight.
         */
        public static final int LayoutAttrs_layoutHeight = 0;
        /**
         * The number after "index" matches the value held, and the number after the underscore
         * counts repeats of that value. So index0_1 up to index0_26 hold 0, and index7_1 to
         * index7_10 hold 7. Equal values are interchangeable as numbers, but the name does not say
         * which set a constant belongs to.
         */
        public static final int index0_1 = 0;
        public static final int index2_1 = 2;
        public static final int index7_1 = 7;
        public static final int index9_1 = 9;
        public static final int index12_1 = 12;
        public static final int index10_1 = 10;
        public static final int index3_1 = 3;
        public static final int index13_1 = 13;
        public static final int index15_1 = 15;
        public static final int index14_1 = 14;
        public static final int index0_2 = 0;
        public static final int index20_1 = 20;
        public static final int index22_1 = 22;
        public static final int index26_1 = 26;
        public static final int index17_1 = 17;
        public static final int index7_2 = 7;
        public static final int index0_3 = 0;
        public static final int index2_2 = 2;
        public static final int index4_1 = 4;
        public static final int index1_1 = 1;
        public static final int index4_2 = 4;
        public static final int index13_2 = 13;
        public static final int index3_2 = 3;
        public static final int index6_1 = 6;
        /**
         * Using index115_1 needs a set of at least 116 attributes, index114_1 at least 115 and
         * index84_1 at least 85. The longest array declared in this class, attrs13, has seven
         * entries. The same holds for index116_1 through index124_1 further down.
         */
        public static final int index115_1 = 115;
        public static final int index114_1 = 114;
        public static final int index84_1 = 84;
        public static final int index11_1 = 11;
        public static final int index5_1 = 5;
        public static final int index5_2 = 5;
        public static final int index1_2 = 1;
        public static final int index119_1 = 119;
        public static final int index6_2 = 6;
        public static final int index4_3 = 4;
        public static final int index116_1 = 116;
        public static final int index0_4 = 0;
        public static final int index2_3 = 2;
        public static final int index11_2 = 11;
        public static final int index5_3 = 5;
        public static final int index7_3 = 7;
        public static final int index6_3 = 6;
        public static final int index3_3 = 3;
        public static final int index9_2 = 9;
        public static final int index1_3 = 1;
        public static final int index8_1 = 8;
        public static final int index11_3 = 11;
        public static final int index10_2 = 10;
        public static final int index9_3 = 9;
        public static final int index3_4 = 3;
        public static final int index14_2 = 14;
        public static final int index8_2 = 8;
        public static final int index3_5 = 3;
        public static final int index7_4 = 7;
        public static final int index0_5 = 0;
        public static final int index12_2 = 12;
        public static final int index13_3 = 13;
        public static final int index14_3 = 14;
        public static final int index19_1 = 19;
        public static final int index16_1 = 16;
        public static final int index18_1 = 18;
        public static final int index0_6 = 0;
        public static final int index14_4 = 14;
        public static final int index7_5 = 7;
        public static final int index8_3 = 8;
        public static final int index3_6 = 3;
        public static final int index9_4 = 9;
        public static final int index0_7 = 0;
        public static final int index5_4 = 5;
        public static final int index3_7 = 3;
        public static final int index4_4 = 4;
        public static final int index2_4 = 2;
        public static final int index5_5 = 5;
        public static final int index13_4 = 13;
        public static final int index15_2 = 15;
        public static final int index28_1 = 28;
        public static final int index3_8 = 3;
        public static final int index2_5 = 2;
        public static final int index3_9 = 3;
        public static final int index16_2 = 16;
        public static final int index0_8 = 0;
        public static final int index11_4 = 11;
        public static final int index1_4 = 1;
        public static final int index4_5 = 4;
        public static final int index121_1 = 121;
        public static final int index124_1 = 124;
        public static final int index123_1 = 123;
        public static final int index5_6 = 5;
        public static final int index0_9 = 0;
        public static final int index9_5 = 9;
        public static final int index12_3 = 12;
        public static final int index23_1 = 23;
        public static final int index12_4 = 12;
        public static final int index5_7 = 5;
        public static final int index2_6 = 2;
        public static final int index10_3 = 10;
        public static final int index1_5 = 1;
        public static final int index1_6 = 1;
        public static final int index1_7 = 1;
        public static final int index0_10 = 0;
        public static final int index11_5 = 11;
        public static final int index0_11 = 0;
        public static final int index8_4 = 8;
        public static final int index10_4 = 10;
        public static final int index16_3 = 16;
        public static final int index15_3 = 15;
        public static final int index14_5 = 14;
        public static final int index6_4 = 6;
        public static final int index6_5 = 6;
        public static final int index10_5 = 10;
        public static final int index2_7 = 2;
        public static final int index2_8 = 2;
        public static final int index0_12 = 0;
        public static final int index2_9 = 2;
        public static final int index8_5 = 8;
        public static final int index8_6 = 8;
        public static final int index18_2 = 18;
        public static final int index4_6 = 4;
        public static final int index1_8 = 1;
        public static final int index0_13 = 0;
        public static final int index1_9 = 1;
        public static final int index2_10 = 2;
        public static final int index5_8 = 5;
        public static final int index11_6 = 11;
        public static final int index0_14 = 0;
        public static final int index6_6 = 6;
        public static final int index3_10 = 3;
        public static final int index5_9 = 5;
        public static final int index9_6 = 9;
        public static final int index7_6 = 7;
        public static final int index2_11 = 2;
        public static final int index12_5 = 12;
        public static final int index17_2 = 17;
        public static final int index7_7 = 7;
        public static final int index21_1 = 21;
        public static final int index7_8 = 7;
        public static final int index3_11 = 3;
        public static final int index20_2 = 20;
        public static final int index22_2 = 22;
        public static final int index0_15 = 0;
        public static final int index5_10 = 5;
        public static final int index1_10 = 1;
        public static final int index2_12 = 2;
        public static final int index5_11 = 5;
        public static final int index4_7 = 4;
        public static final int index15_4 = 15;
        public static final int index7_9 = 7;
        public static final int index0_16 = 0;
        public static final int index3_12 = 3;
        public static final int index4_8 = 4;
        public static final int index19_2 = 19;
        public static final int index1_11 = 1;
        public static final int index13_5 = 13;
        public static final int index1_12 = 1;
        public static final int index13_6 = 13;
        public static final int index118_1 = 118;
        public static final int index117_1 = 117;
        public static final int index1_13 = 1;
        public static final int index0_17 = 0;
        public static final int index122_1 = 122;
        public static final int index0_18 = 0;
        public static final int index1_14 = 1;
        public static final int index8_7 = 8;
        public static final int index2_13 = 2;
        public static final int index6_7 = 6;
        public static final int index13_7 = 13;
        public static final int index8_8 = 8;
        public static final int index17_3 = 17;
        public static final int index120_1 = 120;
        public static final int index2_14 = 2;
        public static final int index3_13 = 3;
        public static final int index0_19 = 0;
        public static final int index0_20 = 0;
        public static final int index0_21 = 0;
        public static final int index20_3 = 20;
        public static final int index2_15 = 2;
        public static final int index1_15 = 1;
        public static final int index5_12 = 5;
        public static final int index1_16 = 1;
        public static final int index2_16 = 2;
        public static final int index4_9 = 4;
        public static final int index0_22 = 0;
        public static final int index3_14 = 3;
        public static final int index3_15 = 3;
        public static final int index1_17 = 1;
        public static final int index0_23 = 0;
        public static final int index3_16 = 3;
        public static final int index4_10 = 4;
        public static final int index1_18 = 1;
        public static final int index6_8 = 6;
        public static final int index7_10 = 7;
        public static final int index3_17 = 3;
        public static final int index14_6 = 14;
        public static final int index4_11 = 4;
        public static final int index15_5 = 15;
        public static final int index2_17 = 2;
        public static final int index6_9 = 6;
        public static final int index12_6 = 12;
        public static final int index10_6 = 10;
        public static final int index1_19 = 1;

        /**
         * attrs01, attrs04, attrs07, attrs14, attrs15, attrs19, attrs21, attrs22, attrs24,
         * attrs28, attrs29, attrs33, attrs37, attrs38 and attrs39 are empty. A TypedArray made
         * from one of them has length 0, so no index constant addresses a slot in it, not even 0.
         */
        public static final int[] attrs01 = new int[0];
        /**
         * attrs02 has one entry, 16842931, which is also the first entry of attrs25. Position 0
         * therefore reads the same attribute from either set.
         */
        public static final int[] attrs02 = new int[]{16842931};
        public static final int[] attrs03 = new int[]{16843071};
        public static final int[] attrs04 = new int[0];
        /**
         * The non-empty sets list their ids in ascending numeric order. In mixed sets the smaller
         * ids come before the 213096xxxx ones. Keeping that order means a new id goes in at its
         * sorted place, which moves each later position up by one.
         */
        public static final int[] attrs05 = new int[]{
                2130968630,
                2130968631,
                2130968734,
                2130968912,
                2130969213,
                2130969297
        };
        public static final int[] attrs06 = new int[]{
                2130968838,
                2130968938
        };
        public static final int[] attrs07 = new int[0];
        /**
         * attrs08 and attrs35 hold the same six ids in the same order, so positions 0 to 5 read
         * the same attributes from either. They are still two separate array objects, so ==
         * between them is false.
         */
        public static final int[] attrs08 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        /**
         * One id can sit at different positions in different sets. 16842960 is at position 0 here
         * and in attrs42, but at position 1 in attrs27. 16843161 is at position 1 here but at
         * position 0 in attrs10 and attrs36. This is why an index is tied to its set.
         */
        public static final int[] attrs09 = new int[]{
                16842960,
                16843161
        };
        public static final int[] attrs10 = new int[]{
                16843161,
                16843849,
                16843850,
                16843851
        };
        /**
         * attrs11 and attrs12 each hold one smaller id followed by three larger ones. Because of
         * the ascending order, the smaller id takes position 0 and the other three take positions
         * 1 to 3.
         */
        public static final int[] attrs11 = new int[]{
                16843033,
                2130969196,
                2130969284,
                2130969285
        };
        public static final int[] attrs12 = new int[]{
                16843074,
                2130969281,
                2130969282,
                2130969283
        };
        /**
         * attrs13 is the longest set in this class, with seven entries, so its valid positions are
         * 0 to 6.
         */
        public static final int[] attrs13 = new int[]{
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        public static final int[] attrs14 = new int[0];
        public static final int[] attrs15 = new int[0];
        /**
         * attrs16 holds 2130968614 at position 0. attrs17 holds the next id, 2130968615, at
         * position 2, behind two smaller ids.
         */
        public static final int[] attrs16 = new int[]{
                2130968614
        };
        public static final int[] attrs17 = new int[]{
                16843173,
                16843551,
                2130968615
        };
        public static final int[] attrs18 = new int[]{
                16843015,
                2130968675,
                2130968682,
                2130968683
        };
        public static final int[] attrs19 = new int[0];
        /**
         * attrs20 holds six consecutive ids, so position k holds 2130968890 + k. For example,
         * position 5 holds 2130968895.
         */
        public static final int[] attrs20 = new int[]{
                2130968890,
                2130968891,
                2130968892,
                2130968893,
                2130968894,
                2130968895
        };
        public static final int[] attrs21 = new int[0];
        public static final int[] attrs22 = new int[0];
        public static final int[] attrs23 = new int[]{
                16843173,
                16844052
        };
        public static final int[] attrs24 = new int[0];
        public static final int[] attrs25 = new int[]{
                16842931,
                16842996,
                16842997,
                16843137
        };
        public static final int[] attrs26 = new int[]{
                16843436,
                16843437
        };
        public static final int[] attrs27 = new int[]{
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        public static final int[] attrs28 = new int[0];
        public static final int[] attrs29 = new int[0];
        /**
         * 16843126 is at position 0 in attrs30 but at position 1 in attrs34, where 16842930 comes
         * before it.
         */
        public static final int[] attrs30 = new int[]{
                16843126,
                16843465,
                2130969101
        };
        public static final int[] attrs31 = new int[]{
                2130969199
        };
        public static final int[] attrs32 = new int[]{
                2130969102,
                2130969105
        };
        public static final int[] attrs33 = new int[0];
        public static final int[] attrs34 = new int[]{
                16842930,
                16843126,
                16843131,
                16843362,
                2130969116
        };
        public static final int[] attrs35 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static final int[] attrs36 = new int[]{
                16843161
        };
        public static final int[] attrs37 = new int[0];
        public static final int[] attrs38 = new int[0];
        public static final int[] attrs39 = new int[0];
        /**
         * attrs40 has five entries, so positions 0 to 4 are valid. Its two middle ids, 2130969103
         * and 2130969104, lie between the two entries of attrs32.
         */
        public static final int[] attrs40 = new int[]{
                16842752,
                16842970,
                2130969103,
                2130969104,
                2130969274
        };
        public static final int[] attrs41 = new int[]{
                16842964,
                2130968633,
                2130968634
        };
        /**
         * attrs42 starts with 16842960, the same id that opens attrs09.
         */
        public static final int[] attrs42 = new int[]{
                16842960,
                16842994,
                16842995
        };

        /**
         * This second run of index constants continues the repeat counters of the first. index4_11
         * above is followed by index4_12 here, index0_23 by index0_24, and index1_19 by index1_20.
         */
        public static final int index4_12 = 4;
        public static final int index25_1 = 25;
        public static final int index27_1 = 27;
        public static final int index21_2 = 21;
        public static final int index12_7 = 12;
        public static final int index17_4 = 17;
        public static final int index22_3 = 22;
        public static final int index26_2 = 26;
        public static final int index10_7 = 10;
        /**
         * index29_1 needs a set of at least 30 attributes and index28_2 at least 29.
         */
        public static final int index29_1 = 29;
        public static final int index28_2 = 28;
        public static final int index9_7 = 9;
        public static final int index24_1 = 24;
        public static final int index25_2 = 25;
        public static final int index18_3 = 18;
        public static final int index27_2 = 27;
        public static final int index2_18 = 2;
        public static final int index0_24 = 0;
        public static final int index1_20 = 1;
        public static final int index2_19 = 2;
        public static final int index0_25 = 0;
        public static final int index4_13 = 4;
        public static final int index0_26 = 0;
        public static final int index1_21 = 1;
    }

    /** The appcompat attribute sets that the carried popup window and compound button helpers read. */
    public static final class Styleable {
        /**
         * These values come from appcompat's R.styleable rather than from literals, so they match
         * the attribute sets of the appcompat library in use.
         */
        public static final int[] PopupWindow = androidx.appcompat.R.styleable.PopupWindow;
        /**
         * The local names differ from the library's. PopupWindow_aboveAnchor takes appcompat's
         * PopupWindow_overlapAnchor index, and PopupWindow_background takes
         * PopupWindow_android_popupBackground. To trace what a read returns, follow the name on
         * the right-hand side.
         */
        public static final int PopupWindow_aboveAnchor = androidx.appcompat.R.styleable.PopupWindow_overlapAnchor;
        public static final int PopupWindow_background = androidx.appcompat.R.styleable.PopupWindow_android_popupBackground;
        public static final int[] CompoundButton = androidx.appcompat.R.styleable.CompoundButton;
        /**
         * The four CompoundButton constants are positions in the CompoundButton array above. They
         * have no meaning against the styleable sets declared earlier in this class.
         */
        public static final int CompoundButton_android_button = androidx.appcompat.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonCompat = androidx.appcompat.R.styleable.CompoundButton_buttonCompat;
        public static final int CompoundButton_buttonTint = androidx.appcompat.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = androidx.appcompat.R.styleable.CompoundButton_buttonTintMode;
    }

    /** Strings the SSO detail listener reads. */
    public static final class StringIds {
        /**
         * subtitle (0x7f10d800) and BoolIds.hasNonEmbeddedTabs (0x7f05d800) share the low half
         * d800 but differ in the type byte, 0x10 against 0x05. Only the full 32-bit value
         * identifies a resource, so the two name different resources.
         */
        public static final int subtitle = 0x7f10d800;
    }

    /** Booleans the SSO detail and tab listeners read; tabletMode is the bool is_tablet. */
    public static final class BoolIds {
        public static final int hasNonEmbeddedTabs = 0x7f05d800;
        public static final int tabletMode = 0x7f05500f;
    }
}
