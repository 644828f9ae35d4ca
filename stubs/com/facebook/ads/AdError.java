// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {

    /** While set, every load reports this error instead of an ad. */
    public static AdError loadFailure;

    private final String errorMessage;

    /**
     * Takes no error code, unlike the SDK.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
