package o;

/**
 * Resource ids, mirroring the generated R class.
 */
public final class AppResources {

    /**
     * These values must equal the ids the resource build generates. If the resource set changes,
     * they must be updated.
     */
    public static final class Ids {
        public static final int rootView = 2131361888;
    }

    /**
     * Some ids are assigned in a static block rather than at their declaration. Such a final is
     * not a compile-time constant, so it cannot be a switch case label or an annotation value, and
     * it is not inlined into callers.
     */
    public static final class Colors {
        public static final int primary;
        public static final int secondary;
        public static final int accent = 2131034195;
        public static final int background = 2131034174;
        public static final int surface;
        public static final int divider;

        static {
            primary = 2131034180;
            secondary = 2131034181;
            surface = 2131034182;
            divider = 2131034185;
        }
    }

    /**
     * The same split applies here: title, search, next, edit, cancel and menu are set in the
     * static block below.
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
        public static final int ResourceIds = 2131755554;

        static {
            title = 2131755588;
            search = 2131756327;
            next = 2131756563;
            edit = 2131756981;
            cancel = 2131756920;
            menu = 2131755589;
        }

    }

}
