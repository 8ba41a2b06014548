/*
 * Callback handed a ListIterator over Content items, which lets it move both ways and edit the
 * list in place.
 */
package unnamed;

import java.util.ListIterator;

public interface IteratorVisitor {

    void visit(ListIterator<Content> iterator);
}
