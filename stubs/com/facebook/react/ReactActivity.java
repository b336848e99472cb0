// Stand-in for React Native's host, whose engine is native: it logs what it would run.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public abstract class ReactActivity extends Activity {

    protected abstract String getMainComponentName();

    protected abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ReactActivity", "running " + getMainComponentName() + " with " + getPackages().size()
                + " packages, developer support " + getUseDeveloperSupport());
    }
}
