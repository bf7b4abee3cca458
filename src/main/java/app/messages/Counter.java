/*
 * Wraps a single int count at field 1, settable only through CounterBuilder and left out of c()
 * and m() when zero. p() switches on the requested operation to create instances and builders,
 * combine with another Counter, read tag 8 from a stream, or hand out the shared default instance
 * and a lazily created parser, which getDefaultInstance() and parser() also expose.
 */
package app.messages;

import e4.f_2;
import e4.g_2;
import e4.k_2;
import e4.m_2;
import e4.q_2;
import e4.s_2;
import java.io.IOException;

public final class Counter extends  k_2<Counter, Counter.CounterBuilder>
        implements q_2 {
    /**
     * Zero doubles as unset: c(), m() and VISIT all treat 0 as absent, so a count of 0 takes no
     * space.
     */
    private int count_;
    private Counter() {
    }
    public int getCount() {
        return count_;
    }
    private void setCount(int value) {
        count_ = value;
    }
    @Override
    public int c() {
        // Returns e when it is not -1; otherwise sums the field sizes, stores the total in e and
        // returns it. With a count of 0 the total is 0.
        int size = e;
        if (size != -1) return size;

        size = 0;
        if (count_ != 0) {
            size += g_2.s(1, count_);
        }
        e = size;
        return size;
    }

    @Override
    public void m(g_2 o)
            throws g_2.c_2 {
        if (count_ != 0) {
            o.E(1, count_);
        }
    }
    public static Counter.CounterBuilder newBuilder() {
        return DEFAULT_INSTANCE.f();
    }
    public static final class CounterBuilder extends
            k_2.b_2<Counter, Counter.CounterBuilder> implements q_2{
        private CounterBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public Counter.CounterBuilder setCount(int value) {
            // w() is called first, then the new count goes onto d through the private setter.
            w();
            ((Counter) d).setCount(value);
            return this;
        }
    }
    // Dispatches the generated-message operations (construction, merging, parsing).
    @Override
    @SuppressWarnings("fallthrough")
    protected final Object p(
            k_2.i_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Counter();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Counter.CounterBuilder();
            }
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                Counter other = (Counter) arg1;
                // Presence flags are count_ != 0 and other.count_ != 0, the same test c() and m()
                // apply.
                count_ = visitor.h(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 times eight plus 0; a second occurrence overwrites the
                        // first, and tag 0 ends the loop.
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                count_ = input.t();
                                break;
                            }
                            default: {
                                // Unrecognised tags are handed to input.w(); reading stops only
                                // when it returns false.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (m_2 e) {
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new m_2(
                                        e.getMessage()).h(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so it too returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked once without the lock and again inside it; the volatile field makes a
                // parser set by one thread visible to the others.
                if (PARSER == null) {
                    synchronized (Counter.class) {
                        if (PARSER == null) {
                            PARSER = new k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final Counter DEFAULT_INSTANCE;
    private static volatile s_2<Counter> PARSER;

    static {
        DEFAULT_INSTANCE = new Counter();
        DEFAULT_INSTANCE.v();
    }

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static s_2<Counter> parser() {
        // Goes through o() on the default instance rather than reading PARSER directly.
        return DEFAULT_INSTANCE.o();
    }
}
