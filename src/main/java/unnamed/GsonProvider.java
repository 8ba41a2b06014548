package unnamed;

import com.google.gson.Gson;

/**
 * Hands out the app's Gson for parsing server answers.
 */
public class GsonProvider {
    /**
     * One Gson for the whole app; Gson instances can be shared across threads.
     */
    public static final Gson GSON = new Gson();

    public Gson getGson() {
        return GSON;
    }
}
