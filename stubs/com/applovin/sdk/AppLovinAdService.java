// Stand-in for the AppLovin ad SDK: no ad network is reached; loadNextAd delivers an ad at once.
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(new AppLovinAd());
    }
}
