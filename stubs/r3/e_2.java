// Stand-in for the tasks API's on-failure listener: e(exception) when the task failed.
package r3;

public interface e_2 {
    void e(Exception e);
}
