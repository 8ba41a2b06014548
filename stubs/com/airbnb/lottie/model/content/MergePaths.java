/*
 * Stand-in for Lottie's MergePaths shape model (the app's Lottie pieces come with the Lottie stand-in,
 * not the library): a named merge-paths shape with its mode.
 */
package com.airbnb.lottie.model.content;

public class MergePaths {

    public enum MergePathsMode {
        Merge,
        Add,
        Subtract,
        Intersect,
        ExcludeIntersections
    }

    private final String name;
    private final MergePathsMode mode;

    public MergePaths(String name, MergePathsMode mode) {
        this.name = name;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public MergePathsMode getMode() {
        return mode;
    }
}
