// Stand-in for the Matomo analytics SDK (org.matomo.sdk, not served by Maven Central): builds the
// event and screen visits that a Tracker keeps.
package org.matomo.sdk.extra;

import java.util.HashMap;
import java.util.Map;
import org.matomo.sdk.Tracker;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    /**
     * Only category, action and name are recorded; Matomo's event builder also offers a value and
     * a path, absent in this stub.
     */
    public static class EventBuilder {
        private final Map<String, String> visit = new HashMap<>();

        EventBuilder(String category, String action) {
            visit.put("e_c", category);
            visit.put("e_a", action);
        }

        public EventBuilder name(String name) {
            visit.put("e_n", name);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(visit);
        }
    }

    public static class Screen {
        private final Map<String, String> visit = new HashMap<>();

        Screen(String path) {
            visit.put("url", path);
        }

        public Screen title(String title) {
            visit.put("action_name", title);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(visit);
        }
    }
}
