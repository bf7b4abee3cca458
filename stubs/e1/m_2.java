// Stand-in for the ads SDK's load error: handed to a load-failure callback; the stand-in always fills.
package e1;

public class m_2 extends a_2 {
}
