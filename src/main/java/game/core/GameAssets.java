/*
 * Holds objects built from the game's PNG, font and audio files in public fields, filled in one
 * pass by load(). The private constructor leaves every field null; GameApp.e() gets the object
 * through create() and calls load() straight after. load() builds the font from a .fnt and .png
 * pair, the audio fields through i0.f_2.c, and each m_2 from a PNG path. It then hands each m_2,
 * and the one reached from the font, to setLinearFilter.
 */
package game.core;

import n0.m_2;

import o0.b_2;

public class GameAssets {
   public m_2 comboAwesome;
   public m_2 comboFantastic;
   public m_2 bgPopstar;
   /**
    * Built from the same path as bgPopstar but as a separate object, so the two fields never refer
    * to the same instance.
    */
   public m_2 bgPopstarCopy;
   public m_2 buttonContinue;
   public m_2 buttonRate;
   public m_2 buttonStart;
   public m_2 cancelButton;
   public j0.b_2 clearSound;
   public j0.b_2 combo1Sound;
   public j0.b_2 combo2Sound;
   public j0.b_2 combo3Sound;
   public m_2 comboGoodEn;
   public m_2 dialogOverKeep;
   public m_2 dialogOverTitle;
   public m_2 dialogPauseBack;
   public m_2 dialogPauseKeep;
   public m_2 dialogPauseKeepCircle;
   public m_2 fail;
   public j0.b_2 fireworks1Sound;
   public j0.b_2 fireworks2Sound;
   public j0.b_2 fireworks3Sound;
   public m_2 menuSound;
   public m_2 menuSoundOff;
   public j0.b_2 nextGameSound;
   public m_2 okButton;
   public j0.a_2 logoMusic;
   public m_2 pauseButton;
   public m_2 pauseSoundBg;
   public m_2 pauseSoundBgOff;
   public m_2 pauseSoundBgOn;
   public m_2 popstarCaption;
   public j0.b_2 popSound;
   public m_2 propPause;
   public m_2 rank;
   public j0.b_2 readyGoSound;
   public m_2 stageClearLevel;
   public m_2 starBlue;
   public m_2 starBlueHeart;
   public m_2 starGreen;
   public m_2 starGreenHeart;
   public m_2 starPurple;
   public m_2 starPurpleHeart;
   public m_2 starRed;
   public m_2 starRedHeart;
   public m_2 starYellow;
   public m_2 starYellowHeart;
   public m_2 tips;
   public b_2 whiteFont;

   /**
    * Private, so instances come only from create(), which is package-private and called from
    * GameApp.e().
    */
   private GameAssets() {
   }

   static GameAssets create() {
      return new GameAssets();
   }

   /**
    * Passes the same m_2.a_2.Linear value as both arguments of the texture's b call.
    */
   private void setLinearFilter(m_2 texture) {
      m_2.a_2 filter = m_2.a_2.Linear;
      texture.b(filter, filter);
   }

   public void load() {
      // The two handles come from i0.f_2.e.a for the .fnt file and its matching .png; the third
      // constructor argument is false.
      this.whiteFont = new b_2(i0.f_2.e.a("font/white_font.fnt"), i0.f_2.e.a("font/white_font.png"), false);
      // Applies the same filter to the m_2 reached through the font's e().d() chain.
      this.setLinearFilter(this.whiteFont.e().d());
      // logoMusic is the only j0.a_2 here, which is the type MusicPlayer.playMusic takes. Every
      // other audio field is a j0.b_2, the type playSound takes.
      this.logoMusic = i0.f_2.c.b(i0.f_2.e.a("music/logo.mp3"));
      // Each of the ten j0.b_2 fields is created through i0.f_2.c.a, while logoMusic above uses
      // i0.f_2.c.b.
      this.clearSound = i0.f_2.c.a(i0.f_2.e.a("music/clear.ogg"));
      this.combo1Sound = i0.f_2.c.a(i0.f_2.e.a("music/combo_1.ogg"));
      this.combo2Sound = i0.f_2.c.a(i0.f_2.e.a("music/combo_2.ogg"));
      this.combo3Sound = i0.f_2.c.a(i0.f_2.e.a("music/combo_3.ogg"));
      // The three fireworks sounds load from .mp3 files while the other short sounds use .ogg; the
      // call is the same for both.
      this.fireworks1Sound = i0.f_2.c.a(i0.f_2.e.a("music/fireworks_01.mp3"));
      this.fireworks2Sound = i0.f_2.c.a(i0.f_2.e.a("music/fireworks_02.mp3"));
      this.fireworks3Sound = i0.f_2.c.a(i0.f_2.e.a("music/fireworks_03.mp3"));
      this.nextGameSound = i0.f_2.c.a(i0.f_2.e.a("music/nextgame.ogg"));
      this.popSound = i0.f_2.c.a(i0.f_2.e.a("music/pop.ogg"));
      this.readyGoSound = i0.f_2.c.a(i0.f_2.e.a("music/readygo.ogg"));
      // From here on each m_2 is constructed straight from a path and then passed to
      // setLinearFilter, sometimes in a group after several constructions.
      this.bgPopstar = new m_2("image/bg_popstar.png");
      this.bgPopstarCopy = new m_2("image/bg_popstar.png");
      this.popstarCaption = new m_2("image/popstar_caption.png");
      this.setLinearFilter(this.bgPopstar);
      this.setLinearFilter(this.bgPopstarCopy);
      this.setLinearFilter(this.popstarCaption);
      this.starBlue = new m_2("image/star_blue.png");
      this.starBlueHeart = new m_2("image/star_blue_heart.png");
      this.starGreen = new m_2("image/star_green.png");
      this.starGreenHeart = new m_2("image/star_green_heart.png");
      this.starPurple = new m_2("image/star_purple.png");
      this.starPurpleHeart = new m_2("image/star_purple_heart.png");
      this.starRed = new m_2("image/star_red.png");
      this.starRedHeart = new m_2("image/star_red_heart.png");
      this.starYellow = new m_2("image/star_yellow.png");
      this.starYellowHeart = new m_2("image/star_yellow_heart.png");
      this.setLinearFilter(this.starBlue);
      this.setLinearFilter(this.starBlueHeart);
      this.setLinearFilter(this.starGreen);
      this.setLinearFilter(this.starGreenHeart);
      this.setLinearFilter(this.starPurple);
      this.setLinearFilter(this.starPurpleHeart);
      this.setLinearFilter(this.starRed);
      this.setLinearFilter(this.starRedHeart);
      this.setLinearFilter(this.starYellow);
      this.setLinearFilter(this.starYellowHeart);
      // The three combo fields load the _en variants; comboFantastic and comboAwesome drop that
      // suffix from their names.
      this.comboGoodEn = new m_2("image/combo_good_en.png");
      this.comboFantastic = new m_2("image/combo_fantastic_en.png");
      this.comboAwesome = new m_2("image/combo_awesome_en.png");
      this.stageClearLevel = new m_2("image/stage_clear_level.png");
      this.setLinearFilter(this.comboGoodEn);
      this.setLinearFilter(this.comboFantastic);
      this.setLinearFilter(this.comboAwesome);
      this.setLinearFilter(this.stageClearLevel);
      this.buttonStart = new m_2("image/button_start.png");
      // Loads button_ctnu.png, so searching the asset folder for the field name will not find the
      // file.
      this.buttonContinue = new m_2("image/button_ctnu.png");
      this.buttonRate = new m_2("image/button_rate.png");
      this.rank = new m_2("image/rank.png");
      this.setLinearFilter(this.buttonStart);
      this.setLinearFilter(this.buttonContinue);
      this.setLinearFilter(this.buttonRate);
      this.setLinearFilter(this.rank);
      this.propPause = new m_2("image/prop_pause.png");
      this.setLinearFilter(this.propPause);
      this.pauseButton = new m_2("image/pause.png");
      this.setLinearFilter(this.pauseButton);
      this.dialogPauseBack = new m_2("image/dialog_pause_back.png");
      this.dialogPauseKeep = new m_2("image/dialog_pause_keep.png");
      this.dialogPauseKeepCircle = new m_2("image/dialog_pause_keep_circle.png");
      this.setLinearFilter(this.dialogPauseBack);
      this.setLinearFilter(this.dialogPauseKeep);
      this.setLinearFilter(this.dialogPauseKeepCircle);
      this.dialogOverTitle = new m_2("image/dialog_over_title.png");
      this.dialogOverKeep = new m_2("image/dialog_over_keep.png");
      this.setLinearFilter(this.dialogOverTitle);
      this.setLinearFilter(this.dialogOverKeep);
      this.fail = new m_2("image/fail.png");
      this.setLinearFilter(this.fail);
      this.tips = new m_2("image/tips.png");
      this.setLinearFilter(this.tips);
      // OK.png and Cancel.png are the only paths in load() that start with capitals.
      this.okButton = new m_2("image/OK.png");
      this.setLinearFilter(this.okButton);
      this.cancelButton = new m_2("image/Cancel.png");
      this.setLinearFilter(this.cancelButton);
      this.menuSound = new m_2("image/menusound.png");
      this.setLinearFilter(this.menuSound);
      // menuSound and menuSoundOff differ only by the trailing underscore in menusound_.png.
      this.menuSoundOff = new m_2("image/menusound_.png");
      this.setLinearFilter(this.menuSoundOff);
      // The three pause sound fields are separate files, each filtered right after it is built;
      // pauseSoundBgOn is the last assignment load() makes.
      this.pauseSoundBg = new m_2("image/pause_sound_bg.png");
      this.setLinearFilter(this.pauseSoundBg);
      this.pauseSoundBgOff = new m_2("image/pause_sound_bg_off.png");
      this.setLinearFilter(this.pauseSoundBgOff);
      this.pauseSoundBgOn = new m_2("image/pause_sound_bg_on.png");
      this.setLinearFilter(this.pauseSoundBgOn);
   }
}
