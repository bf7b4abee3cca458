// Stand-in: short-named protobuf list of protobuf-lite 3.0.1 (Internal.ProtobufList), written from its callers.
package e4;

import com.google.protobuf.Internal;
import java.util.AbstractList;

/** Internal. */
public final class l_2 {
    private l_2() {
    }

    /** ProtobufList: hands on to protobuf-lite's own list. */
    public static final class c_2<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
        final Internal.ProtobufList<E> a;

        c_2(Internal.ProtobufList<E> a) {
            this.a = a;
        }

        /** isModifiable. */
        public boolean x() {
            return a.isModifiable();
        }

        /** makeImmutable. */
        public void l() {
            a.makeImmutable();
        }

        @Override
        public boolean isModifiable() {
            return x();
        }

        @Override
        public void makeImmutable() {
            l();
        }

        @Override
        public c_2<E> mutableCopyWithCapacity(int capacity) {
            return new c_2<>(a.mutableCopyWithCapacity(capacity));
        }

        @Override
        public E get(int index) {
            return a.get(index);
        }

        @Override
        public int size() {
            return a.size();
        }

        @Override
        public E set(int index, E element) {
            return a.set(index, element);
        }

        /**
         * Add and remove here leave this list's own modCount unchanged, so its iterators do not
         * throw ConcurrentModificationException when the list changes mid-iteration, unlike
         * protobuf-lite's ProtobufArrayList.
         */
        @Override
        public void add(int index, E element) {
            a.add(index, element);
        }

        @Override
        public E remove(int index) {
            return a.remove(index);
        }
    }
}
