/*
 * Receives either three strings with a flag, or one response string.
 */
package o;

public interface ResponseCallback2 {
    void onResult(String batchString1, String batchString2, String batchString3, boolean flag);

    void onResponse(String str);
}
