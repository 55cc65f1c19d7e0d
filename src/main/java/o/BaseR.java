package o;

/** Resource ids that the account screen's reset and delete listeners name (pinned in res/values/account_dialogs.xml). */
public final class BaseR {
    public static final class string {
        public static final int delete_title = 0x7f105800;
        public static final int delete_message = 0x7f105801;
    }
}
