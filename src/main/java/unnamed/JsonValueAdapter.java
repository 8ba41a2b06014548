package unnamed;

import com.google.gson.TypeAdapter;

/**
 * Gson adapter that reads and writes values of type T as JSON.
 */
public abstract class JsonValueAdapter<T> extends TypeAdapter<T> {
}
