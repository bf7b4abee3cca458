// Stand-in for the tasks API's on-complete listener: a(task) once the task is complete.
package r3;

public interface d_2<T> {
    void a(h_2<T> task);
}
