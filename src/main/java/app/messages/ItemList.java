/*
 * Holds a version number and an ordered list of ItemEntry messages, plus the nested ItemEntry
 * message itself. ItemEntry carries a name, a status, a quantity and a prefix. Each message sizes
 * itself in c(), writes its non-default fields in m() and answers runtime requests in p().
 * Builders change a message only through its private setters, which reject null. Each class owns
 * one DEFAULT_INSTANCE, made at class load, that backs its builders and its lazily created parser.
 */
package app.messages;

import java.util.Objects;

public final class ItemList extends e4.k_2<ItemList, ItemList.ItemListBuilder>  implements e4.q_2 {
  private ItemList() {}
  /**
   * Only the VISIT case touches this; it ORs in other's bits when v is e4.k_2.h_2.a.
   */
  private int bits;
  private int version_;

  private void setVersion(int value) { version_ = value; }
  /**
   * The list starts as e4.k_2.q() and is swapped out by ensureItemsMutable before the first add.
   */
  private e4.l_2.c_2<ItemEntry> items_ = e4.k_2.q();
  private void addItem(ItemEntry value) {
    // Null entries are rejected before the list is touched, so a failed add leaves items_
    // unchanged.
    Objects.requireNonNull(value);
    ensureItemsMutable();
    items_.add(value);
  }
  private void ensureItemsMutable() {
    // When items_.x() is false, the list is replaced by e4.k_2.w(items_) before adding. The stream
    // case repeats this same check inline, so keep the two in step.
    if (!items_.x()) {
      items_ = e4.k_2.w(items_);
    }
  }
  @Override
  public int c() {
    int size = this.e;
    // -1 in e means not yet computed. Once set, the cached total is returned without summing
    // again.
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) size += e4.g_2.s(1, version_);
    // Each entry adds its own field-2 term. For example, version 0 with two items gives two item
    // terms and no version term, and an empty list adds nothing.
    for (int i = 0; i < items_.size(); i++) size += e4.g_2.n(2, items_.get(i));
    this.e = size;
    return size;
  }
  @Override
  public void m(e4.g_2 output) throws e4.g_2.c_2 {
    if (version_ != 0) output.E(1, version_);
    for (int i = 0; i < items_.size(); i++) output.C(2, items_.get(i));
  }
  public static final class ItemListBuilder extends e4.k_2.b_2<ItemList, ItemListBuilder> implements e4.q_2 {

    private ItemListBuilder() { super(DEFAULT_INSTANCE); }

    /**
     * Every builder setter calls w() first, then goes through the message's private setter on d,
     * so null checks live in one place.
     */
    public ItemListBuilder setVersion(int value) { w(); ((ItemList)d).setVersion(value); return this; }

    public ItemListBuilder addItems(ItemEntry value) { w(); ((ItemList)d).addItem(value); return this; }
  }
  // Lifecycle hooks invoked by the message runtime.
  @Override
  @SuppressWarnings("unchecked")
  protected final java.lang.Object p(e4.k_2.i_2 method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: return new ItemList();
      case IS_INITIALIZED: return DEFAULT_INSTANCE;
      // This is the only message in the document whose MAKE_IMMUTABLE does work, calling l() on
      // its list; the others hold no list.
      case MAKE_IMMUTABLE: items_.l(); return null;
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case NEW_BUILDER: return new ItemListBuilder();
      case VISIT: {
        e4.k_2.j_2 v = (e4.k_2.j_2) arg0;
        ItemList other = (ItemList) arg1;
        // Each scalar goes in with a flag telling v whether it is non-zero on this and on other.
        version_ = v.h(version_ != 0, version_, other.version_ != 0, other.version_);
        items_= v.f(items_, other.items_);
        if (v == e4.k_2.h_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        e4.f_2 input = (e4.f_2) arg0;
        e4.i_2 extensionRegistry = (e4.i_2) arg1;
        try {
          boolean done = false;
          // Tag 8: version, tag 18: one item entry; tag 0 ends the stream.
          while (!done) {
            int tag = input.s();

            switch (tag) {
              case 0: done = true; break;
              // A repeated version tag overwrites the earlier value, so the last one read wins.
              case 8: { version_ = input.t(); break; }
              case 18: {
                if (!items_.x()) {
                  items_ = e4.k_2.w(items_);
                }
                // Unlike version, each item tag appends, so entries pile up in the order they were
                // read.
                items_.add(input.l(ItemEntry.parser(), extensionRegistry));
                break;
              }
              default: {
                if (!input.w(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (e4.m_2 e) {
         // Parse failures come out as RuntimeException, and an IOException is first converted to
         // e4.m_2 with its message.
         throw new RuntimeException(e.h(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new e4.m_2(e.getMessage()).h(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: the inner check stops two racing threads
        // from each building a parser.
        if (PARSER == null) {    synchronized (ItemList.class) {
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
  private static final ItemList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemList();
    DEFAULT_INSTANCE.v();
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * New builders start from DEFAULT_INSTANCE, the empty message.
   */
  public static ItemListBuilder newBuilder() { return DEFAULT_INSTANCE.f(); }

  private static volatile e4.s_2<ItemList> PARSER;

  public static e4.s_2<ItemList> parser() {
    return DEFAULT_INSTANCE.o();
  }
  /**
   * Nested message for one list element. Its four fields are written only when they differ from
   * their defaults.
   */
  public static final class ItemEntry extends e4.k_2<ItemEntry, ItemEntry.ItemEntryBuilder>  implements e4.q_2 {
    private ItemEntry() {}
    /**
     * Starts empty and can never become null, because setName rejects null; isEmpty() in c() and
     * m() depends on that.
     */
    private java.lang.String name_ = "";
    public java.lang.String getName() { return name_;  }

    private void setName(
        java.lang.String value) {
      Objects.requireNonNull(value);
      name_ = value;
    }

    /**
     * Stored as an int, not as the enum, and left out of output while it equals UNKNOWN_STATUS's
     * int.
     */
    private int status_;

    private void setStatus(ItemStatus value) {
      Objects.requireNonNull(value);
      // Keeps the int taken from the enum rather than the enum itself, matching how the stream
      // case stores it.
      status_ = value.d();
    }

    private int quantity_;

    private void setQuantity(int value) { quantity_ = value; }
    /**
     * Like status_, an int that is skipped in output while it equals UNKNOWN_PREFIX's int.
     */
    private int prefix_;

    private void setPrefix(ItemPrefix value) {
      Objects.requireNonNull(value);
      prefix_ = value.d();
    }

    @Override
    public int c() {
      // The same -1 cache as the outer class. The four checks below must match those in m() one
      // for one.
      int size = this.e;
      if (size != -1) return size;

      size = 0;
      // An empty name adds nothing, so a fresh entry sizes to zero.
      if (!name_.isEmpty()) size += e4.g_2.p(1, getName());
      if (status_ != ItemStatus.UNKNOWN_STATUS.d()) size += e4.g_2.i(2, status_);
      if (quantity_ != 0) size += e4.g_2.s(3, quantity_);
      if (prefix_ != ItemPrefix.UNKNOWN_PREFIX.d()) size += e4.g_2.i(4, prefix_);
      this.e = size;
      return size;
    }
    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
      if (!name_.isEmpty()) output.D(1, getName());
      if (status_ != ItemStatus.UNKNOWN_STATUS.d()) output.A(2, status_);
      if (quantity_ != 0) output.E(3, quantity_);
      if (prefix_ != ItemPrefix.UNKNOWN_PREFIX.d()) output.A(4, prefix_);
    }
    public static final class ItemEntryBuilder extends e4.k_2.b_2<ItemEntry, ItemEntryBuilder> implements e4.q_2 {

      private ItemEntryBuilder() { super(DEFAULT_INSTANCE); }

      public ItemEntryBuilder setName(java.lang.String value) { w(); ((ItemEntry)d).setName(value); return this; }

      public ItemEntryBuilder setStatus(ItemStatus value) { w(); ((ItemEntry)d).setStatus(value); return this; }

      public ItemEntryBuilder setQuantity(int value) { w(); ((ItemEntry)d).setQuantity(value); return this; }

      public ItemEntryBuilder setPrefix(ItemPrefix value) { w(); ((ItemEntry)d).setPrefix(value); return this; }
    }
    // Lifecycle hooks invoked by the message runtime.
    @Override
    @SuppressWarnings("unchecked")
    protected final java.lang.Object p(e4.k_2.i_2 method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: return new ItemEntry();
        case IS_INITIALIZED: return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE: return null;
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        case NEW_BUILDER: return new ItemEntryBuilder();
        case VISIT: {
          e4.k_2.j_2 v = (e4.k_2.j_2) arg0;
          ItemEntry other = (ItemEntry) arg1;
          // Strings go to v.b with non-empty flags, while the int fields go through v.h.
          name_ = v.b(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          status_ = v.h(status_ != 0, status_, other.status_ != 0, other.status_);
          quantity_ = v.h(quantity_ != 0, quantity_, other.quantity_ != 0, other.quantity_);
          prefix_ = v.h(prefix_ != 0, prefix_, other.prefix_ != 0, other.prefix_);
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
                // A later name tag replaces the earlier one.
                case 10: { name_ = input.r(); break; }
                // The raw int from input is stored unchanged. c() and m() later write it back
                // unless it equals UNKNOWN_STATUS's int.
                case 16: { status_ = input.j(); break; }
                case 24: { quantity_ = input.t(); break; }
                case 32: { prefix_ = input.j(); break; }
                default: {
                  // Unlisted tags go to input.w, and the loop stops only on a false result.
                  if (!input.w(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (e4.m_2 e) {
           // Any parse error leaves as RuntimeException.
           throw new RuntimeException(e.h(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new e4.m_2(e.getMessage()).h(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This lock is on ItemEntry.class, separate from the outer list's lock.
          if (PARSER == null) {    synchronized (ItemEntry.class) {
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
    private static final ItemEntry DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemEntry();
      DEFAULT_INSTANCE.v();
    }

    /**
     * Builders here start from ItemEntry's own DEFAULT_INSTANCE, not the outer list's.
     */
    public static ItemEntryBuilder newBuilder() { return DEFAULT_INSTANCE.f(); }

    private static volatile e4.s_2<ItemEntry> PARSER;

    public static e4.s_2<ItemEntry> parser() {
      return DEFAULT_INSTANCE.o();
    }
  }
}
