/*
 * Shows the static privacy-policy layout together with a StartApp ad. onCreate initialises the SDK
 * with an app id, disables its splash, inflates the layout and shows an ad.
 */
package com.garnelia.quizeappe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Privacy_Policy extends AppCompatActivity {
    public StartAppAd startAppAd ;
    public void backbutton31(View view) {
        finish();
    }
    @Override
    public void onBackPressed() {
        // Lets the StartApp SDK handle the back press before the default handling closes the
        // activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID" , true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_privacy__policy);
        startAppAd = new StartAppAd(this);
        startAppAd.showAd();
    }
}
