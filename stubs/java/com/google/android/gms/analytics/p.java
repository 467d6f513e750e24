// Stand-in for Google Analytics' HitBuilders.EventBuilder, whose implementation no registry
// serves: it builds an event hit as a map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class p {

    private final Map<String, String> hit = new HashMap<String, String>();

    public p() {
        hit.put("&t", "event");
    }

    /** Category. */
    public p a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** Action. */
    public p b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** Label. */
    public p c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** Value. */
    public p a(long value) {
        hit.put("&ev", Long.toString(value));
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
