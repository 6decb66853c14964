/*
 * Keeps two maps keyed by identifier. The strong map pins an object while the app holds it. The
 * weak map finds objects and identifiers until the object is collected.
 */
package io.flutter.plugins.webviewflutter;

import java.lang.ref.WeakReference;
import java.util.*;

import functions.UnaryFunction;

/**
 * Identifiers of the objects that cross to the app; Android's from 65536 up. An object is held
 * until the app drops it, then weakly, so that the app hears when Android lets it go.
 */
public final class AndroidWebkitLibraryPigeonInstanceManager {
    private final Map<Long, Object> strong = new HashMap<>();
    private final Map<Long, WeakReference<Object>> weak = new HashMap<>();
    private long nextIdentifier = 65536;

    public void addAppCreatedInstance(Object instance, long identifier) {
        strong.put(identifier, instance);
        weak.put(identifier, new WeakReference<>(instance));
    }

    /**
     * Uses the current counter and then increments it, so the first Android object gets 65536 and
     * the next gets 65537.
     */
    public long addHostCreatedInstance(Object instance) {
        addAppCreatedInstance(instance, nextIdentifier);
        return nextIdentifier++;
    }

    /**
     * A linear identity scan of the weak map, so it still finds an object the app has dropped but
     * Android has not yet collected.
     */
    public Long getIdentifier(Object instance) {
        for (Map.Entry<Long, WeakReference<Object>> entry : weak.entrySet()) {
            if (entry.getValue().get() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Object getInstance(long identifier) {
        WeakReference<Object> reference = weak.get(identifier);
        return reference == null ? null : reference.get();
    }

    public void remove(long identifier) {
        strong.remove(identifier);
    }

    public void clear() {
        strong.clear();
        weak.clear();
    }

    /** Forgets each object that Android has let go since the last call, and hands on its identifier. */
    public void releaseCollected(UnaryFunction onReleased) {
        List<Long> released = new ArrayList<>();
        // Only entries already gone from the strong map can be collected; the callbacks run after
        // the removal pass, so they never act on the map while it is being iterated.
        weak.entrySet().removeIf(entry -> entry.getValue().get() == null && released.add(entry.getKey()));
        released.forEach(onReleased::apply);
    }
}
