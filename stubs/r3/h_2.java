// Stand-in for the tasks API's task: always already complete, either with a result or with an
// exception. Listeners are called on the main looper (posted, never at once).
// b(activity, listener) on complete, h(listener) on success, f(listener) on failure,
// n(type) the result or the exception if it is of that type, q() successful, m() result, l() exception.
package r3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class h_2<T> {
    private final T result;
    private final Exception exception;

    /** A completed task: successful when exception is null. */
    public h_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public h_2<T> b(Activity activity, d_2<T> listener) {
        // The activity is ignored; the real API unregisters the listener when that activity stops.
        post(() -> listener.a(this));
        return this;
    }

    public h_2<T> h(f_2<? super T> listener) {
        if (exception == null) post(() -> listener.c(result));
        return this;
    }

    public h_2<T> f(e_2 listener) {
        if (exception != null) post(() -> listener.e(exception));
        return this;
    }

    public <X extends Throwable> T n(Class<X> type) throws X {
        if (exception == null) return result;
        if (type.isInstance(exception)) throw type.cast(exception);
        throw new RuntimeException(exception);
    }

    public boolean q() {
        return exception == null;
    }

    public T m() {
        // Real tasks throw RuntimeExecutionException on failure and IllegalStateException only
        // while incomplete.
        if (exception != null) throw new IllegalStateException("task failed", exception);
        return result;
    }

    public Exception l() {
        return exception;
    }
}
