/*
 * Holds one optional Payload message and connects it to the e4.k_2 message base. c() sizes the
 * payload and m() writes it, both only when the field is set, and p() handles creation, merging
 * with another Holder and reading from an input stream. One DEFAULT_INSTANCE, made at class load,
 * backs the builder, the lazily built parser and parseFrom.
 */
package app.messages;

public final class Holder extends e4.k_2<Holder, Holder.HolderBuilder> implements e4.q_2 {
  private Holder() {}
  /**
   * Null means unset. c(), m() and the stream merge test this raw field; readers outside the class
   * go through getPayload instead.
   */
  private Payload payload;
  /**
   * Callers never get null here: an unset payload reads as Payload's default instance. It is still
   * left out of c() and m(), because they test the field and not this getter.
   */
  public Payload getPayload() { return payload == null ? Payload.getDefaultInstance() : payload;  }

  @Override
  public int c() {
    // The field e caches the computed size, and -1 means it has not been computed yet. The sum
    // below therefore runs once and later calls reuse it. The condition here must match the one in
    // m(), or the reported size and the bytes written will disagree.
    int size = this.e;
    if (size != -1) return size;

    size = 0;
    if (payload != null) size += e4.g_2.n(2, getPayload());
    this.e = size;
    return size;
  }
  @Override
  public void m(e4.g_2 output) throws e4.g_2.c_2 {
    if (payload != null) output.C(2, getPayload());
  }
  public static final class HolderBuilder extends e4.k_2.b_2<Holder, HolderBuilder> implements e4.q_2 {

    private HolderBuilder() { super(DEFAULT_INSTANCE); }
  }
  // Lifecycle hooks invoked by the message runtime.
  @Override
  @SuppressWarnings("unchecked")
  protected final java.lang.Object p(e4.k_2.i_2 method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new Holder();
      case IS_INITIALIZED: return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE: return null;
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case NEW_BUILDER: return new HolderBuilder();
      case VISIT: {
        e4.k_2.j_2 v = (e4.k_2.j_2) arg0;
        Holder other = (Holder) arg1;
        // This payload and other's payload both go to v.c, and the result replaces this one; other
        // is only read.
        payload = v.c(payload, other.payload);
        return this;
      }
      case MERGE_FROM_STREAM: {
        e4.f_2 input = (e4.f_2) arg0;
        e4.i_2 extensionRegistry = (e4.i_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.s();

            switch (tag) {
              case 0: done = true; break;
              case 18: {
                // Merge into an already present payload instead of replacing it.
                e4.k_2.b_2 subBuilder = null;
                // The old payload is captured before the read below overwrites the field. If there
                // was no earlier payload, the freshly read one is kept unchanged.
                if (payload != null) {
                  subBuilder = payload.f();
                }
                payload = input.l(Payload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.z(payload);
                  payload = (Payload) subBuilder.u();
                }

                break;
              }
              default: {
                // Any tag not listed above lands here. The loop ends only when input.w returns
                // false, so an unlisted tag does not stop the loop by itself.
                if (!input.w(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (e4.m_2 e) {
         // Both kinds of failure leave as an unchecked RuntimeException. An IOException is first
         // turned into an e4.m_2 carrying its message, so callers always see the same wrapped
         // type.
         throw new RuntimeException(e.h(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new e4.m_2(e.getMessage()).h(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so a thread that sees it non-null on this unlocked check also sees
        // the finished object. The second check inside the lock stops two racing threads from each
        // building one.
        if (PARSER == null) {    synchronized (Holder.class) {
            if (PARSER == null) {
              PARSER = new e4.k_2.c_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static final Holder DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Holder();
    DEFAULT_INSTANCE.v();
  }

  private static volatile e4.s_2<Holder> PARSER;

  public static Holder parseFrom(e4.e_2 data) throws e4.m_2 {
    // Parsing always starts from DEFAULT_INSTANCE, so fields absent from data keep their defaults.
    return e4.k_2.y(DEFAULT_INSTANCE, data);    }
}
