// Stand-in for the Caramel ad network's integration hook that shows no ads, for running the app
// without the Caramel SDK.
package com.syrevel.lovestories.caramel;

public class CaramelIntegration {

    public static void showAds() {
    }
}
