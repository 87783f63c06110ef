/*
 * Reads the subscriber id, device id and Wi-Fi MAC address from Android system services, fetching
 * the service on every call with no caching.
 */
package com.nd.dianjin.other;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceInfo {

    public static String getImsi(Context ctx) {
        return getTelephony(ctx).getSubscriberId();
    }

    public static String getImei(Context ctx) {
        return getTelephony(ctx).getDeviceId();
    }

    public static String getMac(Context ctx) {
        // Goes through the application context for the Wi-Fi service, while the telephony lookups
        // use ctx as given.
        WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    private static TelephonyManager getTelephony(Context ctx) {
        return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
