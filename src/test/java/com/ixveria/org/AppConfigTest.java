/*
 * Robolectric tests for the static AppConfig helpers, run inside the real application so that
 * AppClass.context and Prefs exist. They fix how the stored config selects and records the
 * protocol, the stop broadcast sent to the VPN core, where the ad IDs land in Prefs, the flag
 * drawable lookup by country code, the toast length and the network check.
 */
package com.ixveria.org;

import static com.ixveria.org.AppClass.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixveria.org.models.AppModel;
import com.pixplicity.easyprefs.library.Prefs;
import com.v2rayng.NGConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void protocolFollowsConfigScheme() {
        // Each V2Ray-style URI scheme must count as not OpenVPN, and the same call must write
        // "v2ray" under the proto key.
        for (String config : new String[]{"vmess://a", "vless://a", "ss://a", "trojan://a"}) {
            Prefs.putString(AppKeys.config, config);
            assertFalse(config, AppConfig.isOpenVpn());
            assertEquals("v2ray", Prefs.getString(AppKeys.proto, ""));
        }
        // A config with no URI scheme, like this OpenVPN client profile, must flip the result and
        // write "openvpn".
        Prefs.putString(AppKeys.config, "client\nremote vpn.example.com");
        assertTrue(AppConfig.isOpenVpn());
        assertEquals("openvpn", Prefs.getString(AppKeys.proto, ""));
    }

    @Test
    public void stopV2BroadcastsStop() {
        AppConfig.stopV2(context);
        List<Intent> sent = shadowOf((Application) context).getBroadcastIntents();
        // Only the first broadcast is checked, so stopV2 must send the stop command before any
        // other broadcast.
        assertEquals(NGConst.BROADCAST_ACTION_SERVICE, sent.get(0).getAction());
        assertEquals(NGConst.MSG_STATE_STOP, sent.get(0).getIntExtra(NGConst.BC_ACTION, -1));
    }

    @Test
    public void setIdsStoresAdIds() {
        // Gson accepts single-quoted JSON here; each one-letter value marks a field, so the joined
        // string shows which ID went under which key.
        AppConfig.appModel = new Gson().fromJson("{'appSettings':{'admobId':'a','admobNativeHome':'n','admobFullAfterSplash':'s',"
                + "'admobFullBeforeConnect':'b','admobFullAfterConnect':'c','admobFullAfterDisconnect':'d'}}", AppModel.class);
        AppConfig.setIds();
        String stored = "";
        for (String key : new String[]{AppKeys.admobStatus, AppKeys.admobId, AppKeys.nativeId, AppKeys.fullSplash,
                AppKeys.fullBeforeConnect, AppKeys.fullAfterConnect, AppKeys.fullAfterDisconnect}) {
            stored += Prefs.getString(key, "");
        }
        // "1ansbcd" is admobStatus "1", then a, n, s, b, c and d in the key order of the loop
        // above.
        assertEquals("1ansbcd", stored);
    }

    @Test
    public void flagsAreLookedUp() {
        // With no stored country code, the lookup falls back to the fast drawable.
        assertEquals(R.drawable.fast, AppConfig.getFlag());
        Prefs.putString(AppKeys.prefsConnectedCountryCode, "de");
        assertEquals(R.drawable.de, AppConfig.getFlag());
        // The code is trimmed and case-folded, so " US " finds the us drawable.
        assertEquals(R.drawable.us, AppConfig.getFlagByCode(" US "));
        // This variant takes a URL and uses the file name before .png as the code: gb.png gives
        // gb.
        assertEquals(R.drawable.gb, AppConfig.getFlagByCodeNew("https://cdn.example.com/flags/gb.png"));
        // An unknown code gives 0, not the fast fallback that getFlag uses.
        assertEquals(0, AppConfig.getFlagByCode("zz"));
    }

    @Test
    public void toastIsLong() {
        AppConfig.showToast(context, "Connected");
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void networkNeedsConnectedActiveNetwork() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Robolectric's default active network counts as available.
        assertTrue(AppConfig.isNetworkAvailable(context));
        // A network that exists but is DISCONNECTED must count as unavailable.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, 1, 0, true, State.DISCONNECTED));
        assertFalse(AppConfig.isNetworkAvailable(context));
        // A null active network must give false rather than throw.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppConfig.isNetworkAvailable(context));
    }
}
