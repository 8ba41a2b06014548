/*
 * Source that loads one resource at a given priority, with cleanup, id and cancel hooks.
 */
package unnamed;

import com.bumptech.glide.Priority;

public interface DataFetcher<T> {

    T loadData(Priority priority) throws Exception;

    void cleanup();


    String getId();


    void cancel();
}
