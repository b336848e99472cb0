/*
 * Hosts a React Native screen whose component is "TordeLin", with developer support turned off and
 * the core and splash-screen packages loaded. On creation it copies any "notificationPayload"
 * string from the launching intent's extras into the default shared preferences. It then registers
 * an empty receiver for local "registrationComplete" broadcasts.
 */
package com.tordelin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.remobile.splashscreen.RCTSplashScreenPackage;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "TordeLin";
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return false;
    }

    private static final String TAG = "MainActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the React host is set up before the launch intent is read.
        initiateNotification();

    }

    private static final String checkTag = "check intent on create";
    private boolean isReceiverRegistered;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    private void initiateNotification()
    {
        try{
            Bundle dataBundle = getIntent().getExtras();
            if(dataBundle != null)
            {
                String msg = dataBundle.getString("notificationPayload");
                if(msg != null)
                {
                    // The payload is stored under the same key it arrived with; if the extra is
                    // absent, any value stored earlier stays in place.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    prefs.edit().putString("notificationPayload",msg).apply();
                }
            }
            else{
                Log.i(checkTag,"else");
            }
        }
        catch(Exception e){
            // Any exception while reading extras is only logged, so onCreate continues and the
            // receiver below is still registered.
            Log.i(checkTag,e.toString());
        }

        // The receiver ignores every broadcast it gets.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        // The flag starts false for each new activity instance, so it only stops a second
        // registration within one instance.
        if(!isReceiverRegistered){
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }

    }

    /**
     * A list of packages used by the app. If the app uses additional views
     * or modules besides the default ones, add more packages here.
     */
    @Override
    protected List<ReactPackage> getPackages() {
        // Packages are returned in this order: core first, then the splash screen, which is given
        // this activity.
        return Arrays.<ReactPackage>asList(
                new MainReactPackage(),
                new RCTSplashScreenPackage(this)
        );
    }
}
