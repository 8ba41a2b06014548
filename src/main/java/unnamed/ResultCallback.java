/*
 * Callback interface that receives a single Result through onResult.
 */
package unnamed;

public interface ResultCallback {

    void onResult(Result result);
}
