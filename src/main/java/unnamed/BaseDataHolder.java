/*
 * Abstract base that is both a data source and a data source listener, and passes null to its
 * parent constructor.
 */
package unnamed;

public abstract class BaseDataHolder extends BaseDataSource implements DataSourceListener {

    protected BaseDataHolder() {
        super(null);
    }
}
