/*
 * Defines a message with no fields: its size is 0, m() writes nothing and the builder has no
 * setters. Parsing still consumes input through p(), handing every non-zero tag to input.w() until
 * a zero tag arrives or that call returns false, then falling through to return the shared default
 * instance.
 */
package app.messages;

import e4.e_2;
import e4.f_2;
import e4.g_2;
import e4.k_2;
import e4.m_2;
import e4.q_2;
import e4.s_2;
import java.io.IOException;

public final class EmptyMessage extends k_2<EmptyMessage, EmptyMessage.EmptyMessageBuilder>
        implements q_2{
    private EmptyMessage() {
    }

    /**
     * Delegates to y() with the default instance and the given data; m_2 is the declared failure.
     */
    public static EmptyMessage parseFrom(e_2 data)
            throws m_2 {
        return y(DEFAULT_INSTANCE, data);
    }
    @Override
    public int c() {
        // The -1 check still applies, so the first call stores 0 in e and later calls return it.
        int size = e;
        if (size != -1) return size;

        size = 0;
        e = size;
        return size;
    }

    /**
     * No fields, so there is nothing to write; an empty body matches c() giving 0.
     */
    @Override
    public void m(g_2 o) {
    }

    public static final class EmptyMessageBuilder extends
            k_2.b_2<EmptyMessage, EmptyMessage.EmptyMessageBuilder>
            implements q_2{

        private EmptyMessageBuilder() {
            super(DEFAULT_INSTANCE);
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
                return new EmptyMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new EmptyMessage.EmptyMessageBuilder();
            }
            // With no field to combine, the visit leaves this object unchanged and returns it.
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                EmptyMessage other = (EmptyMessage) arg1;

                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.s();
                        // With no known fields, only tag 0 ends the loop directly; every other tag
                        // goes to input.w().
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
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
            // Reached both on request and by fall-through from MERGE_FROM_STREAM.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Built lazily, once per class, under the class lock.
                if (PARSER == null) {
                    synchronized (EmptyMessage.class) {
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

    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile s_2<EmptyMessage> PARSER;

    static {
        // v() is called on the instance right after construction, before any builder or parser can
        // use it.
        DEFAULT_INSTANCE = new EmptyMessage();
        DEFAULT_INSTANCE.v();
    }

}
