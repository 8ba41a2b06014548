/*
 * Gson adapter that converts java.net.URL to and from its external string form.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

/**
 * java.net.URL 类型自定义的 json 序列化和反序列化方式
 */
public final class UrlTypeAdapter extends TypeAdapter<URL> {

    @Override
    public URL read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String nextString = reader.nextString();
        // A JSON null or the literal string "null" reads as null; a malformed string makes the URL
        // constructor throw MalformedURLException, which is an IOException.
        return ("null".equals(nextString)) ? null : new URL(nextString);
    }

    @Override
    public void write(JsonWriter writer, URL value) throws IOException {
        // A null URL is written as JSON null.
        writer.value(value == null ? null : value.toExternalForm());
    }
}
