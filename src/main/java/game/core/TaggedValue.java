/*
 * Pairs an int kind, fixed at construction, with a payload object that starts null and can be
 * replaced.
 */
package game.core;

public class TaggedValue {
   private int kind;
   private Object payload;

   public TaggedValue(int kind) {
      this.kind = kind;
   }

   public int getKind() {
      return this.kind;
   }

   public Object getPayload() {
      return this.payload;
   }

   public void setPayload(Object payload) {
      this.payload = payload;
   }
}
