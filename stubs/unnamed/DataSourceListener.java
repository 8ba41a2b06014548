/*
 * Stand-in for a Play-services binder interface with no calls used here.
 */
package unnamed;

public interface DataSourceListener {
}
