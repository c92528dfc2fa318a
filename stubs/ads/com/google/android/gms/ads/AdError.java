// Stand-in for the Google Mobile Ads SDK that shows no ads, for running the app without the SDK.
// No load or show fails here, so no error is ever created.
package com.google.android.gms.ads;

public class AdError {

    private String message;

    public String getMessage() {
        return message;
    }
}
