/*
 * Makes results that are already settled, with a value or an exception, so listeners added later
 * run at once.
 */
package unnamed;

public final class AsyncResults {
    public static AsyncResult forResult(Object value) {
        AsyncResult result = new AsyncResult();
        result.setResult(value);
        return result;
    }

    public static AsyncResult forException(Exception e) {
        AsyncResult result = new AsyncResult();
        result.setException(e);
        return result;
    }
}
