/*
 * Holds one static counter that lasts for the whole process and is never locked, so AppTest sets
 * it back to 1 before every test.
 */
package suman.gems.brawlstars.Utils;

/**
 * App-wide state shared by the detail screens and their ad listeners. The detail screens ask for
 * an interstitial on back only while initialCount is 1, and each loaded interstitial adds one.
 */
public class GlobalApp {
    public static int initialCount = 1;
}
