// Stand-in for the game engine's input service: who gets the touches (null clears).
package i0;

public class h_2 {
    private t0.h_2 processor;

    public void b(t0.h_2 processor) {
        this.processor = processor;
    }

    public t0.h_2 processor() {
        return processor;
    }
}
