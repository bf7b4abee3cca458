// Stand-in for the game engine's Android backend configuration. The stand-in backend reads none
// of these switches.
package k0;

public class c_2 {
    public boolean h;
    public boolean j;
    public boolean n;
    public boolean t;
}
