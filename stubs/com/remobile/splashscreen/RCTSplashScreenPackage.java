// Stand-in for the splash screen plug-in, which needs React Native.
package com.remobile.splashscreen;

import android.app.Activity;

import com.facebook.react.ReactPackage;

public class RCTSplashScreenPackage implements ReactPackage {
    public RCTSplashScreenPackage(Activity activity) {
    }
}
