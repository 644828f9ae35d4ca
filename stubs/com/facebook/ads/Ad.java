// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. It is not the
// real network: loads answer with a plain placeholder ad. See README.md.
package com.facebook.ads;

/** An ad of the stand-in ad network. */
public interface Ad {
}
