// Stand-in for the ads SDK's ad request and its builder: carries nothing, as no ad is fetched.
package e1;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
