// Stand-in for the ads SDK's initialization status: what the start-up listener receives; it carries nothing.
package k1;

public class b_2 {
}
