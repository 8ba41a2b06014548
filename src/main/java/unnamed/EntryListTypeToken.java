/*
 * Type token that keeps the List<ListEntry> element type for generic JSON parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EntryListTypeToken extends TypeToken<List<ListEntry>> {

}
