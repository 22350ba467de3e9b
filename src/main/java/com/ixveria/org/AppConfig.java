/*
 * Holds process-wide static state shared across screens: ad objects, load and show flags, and ad
 * unit IDs, alongside helpers that read and write the Prefs store. isOpenVpn classifies the saved
 * config string by its URI scheme and records the chosen protocol under AppKeys.proto. setIds
 * copies ad unit IDs from appModel into preferences, so appModel must be assigned before it runs.
 * The flag helpers turn a country code or file path into a drawable resource ID through
 * AppClass.context, which must already be set.
 */
package com.ixveria.org;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.ixveria.org.models.AppModel;
import com.ixveria.org.models.ConfigModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pixplicity.easyprefs.library.Prefs;
import com.v2rayng.NGConst;

public class AppConfig {
    public static int versionCode = 3;

    public static InterstitialAd afterConnectAd;
    public static InterstitialAd beforeInterstitial;
    public static InterstitialAd afterDisconnect;
    public static InterstitialAd interstitialAd;
    public static boolean isClicked =false;

     public static boolean isBeforeLoaded =false;
    public static boolean isAfterDcLoaded =false;
    public static boolean isAfterConnectLoaded =false;
    public static boolean isSplashLoaded =false;
    public static boolean isNativeLoaded =false;
    public static boolean isBeforeShown =false;
    public static boolean isTryFromSplash =false;

    public static String vpnStatusTag = "cifan-vpn-log";
    public static String admobId = "ca-app-pub-0000000000000000~0000000000";
    public static String nativeId = "---";
public static String fullSplash = "---";
public static String fullBeforeConnect = "---";
public static String fullAfterConnect = "---";
public static String fullAfterDisconnect = "---";
public static NativeAd nativeAd;
public static ConfigModel configModel;
public static AppModel appModel;

public static boolean isOpenVpn(){
    if(getConfig().startsWith("vmess://") || getConfig().startsWith("vless://")||getConfig().startsWith("ss://")||getConfig().startsWith("trojan://")){
        Prefs.putString(AppKeys.proto,"v2ray");
        return false;
    }
    else{
        Prefs.putString(AppKeys.proto,"openvpn");
        return true;
    }
}

    /**
     * Only sends the stop request to whatever listens for NGConst.BROADCAST_ACTION_SERVICE and
     * returns at once, so the tunnel may still be up when this returns.
     */
    public  static  void stopV2(Context c){
    Intent intent = new Intent(NGConst.BROADCAST_ACTION_SERVICE);
// Stop v2ray
    intent.putExtra(NGConst.BC_ACTION, NGConst.MSG_STATE_STOP);
    c.sendBroadcast(intent);
    }
    public static String getConfig(){
    return Prefs.getString(AppKeys.config,"");
    }
    /**
     * Writes preferences only and leaves the static ID fields above unchanged. Throws
     * NullPointerException if appModel or its app settings are null. admobStatus is set to "1"
     * unconditionally.
     */
    public static void setIds(){
        Prefs.putString(AppKeys.admobStatus,"1");
        Prefs.putString(AppKeys.admobId,appModel.getAppSettings().getAdmobId());
        Prefs.putString(AppKeys.nativeId,appModel.getAppSettings().getAdmobNativeHome());
        Prefs.putString(AppKeys.fullSplash,appModel.getAppSettings().getAdmobFullAfterSplash());
        Prefs.putString(AppKeys.fullAfterConnect,appModel.getAppSettings().getAdmobFullAfterConnect());
        Prefs.putString(AppKeys.fullBeforeConnect,appModel.getAppSettings().getAdmobFullBeforeConnect());
        Prefs.putString(AppKeys.fullAfterDisconnect,appModel.getAppSettings().getAdmobFullAfterDisconnect());
    }
    /**
     * Falls back to the drawable named "fast" when no country has been stored. getIdentifier
     * returns 0 when no drawable has that name.
     */
    public static int getFlag(){
        String selected = Prefs.getString(AppKeys.prefsConnectedCountryCode, "fast");
        return AppClass.context.getResources().getIdentifier(selected , "drawable", AppClass.context.getPackageName());
    }
    public static int getFlagByCode(String code){
        return AppClass.context.getResources().getIdentifier(code.toLowerCase().trim() , "drawable", AppClass.context.getPackageName());
    }
    /**
     * Splits the path on "/" and keeps the last segment ending in ".png". For example,
     * "flags/de.png" gives "de", which is then looked up as a drawable.
     */
    public static int getFlagByCodeNew(String code){
        String[] codes =code.split("/");
        String id ="";
        for (String cc:codes
             ) {
            if(!cc.equals("") && cc.toLowerCase().endsWith(".png")){
                id =cc.replace(".png","");
            }
        }
        return AppClass.context.getResources().getIdentifier(id.toLowerCase().trim() , "drawable", AppClass.context.getPackageName());
    }

    public static void showToast(Context c, String m){
        Toast.makeText(c, m, Toast.LENGTH_LONG).show();

    }
    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Context c){
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

}
