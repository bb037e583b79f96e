/*
 * Shows the about layout: onCreate initializes the ad SDK, turns off its splash and shows an ad,
 * and backbutton30 closes the screen, as does the back key after the SDK's own back handler runs.
 */
package com.garnelia.quizeappe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class About extends AppCompatActivity {
    public StartAppAd startAppAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_about);
        startAppAd = new StartAppAd(this);
        startAppAd.showAd();


    }

    public void backbutton30(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
