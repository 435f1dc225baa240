// Stand-in for Umeng analytics (MobclickAgent): counts the events the app reports, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final List<String> sEvents = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        sEvents.add(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        sEvents.add(eventId);
    }

    /** the event ids reported so far */
    public static List<String> getEvents() {
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }
}
