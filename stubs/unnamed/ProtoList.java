/*
 * Plain stand-in for protobuf-lite's repeated-field list: an ordinary list.
 */
package unnamed;

import java.util.ArrayList;

public class ProtoList<E> extends ArrayList<E> {
}
