/*
 * Persists score, best score, level, last score and a star grid string in the "pre_popstar"
 * storage, encrypting numbers before writing and decrypting them on read. Each numeric getter and
 * setter chooses one of three paths: TinkCipher when the "tink" flag is set, otherwise
 * CipherHelper on SDK 24 and up, else LegacyCipherHelper. getBestScore turns "tink" on only when
 * BestScore, Score and Level are all empty, so storage with none of these keys moves to TinkCipher
 * while existing data keeps its earlier cipher. Construction also records the first run and copies
 * the PlayerEnabled flag into MusicPlayer.
 */
package game.core;

import android.os.Build;
import android.text.TextUtils;

import crypto.CipherHelper;
import crypto.LegacyCipherHelper;
import crypto.TinkCipher;

import i0.m_2;

public class ScoreStore {
   /**
    * Used by every CipherHelper call, the path taken on SDK 24 and up when "tink" is false.
    */
   private final String cipherKey = "CIPHER_KEY_PLACEHOLDER";
   /**
    * Used by every LegacyCipherHelper call, the path taken below SDK 24 when "tink" is false.
    */
   private String legacyCipherKey = "CIPHER_KEY_PLACEHOLDER";
   private m_2 prefs;
   /**
    * The same storage name Preferences passes to i0.f_2.a.h.
    */
   private String prefName = "pre_popstar";

   private ScoreStore() {
      this.prefs = i0.f_2.a.h(this.prefName);
      // On the first construction PlayerEnabled is forced to true; afterwards the stored choice
      // stands, and either way it is copied into MusicPlayer below.
      if(this.checkFirstRun()) {
         this.setPlayerEnabled(true);
      }

      if(this.isPlayerEnabled()) {
         GameApp.getInstance().musicPlayer.setEnabled(true);
      } else {
         GameApp.getInstance().musicPlayer.setEnabled(false);
      }

   }

   public static ScoreStore create() {
      return new ScoreStore();
   }

   /**
    * Returns value unchanged when encoded is empty, when it decrypts to empty, or when decrypting
    * or parsing throws; otherwise returns the parsed number. For example, a stored string that
    * decrypts to "1500" yields 1500L.
    */
   private Long parseStoredLong(Long value, String encoded) {
      Long parsed;
      parsing: {
         try {
            if(Build.VERSION.SDK_INT >= 24) {
               if(TextUtils.isEmpty(encoded)) {
                  return value;
               }

               encoded = CipherHelper.decrypt(this.cipherKey, encoded);
               if(TextUtils.isEmpty(encoded)) {
                  return value;
               }

               parsed = Long.parseLong(encoded);
               // Leaves the labelled block, skipping the fallback returns, and reaches the
               // assignment of parsed below.
               break parsing;
            }

            if(!TextUtils.isEmpty(encoded)) {
               encoded = LegacyCipherHelper.decrypt(this.legacyCipherKey, encoded);
               if(!TextUtils.isEmpty(encoded)) {
                  parsed = Long.parseLong(encoded);
                  break parsing;
               }

               return value;
            }
         } catch (Exception e) {
            e.printStackTrace();
            return value;
         }

         // Reached only below SDK 24 with an empty encoded string.
         return value;
      }

      value = parsed;
      return value;
   }

   /**
    * Decrypts with TinkCipher and parses; if either throws, including when parseLong rejects an
    * empty decryption, the passed value comes back.
    */
   private Long readPlainLong(Long value, String encoded) {
      try {
         if(!TextUtils.isEmpty(encoded)) {
            String decoded = TinkCipher.getInstance().decrypt(encoded);
            if(!TextUtils.isEmpty(encoded)) {
               value = Long.parseLong(decoded);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return value;
   }

   /**
    * Reads FirstRun, then writes it as true and flushes before returning the negated read, so only
    * a call that finds it not yet true reports a first run.
    */
   private boolean checkFirstRun() {
      boolean hasRun = this.prefs.g("FirstRun");
      this.prefs.i("FirstRun", true);
      this.prefs.flush();
      return !hasRun;
   }

   /**
    * Nothing stored under BestScore, Score or Level turns on "tink" and returns 0; with "tink" set
    * TinkCipher decodes, otherwise the SDK-specific cipher does, and any failure returns 0.
    */
   public long getBestScore() {
      Long bestScore = 0L;
      String stored = this.prefs.h("BestScore");
      // When BestScore alone is empty but Score or Level is not, this branch is skipped and the
      // decoders below return 0 for the empty string.
      if(TextUtils.isEmpty(stored) && TextUtils.isEmpty(this.prefs.h("Score")) && TextUtils.isEmpty(this.prefs.h("Level"))) {
         // With nothing stored yet, values are written with the Tink cipher from now on.
         this.prefs.i("tink", true);
         this.prefs.flush();
      } else if(this.prefs.c("tink", false)) {
         bestScore = this.readPlainLong(bestScore, stored);
      } else {
         bestScore = this.parseStoredLong(bestScore, stored);
      }

      return bestScore;
   }

   /**
    * Returns 0 for an empty Level. On the non-Tink paths a failed decrypt or parse also returns 0;
    * on the Tink path the exception reaches the caller.
    */
   public int getLevel() {
      if(this.prefs.c("tink", false)) {
         String stored = this.prefs.h("Level");
         return TextUtils.isEmpty(stored)?0:Integer.parseInt(TinkCipher.getInstance().decrypt(stored));
      } else {
         int level;
         try {
            String stored;
            if(Build.VERSION.SDK_INT < 24) {
               stored = this.prefs.h("Level");
               if(TextUtils.isEmpty(stored)) {
                  return 0;
               }

               level = Integer.parseInt(LegacyCipherHelper.decrypt(this.legacyCipherKey, stored));
               return level;
            }

            stored = this.prefs.h("Level");
            if(TextUtils.isEmpty(stored)) {
               return 0;
            }

            stored = CipherHelper.decrypt(this.cipherKey, stored);
            level = Integer.parseInt(stored);
         } catch (Exception e) {
            e.printStackTrace();
            return 0;
         }

         return level;
      }
   }

   /**
    * Same three-way cipher choice as getLevel, returning 0 for an empty Score and, outside the
    * Tink path, for any exception.
    */
   public long getScore() {
      long score = 0L;
      if(this.prefs.c("tink", false)) {
         String stored = this.prefs.h("Score");
         if(!TextUtils.isEmpty(stored)) {
            score = Long.parseLong(TinkCipher.getInstance().decrypt(stored));
         }
      } else {
         try {
            if(Build.VERSION.SDK_INT >= 24) {
               String stored = this.prefs.h("Score");
               if(!TextUtils.isEmpty(stored)) {
                  stored = CipherHelper.decrypt(this.cipherKey, stored);
                  score = Long.parseLong(stored);
               }
            } else {
               String stored = this.prefs.h("Score");
               if(!TextUtils.isEmpty(stored)) {
                  score = Long.parseLong(LegacyCipherHelper.decrypt(this.legacyCipherKey, stored));
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
            score = 0L;
         }
      }

      return score;
   }

   /**
    * StarGrid and StarGridAlive are stored and read without any cipher.
    */
   public String getStarGrid() {
      return this.prefs.h("StarGrid");
   }

   public boolean isPlayerEnabled() {
      return this.prefs.g("PlayerEnabled");
   }

   public boolean isStarGridAlive() {
      return this.prefs.g("StarGridAlive");
   }

   /**
    * If encryption yields an empty string nothing is written, so the earlier BestScore stays;
    * exceptions are printed, not thrown.
    */
   public void setBestScore(long score) {
      if(this.prefs.c("tink", false)) {
         try {
            String encoded = TinkCipher.getInstance().encrypt(String.valueOf(score));
            if(!TextUtils.isEmpty(encoded)) {
               this.prefs.a("BestScore", encoded);
               this.prefs.flush();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         try {
            if(Build.VERSION.SDK_INT >= 24) {
               String encoded = CipherHelper.encrypt(this.cipherKey, String.valueOf(score));
               if(TextUtils.isEmpty(encoded)) {
                  return;
               }

               this.prefs.a("BestScore", encoded);
               this.prefs.flush();
            } else {
               String encoded = LegacyCipherHelper.encrypt(this.legacyCipherKey, String.valueOf(score));
               if(TextUtils.isEmpty(encoded)) {
                  return;
               }

               this.prefs.a("BestScore", encoded);
               this.prefs.flush();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Unlike setBestScore, this writes the encrypted string even when it is empty; every path
    * catches and prints exceptions.
    */
   public void setLastScore(long score) {
      if(this.prefs.c("tink", false)) {
         try {
            String encoded = TinkCipher.getInstance().encrypt(String.valueOf(score));
            this.prefs.a("LastScore", encoded);
            this.prefs.flush();
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         try {
            String encoded;
            if(Build.VERSION.SDK_INT >= 24) {
               encoded = CipherHelper.encrypt(this.cipherKey, String.valueOf(score));
               this.prefs.a("LastScore", encoded);
               this.prefs.flush();
            } else {
               encoded = LegacyCipherHelper.encrypt(this.legacyCipherKey, String.valueOf(score));
               this.prefs.a("LastScore", encoded);
               this.prefs.flush();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * On the Tink path an exception from encrypt reaches the caller; the two paths for "tink" false
    * print it and write nothing.
    */
   public void setLevel(int level) {
      if(this.prefs.c("tink", false)) {
         String encoded = TinkCipher.getInstance().encrypt(String.valueOf(level));
         this.prefs.a("Level", encoded);
         this.prefs.flush();
      } else {
         try {
            String encoded;
            if(Build.VERSION.SDK_INT >= 24) {
               encoded = CipherHelper.encrypt(this.cipherKey, String.valueOf(level));
               this.prefs.a("Level", encoded);
               this.prefs.flush();
            } else {
               encoded = LegacyCipherHelper.encrypt(this.legacyCipherKey, String.valueOf(level));
               this.prefs.a("Level", encoded);
               this.prefs.flush();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Stored without a cipher; the constructor reads it to enable or disable MusicPlayer.
    */
   public void setPlayerEnabled(boolean enabled) {
      this.prefs.i("PlayerEnabled", enabled);
      this.prefs.flush();
   }

   /**
    * Follows setLevel: the Tink path is unguarded, the other paths catch and print, and each write
    * is followed by a flush.
    */
   public void setScore(long score) {
      if(this.prefs.c("tink", false)) {
         String encoded = TinkCipher.getInstance().encrypt(String.valueOf(score));
         this.prefs.a("Score", encoded);
         this.prefs.flush();
      } else {
         try {
            String encoded;
            if(Build.VERSION.SDK_INT >= 24) {
               encoded = CipherHelper.encrypt(this.cipherKey, String.valueOf(score));
               this.prefs.a("Score", encoded);
               this.prefs.flush();
            } else {
               encoded = LegacyCipherHelper.encrypt(this.legacyCipherKey, String.valueOf(score));
               this.prefs.a("Score", encoded);
               this.prefs.flush();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public void setStarGrid(String grid) {
      this.prefs.a("StarGrid", grid);
      this.prefs.flush();
   }

   public void setStarGridAlive(boolean alive) {
      this.prefs.i("StarGridAlive", alive);
      this.prefs.flush();
   }
}
