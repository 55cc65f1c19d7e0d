/*
 * Reports the device's connectivity from the Android connectivity and telephony services: whether
 * the active network is Wi-Fi or mobile, the carrier name, and a rough cellular generation label.
 * In getConnectionType and getNetworkGeneration, a SecurityException becomes NO_PERMISSION or
 * "Unknown" instead of propagating.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public enum ConnectionType {

        WIFI("wifi"),
        MOBILE("mobile"),
        DISCONNECTED("disconnected"),
        /**
         * getValue returns these display strings, not the constant names.
         */
        NO_PERMISSION("permission denied");

        private String value;

        private ConnectionType(String value){
            this.value = value;
        }

        public String getValue(){
            return value;
        }
    };

    public static NetworkInfo getActiveNetworkInfo(Context context){
        return ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static ConnectionType getConnectionType(Context context) {

        NetworkInfo info;
        try {
            info = NetworkUtils.getActiveNetworkInfo(context);
        } catch (SecurityException e) {
            // A SecurityException from the lookup is reported as NO_PERMISSION rather than thrown
            // to the caller.
            return ConnectionType.NO_PERMISSION;
        }
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectionType.MOBILE;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.WIFI;
            }
            // A connected network of any other type, such as Ethernet or Bluetooth, is also
            // reported as DISCONNECTED, the same as no network or one that is not connected.
            return ConnectionType.DISCONNECTED;
        }

        return ConnectionType.DISCONNECTED;
    }

    public static String getNetworkOperatorName(Context context){
        return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    /**
     * Maps the current cellular network type to "2G", "3G" or "4G". Any type not listed here,
     * including unknown and newer ones, and a SecurityException, give "Unknown".
     */
    public static String getNetworkGeneration(Context context) {
        TelephonyManager networkManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType;
        try {
            networkType = networkManager.getNetworkType();
        } catch (SecurityException e) {
            return "Unknown";
        }

        switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN:
            return "2G";
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
            return "3G";
        case TelephonyManager.NETWORK_TYPE_LTE:
            return "4G";

        default:
            return "Unknown";
        }

    }
}
