// Stand-in for the game engine's static service holder; k0.a_2.w(...) fills these fields.
package i0;

public class f_2 {
    public static a_2 a;
    public static g_2 b;
    public static c_2 c;
    public static h_2 d;
    public static e_2 e;
    public static j_2 g;
}
