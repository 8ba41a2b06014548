/*
 * Callback that receives a Task, typed by its result, once it completes.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface TaskCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
