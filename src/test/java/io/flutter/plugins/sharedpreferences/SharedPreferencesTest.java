package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.AppSide.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messaging.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTest {
    private final MessageBus bus = new MessageBus();

    @Before
    public void setUp() {
        SharedPreferencesPlugin.register(bus, RuntimeEnvironment.getApplication());
    }

    private Object call(String operation, Object... args) {
        return send(bus, "SharedPreferencesApi." + operation, args);
    }

    private Object async(String operation, Object... args) {
        return send(bus, "SharedPreferencesAsyncApi." + operation, args);
    }

    @Test
    public void storesEachKindAndReadsAndClearsByPrefixAndAllowList() {
        assertEquals(List.of(true), call("setBool", "app.flag", true));
        call("setInt", "app.count", 3);
        call("setDouble", "app.ratio", 1.5);
        call("setStringList", "app.list", List.of("a", "b"));
        call("setString", "other.name", "x");
        assertEquals(List.of(Map.of("app.flag", true, "app.count", 3L, "app.ratio", 1.5, "app.list", List.of("a", "b"))),
                call("getAll", "app.", null));
        assertEquals(List.of(Map.of("app.count", 3L)), call("getAll", "app.", List.of("app.count", "other.name")));

        call("remove", "app.flag");
        assertEquals(List.of(false), call("containsKey", "app.flag"));
        call("clear", "app.", List.of("app.count", "other.name"));
        assertEquals(List.of(Map.of("app.ratio", 1.5, "app.list", List.of("a", "b"), "other.name", "x")),
                call("getAll", "", null));
    }

    @Test
    public void asyncApiKeepsEachKindInTheNamedFile() {
        Map<String, Object> options = Map.of("fileName", "settings");
        async("setBool", "flag", true, options);
        async("setString", "name", "x", options);
        async("setInt", "count", 7L, options);
        async("setDouble", "ratio", 0.25, options);
        async("setStringList", "list", List.of("a"), options);
        assertEquals(List.of(true), async("getBool", "flag", options));
        assertEquals(List.of("x"), async("getString", "name", options));
        assertEquals(List.of(7L), async("getInt", "count", options));
        assertEquals(List.of(0.25), async("getDouble", "ratio", options));
        assertEquals(List.of(List.of("a")), async("getStringList", "list", options));
        assertEquals(List.of(Map.of()), async("getAll", null, null));

        async("clear", List.of("flag", "name", "count"), options);
        assertEquals(Set.of("ratio", "list"), new HashSet<>((List<?>) ((List<?>) async("getKeys", null, options)).get(0)));
        assertEquals(List.of(Map.of("ratio", 0.25)), async("getAll", List.of("ratio", "flag"), options));
        async("remove", "ratio", options);
        assertEquals(List.of(false), async("containsKey", "ratio", options));
    }

    @Test
    public void aWrongKindOrAMalformedMessageAnswersTheErrorList() {
        async("setString", "name", "x", null);
        List<?> wrongKind = (List<?>) async("getBool", "name", null);
        assertEquals("ClassCastException", wrongKind.get(0));
        assertEquals(3, wrongKind.size());

        List<?> missing = (List<?>) call("setBool", "flag");
        assertEquals("IndexOutOfBoundsException", missing.get(0));
        assertNull(((List<?>) async("getString", "absent", null)).get(0));
    }
}
