// Stand-in for the ads SDK's full-screen content callback: a() clicked, b() dismissed, c(error) failed
// to show, d() impression, e() shown; each does nothing unless overridden.
package e1;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
