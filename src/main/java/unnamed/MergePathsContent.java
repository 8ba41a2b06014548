/*
 * Combines the path contents that come before it in a Lottie content list into one Android Path,
 * according to the MergePaths mode. visit pulls those contents out of the list into children,
 * nearest first, and setContents forwards to them. getPath rebuilds resultPath on every call.
 * Merge mode just appends the paths, while the boolean modes combine the first child with all the
 * rest through Path.op.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathsContent implements PathContent, IteratorVisitor{

    /**
     * These are scratch paths reused by every getPath call, so the returned Path is the same
     * object each time and is overwritten by the next call.
     */
    public final Path firstPath = new Path();
    public final Path remainingPath = new Path();
    public final Path resultPath = new Path();
    public final String name;
    public final List<PathContent> children = new ArrayList<>();
    public final MergePaths mergePaths;

    public MergePathsContent(MergePaths mergePaths) {

        // Path.op, used by applyOp, exists only from API 19, so older devices are refused here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        this.name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    public final void addChildPaths() {
        for (int i = 0; i < children.size(); i++) {
            resultPath.addPath(children.get(i).getPath());
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public void visit(ListIterator<Content> listIterator) {
        // Rewinds to this object's own position; the loop body is empty because previous() does
        // the moving.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier PathContent is removed from the list and kept here, so children.get(0) is
        // the one just before this. For example, the list [A, B, this] gives children [B, A].
        while (listIterator.hasPrevious()) {
            Content content = listIterator.previous();
            if (content instanceof PathContent) {
                children.add((PathContent) content);
                listIterator.remove();
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        resultPath.reset();
        switch (mergePaths.getMode()) {
            case Merge:
                addChildPaths();
                break;
            case Add:
                applyOp(Path.Op.UNION);
                break;
            case Subtract:
                // REVERSE_DIFFERENCE keeps the part of remainingPath not covered by firstPath, so
                // the nearest child is cut out of the others.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case Intersect:
                applyOp(Path.Op.INTERSECT);
                break;
            case ExcludeIntersections:
                applyOp(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    @TargetApi(19)
    public final void applyOp(final Path.Op op) {
        remainingPath.reset();
        firstPath.reset();
        // Needs at least one child, since children.get(0) is read below. A group child contributes
        // each inner path moved by the group's transform.
        for (int i = children.size() - 1; i >= 1; i--) {
            PathContent pathContent = children.get(i);
            if (pathContent instanceof GroupContent) {
                GroupContent groupContent = (GroupContent) pathContent;
                List<PathContent> paths = ((GroupContent) pathContent).getContents();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    path.transform(groupContent.getTransform());
                    remainingPath.addPath(path);
                }
            } else {
                remainingPath.addPath(pathContent.getPath());
            }
        }
        PathContent pathContent2 = children.get(0);
        if (pathContent2 instanceof GroupContent) {
            GroupContent groupContent2 = (GroupContent) pathContent2;
            List<PathContent> paths2 = groupContent2.getContents();
            for (int k = 0; k < paths2.size(); k++) {
                Path path2 = paths2.get(k).getPath();
                path2.transform(groupContent2.getTransform());
                firstPath.addPath(path2);
            }
        } else {
            firstPath.set(pathContent2.getPath());
        }
        resultPath.op(firstPath, remainingPath, op);
    }
}
