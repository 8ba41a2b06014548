package unnamed;

import java.util.List;

/**
 * One drawable part of an animation layer.
 */
public interface Content {

    String getName();

    /** Tells the content which contents come before and after it in its group. */
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
