package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** What a client connection's controller does: queue or run calls, and tell its connection state. */
public interface ChainController {
    <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(T request);

    <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T execute(T request);

    void cancel();

    void clearPending();

    boolean isConnected();

    boolean isConnecting();

    void checkConnected();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
