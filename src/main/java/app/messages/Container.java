/*
 * Defines a message holding an optional Entry at field 1 and an int version at field 2, with a
 * builder as the only public way to set them. Getters substitute Entry's default instance for an
 * absent item, and c() and m() both skip a null item and a zero version. p() answers each
 * operation the base class asks for by switching on it, including reading fields back from a
 * stream by tag. A shared DEFAULT_INSTANCE, built once in the static block, is passed to every
 * builder and parser.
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
import java.util.Objects;

public final class Container extends  k_2<Container, Container.ContainerBuilder>
        implements q_2 {
    private Container() {
    }

    /**
     * Null means the item was never set; c(), m() and VISIT test this field directly, while
     * getItem() hides the null.
     */
    private Entry item_;
    public Entry getItem() {
        return item_ == null ? Entry.getDefaultInstance() : item_;
    }

    /**
     * Rejects null with NullPointerException, so a set item is never null and an absent one can
     * only come from never being set.
     */
    private void setItem(Entry value) {
        Objects.requireNonNull(value);
        item_ = value;
    }

    /**
     * Zero is treated as unset: c() and m() leave it out, so a version of 0 and no version look
     * the same once written.
     */
    private int version_;
    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {
        version_ = value;
    }

    public static Container.ContainerBuilder newBuilder() {
        return DEFAULT_INSTANCE.f();
    }

    public static Container parseFrom(e_2 data)
            throws m_2 {
        return y(DEFAULT_INSTANCE, data);
    }
    @Override
    public int c() {
        // The field e acts as a memo where -1 means not yet computed; any other value is returned
        // as is, so later calls skip the sum unless e is set back to -1.
        int size = e;
        if (size != -1) return size;

        size = 0;
        // Testing item_ rather than getItem() keeps an unset item out of the total, since
        // getItem() never returns null.
        if (item_ != null) {
            size += g_2.n(1, getItem());
        }
        if (version_ != 0) {
            size += g_2.s(2, version_);
        }
        e = size;
        return size;
    }

    @Override
    public void m(g_2 output)
            throws g_2.c_2 {
        // Uses the same tests and field order as c(), so c() and m() must change together.
        if (item_ != null) {
            output.C(1, getItem());
        }
        if (version_ != 0) {
            output.E(2, version_);
        }
    }
    public static final class ContainerBuilder extends
            k_2.b_2<Container, Container.ContainerBuilder>
            implements q_2{

        private ContainerBuilder() {
            super(DEFAULT_INSTANCE);
        }
        public ContainerBuilder setVersion(int value) {
            // w() runs before every write to d; each setter then delegates to the message's
            // private setter and returns this for chaining.
            w();
            ((Container) d).setVersion(value);
            return this;
        }
        public ContainerBuilder setItem(Entry value) {
            w();
            ((Container) d).setItem(value);
            return this;
        }

    }

    // Dispatches the generated-message operations (construction, merging, parsing).
    @Override
    @SuppressWarnings("fallthrough")
    protected final Object p(k_2.i_2 method, Object arg0, Object arg1) {
        // Each case returns at once except MERGE_FROM_STREAM, which has no return and falls
        // through into GET_DEFAULT_INSTANCE once its loop ends.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Container();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Container.ContainerBuilder();
            }
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                Container other = (Container) arg1;
                // The submessage goes to visitor.c as two references, while the int goes to
                // visitor.h with presence flags computed as non-zero, matching the
                // zero-means-unset rule of c().
                item_ = visitor.c(
                        item_, other.item_);
                version_ = visitor.h(version_ != 0, version_, other.version_ != 0, other.version_);
                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 times eight plus 2 and tag 16 is field 2 times eight
                        // plus 0, the field numbers c() and m() use; tag 0 ends the loop.
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                Entry.EntryBuilder subBuilder = null;
                                // When an item already exists, its builder from f() is given the
                                // newly read value through z() and the field becomes u()'s result,
                                // so a repeated field 1 goes through the earlier item's builder
                                // instead of a plain assignment.
                                if (item_ != null) {
                                    subBuilder = (Entry.EntryBuilder) item_.f();
                                }
                                item_ = input.l(Entry.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(item_);
                                    item_ = (Entry) subBuilder.u();
                                }

                                break;
                            }
                            case 16: {

                                // A repeated field 2 simply overwrites the earlier version.
                                version_ = input.t();
                                break;
                            }
                            default: {
                                // Any other tag goes to input.w(); a false result stops reading, a
                                // true one moves on to the next tag.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (m_2 e) {
                        // Failures leave p() as RuntimeException; an IOException is first
                        // rewrapped as m_2 carrying its message, and both pass this to h().
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new m_2(
                                        e.getMessage()).h(this));
                    }
                }
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class with a volatile field creates at most one
                // parser per class even when threads race here.
                if (PARSER == null) {
                    synchronized (Container.class) {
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

    private static final Container DEFAULT_INSTANCE;
    private static volatile s_2<Container> PARSER;

    static {
        // Built during class initialisation, before any builder or parser can receive it.
        DEFAULT_INSTANCE = new Container();
        DEFAULT_INSTANCE.v();
    }
}
