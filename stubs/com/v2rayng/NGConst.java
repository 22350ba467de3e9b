// Stand-in for the VPN core's service constants, which are not served: the broadcast that AppConfig.stopV2 sends to it.
package com.v2rayng;

public class NGConst {
    public static final String BROADCAST_ACTION_SERVICE = "com.v2rayng.SERVICE_COMMAND";
    public static final String BC_ACTION = "command";
    public static final int MSG_STATE_STOP = 2;
}
