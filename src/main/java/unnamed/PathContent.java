package unnamed;

import android.graphics.Path;

/**
 * Content drawn as a path.
 */
public interface PathContent extends Content {

    /**
     * The path this content draws.
     */
    Path getPath();
}
