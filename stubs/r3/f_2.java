// Stand-in for the tasks API's on-success listener: c(result) when the task succeeded.
package r3;

public interface f_2<T> {
    void c(T result);
}
