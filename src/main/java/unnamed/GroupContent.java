package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of path contents drawn under one transform.
 */
public class GroupContent implements PathContent {

    public final String name;
    public final List<PathContent> contents;
    public final Matrix transform;
    public final Path path = new Path();

    public GroupContent(String name, List<PathContent> contents, Matrix transform) {
        this.name = name;
        this.contents = contents;
        this.transform = transform;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Hands each child the contents around it within this group. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contents.size(); i++) {
            // Each child gets copies of its siblings before and after it; the group's own
            // surrounding contents are not passed on.
            contents.get(i).setContents(new ArrayList<Content>(contents.subList(0, i)),
                    new ArrayList<Content>(contents.subList(i + 1, contents.size())));
        }
    }

    /** The children's paths, transformed by the group's transform. */
    @Override
    public Path getPath() {
        // One Path is reused, so each call's result is overwritten by the next call.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), transform);
        }
        return path;
    }

    public List<PathContent> getContents() {
        return contents;
    }

    public Matrix getTransform() {
        return transform;
    }
}
