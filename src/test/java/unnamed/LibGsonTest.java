package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UrlTypeAdapter registered with Gson. */
@RunWith(RobolectricTestRunner.class)
public class LibGsonTest {

    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeAdapter(URL.class, new UrlTypeAdapter()).create();

    @Test
    public void urlRoundTripsThroughJson() throws Exception {
        URL url = new URL("http://127.0.0.1:18080/list/a.json");
        String json = gson.toJson(url, URL.class);
        assertEquals("\"http://127.0.0.1:18080/list/a.json\"", json);
        assertEquals(url, gson.fromJson(json, URL.class));
        assertEquals("null", gson.toJson(null, URL.class));
    }

    @Test
    public void nullFormsReadAsNullAndBadUrlFails() {
        assertNull(gson.fromJson("null", URL.class));
        // The text "null" in quotes also reads as null, not as a URL.
        assertNull(gson.fromJson("\"null\"", URL.class));
        try {
            gson.fromJson("\"no scheme\"", URL.class);
            throw new AssertionError("malformed URL was read");
        } catch (JsonSyntaxException expected) {
            // A malformed URL surfaces as JsonSyntaxException with the MalformedURLException as
            // its cause.
            assertEquals(java.net.MalformedURLException.class, expected.getCause().getClass());
        }
    }
}
