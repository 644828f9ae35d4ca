// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m;

import c.c.b.m.p.j;

/** The remote config settings, as its builder b_2 holds them. */
public class k {

    public final boolean developerModeEnabled;
    public final long minimumFetchIntervalInSeconds;

    /** The second argument is unused; callers pass null. */
    public k(b_2 builder, Void unused) {
        this.developerModeEnabled = builder.developerModeEnabled;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Builder of the settings, holding the defaults: no developer mode, the default interval. */
    public static class b_2 {
        public boolean developerModeEnabled = false;
        public long minimumFetchIntervalInSeconds = j.j;
    }
}
