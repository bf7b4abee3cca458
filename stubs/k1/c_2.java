// Stand-in for the ads SDK's initialization-complete listener: called once start-up is done.
package k1;

public interface c_2 {
    void a(b_2 status);
}
