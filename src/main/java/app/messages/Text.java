/*
 * Wraps a single string field. c() and m() skip it while it is empty, p() handles creation,
 * merging and stream reading, and parseFrom and parser() both start from one DEFAULT_INSTANCE made
 * at class load. Nothing in the class assigns text_ except the VISIT and stream cases.
 */
package app.messages;

public final class Text extends e4.k_2<Text, Text.TextBuilder> implements e4.q_2 {
  private Text() {}
  /**
   * Starts empty, so the default instance sizes to zero and writes nothing.
   */
  private java.lang.String text_ = "";
  public java.lang.String getText() { return text_;  }
  @Override
  public int c() {
    // The size is computed once and then cached in e, with -1 meaning not yet computed. The
    // emptiness check must stay identical to the one in m().
    int size = this.e;
    if (size != -1) return size;

    size = 0;
    if (!text_.isEmpty()) size += e4.g_2.p(1, getText());
    this.e = size;
    return size;
  }
  @Override
  public void m(e4.g_2 output) throws e4.g_2.c_2 {
    if (!text_.isEmpty()) output.D(1, getText());
  }
  public static final class TextBuilder extends e4.k_2.b_2<Text, TextBuilder> implements e4.q_2 {

    private TextBuilder() { super(DEFAULT_INSTANCE); }
  }
  // Lifecycle hooks invoked by the message runtime.
  @Override
  @SuppressWarnings("unchecked")
  protected final java.lang.Object p(e4.k_2.i_2 method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new Text();
      case IS_INITIALIZED: return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE: return null;
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case NEW_BUILDER: return new TextBuilder();
      case VISIT: {
        e4.k_2.j_2 v = (e4.k_2.j_2) arg0;
        Text other = (Text) arg1;
        // Each string goes in with a flag that is true when it is non-empty.
        text_ = v.b(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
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
              // A repeated text tag replaces the earlier value, so the last one read wins.
              case 10: { text_ = input.r(); break; }
              default: {
                // Other tags go to input.w, and the loop ends only when it returns false.
                if (!input.w(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (e4.m_2 e) {
         // Both failure kinds surface as RuntimeException; an IOException becomes an e4.m_2 first.
         throw new RuntimeException(e.h(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new e4.m_2(e.getMessage()).h(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // volatile plus the re-check under the lock ensures one parser is built and fully visible
        // to other threads.
        if (PARSER == null) {    synchronized (Text.class) {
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
  private static final Text DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Text();
    DEFAULT_INSTANCE.v();
  }

  public static Text getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile e4.s_2<Text> PARSER;

  /**
   * Parses data starting from DEFAULT_INSTANCE, so a missing text field leaves text_ empty.
   */
  public static Text parseFrom(e4.e_2 data) throws e4.m_2 {
    return e4.k_2.y(DEFAULT_INSTANCE, data);    }
  public static e4.s_2<Text> parser() {
    return DEFAULT_INSTANCE.o();
  }
}
