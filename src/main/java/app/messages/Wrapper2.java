/*
 * Pairs an int count with an optional Text label. c() and m() emit count when it is non-zero and
 * label when it is set, in that order. The builder changes a message only through the private
 * setters, and the label setter rejects null. p() handles creation, merging, stream reading and
 * parser creation. One DEFAULT_INSTANCE, made at class load, seeds the builder, parseFrom and the
 * lazily built parser.
 */
package app.messages;

import java.util.Objects;

public final class Wrapper2 extends e4.k_2<Wrapper2, Wrapper2.WrapperBuilder>
    implements e4.q_2 {
  private Wrapper2() {}

  public static Wrapper2 parseFrom(
      e4.e_2 data)
      throws e4.m_2 {
    // Fields absent from data keep the values of DEFAULT_INSTANCE.
    return e4.k_2.y(DEFAULT_INSTANCE, data);
  }

  /**
   * Null means unset. Because setLabel rejects null, a label that has been set cannot be cleared
   * through the builder.
   */
  private Text label;
  
  public Text getLabel() {
    // Readers never get null: an unset label reads as Text's default instance, yet it is still
    // omitted from c() and m().
    return label == null ? Text.getDefaultInstance() : label;
  }
  private void setLabel(Text value) {
    // Checked before the assignment, so a null argument leaves any existing label in place.
    Objects.requireNonNull(value);
    label = value;
    
    }
  /**
   * Zero is the unset value and is omitted from output, so a count of 0 and no count are written
   * the same way.
   */
  private int count_;
  
  public int getCount() { return count_;  }
  
  private void setCount(int value) { count_ = value;
    
    }
  
  @Override
  public int c() {
    // -1 in e means the size is not yet known. Once computed, it is stored and returned on later
    // calls.
    int size = this.e;
    if (size != -1) return size;

    size = 0;
    // Count is sized before label, the same order m() writes them.
    if (count_ != 0) {
      size += e4.g_2.s(1, count_);
    }
    // Tests the raw field rather than getLabel, so a default label returned by the getter adds
    // nothing.
    if (label != null) {
      size += e4.g_2.n(2, getLabel());
    }
    this.e = size;
    return size;
  }

  @Override
  public void m(e4.g_2 output)
      throws e4.g_2.c_2 {
    if (count_ != 0) {
      output.E(1, count_);
    }
    if (label != null) {
      output.C(2, getLabel());
    }
  }

  public static WrapperBuilder newBuilder() {
    return DEFAULT_INSTANCE.f();
  }
  
  public static final class WrapperBuilder extends
      e4.k_2.b_2<Wrapper2, WrapperBuilder> implements
      e4.q_2 {
    private WrapperBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public WrapperBuilder setLabel(Text value) {
      // Each setter calls w() first, then applies the change to d through the message's private
      // setter.
      w();
      ((Wrapper2) d).setLabel(value);
      return this;
    }
    public WrapperBuilder setCount(int value) {
      w();
      ((Wrapper2) d).setCount(value);
      return this;
    }
  }

  // Lifecycle hooks invoked by the message runtime.
  @Override
  @SuppressWarnings("unchecked")
  protected final java.lang.Object p(
      e4.k_2.i_2 method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Wrapper2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Wrapper2.WrapperBuilder();
      }
      case VISIT: {
        e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
        Wrapper2 other = (Wrapper2) arg1;
        // count_ goes to visitor.h with non-zero flags, while label goes to visitor.c as a pair of
        // possibly null references.
        count_ = visitor.h(count_ != 0, count_, other.count_ != 0, other.count_);
        label = visitor.c(label, other.label);
        return this;
      }
      case MERGE_FROM_STREAM: {
        e4.f_2 input =
            (e4.f_2) arg0;
        e4.i_2 extensionRegistry =
            (e4.i_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.s();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                // A later count tag overwrites the earlier one.
                count_ = input.t();
                break;
              }
              case 18: {
                // Merge into an already present label instead of replacing it.
                e4.k_2.b_2 subBuilder = null;
                // The existing label is captured before the read below overwrites the field. With
                // no earlier label, the newly read one is stored unchanged.
                if (label != null) {
                  subBuilder = label.f();
                }
                label = input.l(Text.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.z(label);
                  label = (Text) subBuilder.u();
                }

                break;
              }
              default: {
                // Any unlisted tag goes to input.w, and parsing stops only when it returns false.
                if (!input.w(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (e4.m_2 e) {
          // Both kinds of parse failure leave as unchecked RuntimeException.
          throw new RuntimeException(e.h(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new e4.m_2(e.getMessage()).h(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field plus the re-check inside the lock gives at most one parser, visible
        // to all threads.
        if (PARSER == null) {    synchronized (Wrapper2.class) {
            if (PARSER == null) {
              PARSER = new e4.k_2.c_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // The order of cases has no effect; this one could sit anywhere in the switch.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  
  private static final Wrapper2 DEFAULT_INSTANCE;
  static {
    // Runs once at class load, before any builder or parser can use DEFAULT_INSTANCE.
    Wrapper2 defaultInstance = new Wrapper2();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.v();
  }

  private static volatile e4.s_2<Wrapper2> PARSER;
}
