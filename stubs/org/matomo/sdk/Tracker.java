// Stand-in for the Matomo analytics SDK (org.matomo.sdk, not served by Maven Central): an analytics
// service is not rebuilt. The tracker keeps the visits it is handed, in order, with the user and
// session they belong to, and sends none.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Matomo matomo;
    private final TrackerBuilder builder;
    private final List<Map<String, String>> dispatched = Collections.synchronizedList(new ArrayList<>());
    private String userId;
    private int session;

    Tracker(Matomo matomo, TrackerBuilder builder) {
        this.matomo = matomo;
        this.builder = builder;
    }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /** The next visit starts a new session. */
    public void startNewSession() {
        session++;
    }

    public void track(Map<String, String> visit) {
        visit.put("uid", userId == null ? "" : userId);
        visit.put("session", String.valueOf(session));
        visit.put("idsite", String.valueOf(builder.getSiteId()));
        dispatched.add(visit);
    }

    /** The visits tracked so far, oldest first. */
    public List<Map<String, String>> getDispatched() {
        return new ArrayList<>(dispatched);
    }
}
