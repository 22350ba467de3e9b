/*
 * Empty Activity that the launcher intent and open_app notifications open.
 */
package com.ixveria.org;

import android.app.Activity;

public class SplashActivity extends Activity {
}
