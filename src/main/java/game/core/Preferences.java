/*
 * Gives one lazily created instance access to the storage i0.f_2.a.h returns for "pre_popstar",
 * reading ints and longs with a caller default and flushing right after each put; GameApp uses it
 * for the "play" count.
 */
package game.core;

import i0.m_2;

public class Preferences {
   private static Preferences instance;
   private m_2 storage = i0.f_2.a.h("pre_popstar");

   private Preferences() {
   }

   public static Preferences getInstance() {
      return instance == null?(instance = new Preferences()):instance;
   }

   public int getInt(String key, int defaultValue) {
      return this.storage.e(key, defaultValue);
   }

   public long getLong(String key, long defaultValue) {
      return this.storage.b(key, defaultValue);
   }

   public void putInt(String key, int value) {
      this.storage.d(key, value);
      this.storage.flush();
   }

   public void putLong(String key, long value) {
      this.storage.f(key, value);
      this.storage.flush();
   }
}
