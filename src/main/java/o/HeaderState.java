package o;

/** The headers state that RemoteService.sendHeaders sends. */
public class HeaderState {
}
