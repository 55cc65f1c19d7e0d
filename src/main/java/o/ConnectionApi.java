package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** A connection to Play services APIs that runs calls once its clients are connected. */
interface ConnectionApi {
    <A extends ApiDescriptor.AnyClient, R extends CallResult, T extends ApiCalls.ApiCall<R, A>> T enqueue(T call);

    <A extends ApiDescriptor.AnyClient, T extends ApiCalls.ApiCall<? extends CallResult, A>> T execute(T call);

    void connect();

    void disconnect();

    void release();

    boolean isConnected();

    boolean isConnecting();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
