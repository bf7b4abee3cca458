// Stand-in for the ads SDK's ad error: handed to a show-failure callback; the stand-in never fails to show.
package e1;

public class a_2 {
}
