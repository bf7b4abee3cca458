// Stand-in for the ads SDK's interstitial load callback: a(error) load failed, b(ad) loaded.
package p1;

import e1.m_2;

public abstract class b_2 {
    public void a(m_2 error) {
    }

    public void b(a_2 ad) {
    }
}
