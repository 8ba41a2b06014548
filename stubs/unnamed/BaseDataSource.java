/*
 * Stand-in for a Play-services binder stub base; keeps the descriptor it is given.
 */
package unnamed;

public class BaseDataSource {

    public final Object descriptor;

    public BaseDataSource(Object descriptor) {
        this.descriptor = descriptor;
    }
}
