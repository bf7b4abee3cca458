/*
 * Runs a 10-by-10 tile board. A tap flood-fills the touched tile's same-type neighbours and pops a
 * group of two or more one tile at a time. The tiles above each gap then drop within their
 * columns, columns shift left over empty ones, and the board is checked for any adjacent same-type
 * pair. The stages are chained by callbacks: pendingAnims counts scheduled animations whose
 * completion Runnables are still outstanding, and dropTiles, shiftColumnsLeft and checkMovesLeft
 * do nothing while it is nonzero, so the callback that brings it to 0 starts the next stage. grid
 * is rebuilt from tiles before each stage, and visited and chain are scratch state shared by the
 * tap handler and the idle hint. Results go to BoardListener, and saveBoard and restoreBoard
 * convert the board to and from a 100-character string.
 */
package app.game;

import game.core.GameApp;

public class BoardStage extends t0.e_2 {

   /**
    * Callbacks to the owner of the board, each fired from within this class at a fixed point of
    * the move, game or clear sequence.
    */
   public interface BoardListener {
      /**
       * Receives the group size right after the pops are scheduled, before any of them has run.
       */
      void onScoreGained(int tilesRemoved);

      /**
       * Receives the number of tiles still on the board once no same-type adjacent pair remains.
       */
      void onNoMovesLeft(int tilesLeft);

      void onBoardReady();

      void onBoardCleared();

      /**
       * Fires when the last pop of a move finishes, before the drop and shift animations for that
       * move are scheduled.
       */
      void onMoveFinished();
   }

   /**
    * Casts the event's target to Tile, so it must only be attached to tiles, as createTiles does.
    */
   private class TileTouchListener extends t0.g_2 {
      @Override
      public boolean i(t0.f_2 event, float x, float y, int pointer, int button) {
         // Taps that arrive while any pop, drop, shift or drop-in animation is pending are
         // ignored.
         if(event.c().F() && BoardStage.this.pendingAnims == 0) {
            BoardStage.this.removeConnected((Tile)event.c());
         }

         return false;
      }
   }

   /**
    * One star-effect pool per tile type; emitterFor maps types 0 to 4 onto these five.
    */
   private o0.f_2 blueStars;
   private BoardStage.BoardListener listener;
   private o0.f_2 greenStars;
   private o0.f_2 purpleStars;
   private o0.f_2 redStars;
   private o0.f_2 yellowStars;
   /**
    * One slot per cell; tiles are indexed column * 10 + row.
    */
   private Tile[] tiles = new Tile[100];
   /**
    * Cell view indexed [column][row]; rebuildGrid fills it only with tiles whose F() is true and
    * leaves every other cell null.
    */
   private Tile[][] grid = new Tile[10][10];
   /**
    * Holds the flood-fill results; 100 slots fit every tile on the board, which also bounds the
    * idle hint that stores all groups here back to back.
    */
   private Tile[] chain = new Tile[100];
   /**
    * Must be all false before a flood fill starts; resetSelection and the hint code in i clear it.
    */
   private boolean[][] visited = new boolean[10][10];
   /**
    * One [length, start-in-chain] pair per group of two or more found by the idle hint.
    */
   private int[][] runs = new int[100][2];
   /**
    * Set once the drop-in animation of a new or restored board finishes, and cleared when no moves
    * are left; it gates both the hint and saveBoard.
    */
   private boolean idle = false;
   /**
    * Seconds since the last tap or hint. Starting at 6 against the hint threshold of 8 means the
    * first hint comes about 2 s after the board settles, while later hints wait the full 8 s
    * because the hint resets this to 0.
    */
   private float idleTime = 6.0F;
   private int chainSize = 0;
   /**
    * Each increment is paired with a scheduled Runnable that decrements it, so 0 means no callback
    * is outstanding.
    */
   private int pendingAnims = 0;
   private BoardStage.TileTouchListener touchListener = new BoardStage.TileTouchListener();
   /**
    * Effects started by spawnParticle stay here until they finish, and o draws them.
    */
   private x0.o_2<o0.f_2.a_2> activeEffects = new x0.o_2<>(true, 4, o0.f_2.a_2.class);

   BoardStage(BoardStage.BoardListener listener) {
      this.listener = listener;
      this.createTiles();
      this.createEmitters();
      // The 480-by-480 size matches 10 cells of 48 units in each direction.
      this.L(0.0F, 0.0F, 480.0F, 480.0F);
   }

   /**
    * A single-tile group only resets the selection; nothing pops. For a group of 4 the pops are
    * delayed 0, 0.08, 0.16 and 0.24 s and show 1, 2, 3 and 4 points in sorted order.
    */
   private void removeConnected(Tile tile) {
      if (this.pendingAnims == 0) {
         this.resetSelection();
         int index = 0;
         this.chainSize = 0;
         // The tapped tile is marked before the fill so collectConnected never adds it a second
         // time.
         this.visited[tile.getColumn()][tile.getRow()] = true;
         this.chain[this.chainSize++] = tile;
         this.collectConnected(tile);
         if (this.chainSize > 1) {
            this.sortChain();

            while(index < this.chainSize) {
               final Tile chained = this.chain[index];
               final int points = index + 1;
               chained.press();
               chained.j(u0.a_2.k(u0.a_2.c(index * 0.08F), u0.a_2.j(new Runnable() {
                  @Override
                  public void run() {
                     BoardStage.this.spawnParticle(chained);
                     chained.U(false);
                     GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.popSound);
                     chained.showPoints(points);
                     // Decrement before sliding: dropTiles proceeds only when the count is
                     // 0, so only the last pop's callback actually compacts the board.
                     BoardStage.this.pendingAnims--;
                     if(BoardStage.this.pendingAnims == 0) {
                        BoardStage.this.listener.onMoveFinished();
                     }

                     BoardStage.this.dropTiles();
                  }
               })));
               // Every pop adds one here, so the group's callbacks bring the count back to 0 only
               // after the last one has run.
               this.pendingAnims++;
               index = points;
            }

            // pendingAnims is nonzero here because of the pops just scheduled, so compaction
            // actually starts from the last pop's callback.
            this.dropTiles();
            this.listener.onScoreGained(this.chainSize);
         }
      }

   }

   /**
    * Also restores each present tile through resetPosition and sets idleTime back to 6, so a tap
    * postpones the next hint.
    */
   private void resetSelection() {
      this.rebuildGrid();

      for(int column = 0; column < 10; ++column) {
         for(int row = 0; row < 10; ++row) {
            this.visited[column][row] = false;
            if(GameApp.getInstance().isSet(this.grid[column][row])) {
               this.grid[column][row].resetPosition();
            }
         }
      }

      this.idleTime = 6.0F;
   }

   // Flood fill: adds every unvisited neighbour of the same type to the chain.
   private void collectConnected(Tile tile) {
      // Each neighbour is marked visited before the recursion, so every cell enters chain at most
      // once and chainSize cannot pass 100; the order checked is column-1, column+1, row-1, row+1.
      Tile neighbor;
      if(tile.getColumn() > 0 && !this.visited[tile.getColumn() - 1][tile.getRow()]) {
         neighbor = this.grid[tile.getColumn() - 1][tile.getRow()];
         if(GameApp.getInstance().isSet(neighbor) && neighbor.getType() == tile.getType()) {
            this.visited[tile.getColumn() - 1][tile.getRow()] = true;
            this.chain[this.chainSize++] = neighbor;
            this.collectConnected(neighbor);
         }
      }

      if(tile.getColumn() < 9 && !this.visited[tile.getColumn() + 1][tile.getRow()]) {
         neighbor = this.grid[tile.getColumn() + 1][tile.getRow()];
         if(GameApp.getInstance().isSet(neighbor) && neighbor.getType() == tile.getType()) {
            this.visited[tile.getColumn() + 1][tile.getRow()] = true;
            this.chain[this.chainSize++] = neighbor;
            this.collectConnected(neighbor);
         }
      }

      if(tile.getRow() > 0 && !this.visited[tile.getColumn()][tile.getRow() - 1]) {
         neighbor = this.grid[tile.getColumn()][tile.getRow() - 1];
         if(GameApp.getInstance().isSet(neighbor) && neighbor.getType() == tile.getType()) {
            this.visited[tile.getColumn()][tile.getRow() - 1] = true;
            this.chain[this.chainSize++] = neighbor;
            this.collectConnected(neighbor);
         }
      }

      if(tile.getRow() < 9 && !this.visited[tile.getColumn()][tile.getRow() + 1]) {
         neighbor = this.grid[tile.getColumn()][tile.getRow() + 1];
         if(GameApp.getInstance().isSet(neighbor) && neighbor.getType() == tile.getType()) {
            this.visited[tile.getColumn()][tile.getRow() + 1] = true;
            this.chain[this.chainSize++] = neighbor;
            this.collectConnected(neighbor);
         }
      }

   }

   /**
    * Compacts each column toward row 0. For example, with tiles at rows 0, 1, 4 and 5, firstEmpty
    * becomes 2 and the tiles from rows 4 and 5 move to rows 2 and 3.
    */
   private void dropTiles() {
      if(this.pendingAnims == 0) {
         this.rebuildGrid();

         for(int column = 0; column < 10; ++column) {
            int firstEmpty = -1;
            int moved = 0;

            for(int row = 0; row < 10; ++row) {
               // Once a gap is found firstEmpty stays fixed and moved counts the tiles placed
               // above it, so later gaps in the same column close too.
               if(firstEmpty == -1) {
                  if(!GameApp.getInstance().isSet(this.grid[column][row])) {
                     firstEmpty = row;
                  } else {
                     firstEmpty = -1;
                  }
               } else if(GameApp.getInstance().isSet(this.grid[column][row])) {
                  final Tile tile = this.grid[column][row];
                  tile.setRow(firstEmpty + moved);
                  // The duration is 0.1 s per 48 units between B() and the target y; with B() at
                  // 192 and a target of row 2 (96), that is 0.2 s.
                  tile.j(u0.a_2.k(u0.a_2.f(tile.getColumn() * 48, tile.getRow() * 48, (tile.B() - tile.getRow() * 48) / 48.0F * 0.1F), u0.a_2.j(new Runnable() {
                     @Override
                     public void run() {
                        BoardStage.this.pendingAnims--;
                        // Every drop callback tries the shift, but only the one that brings
                        // pendingAnims to 0 gets past its guard.
                        BoardStage.this.shiftColumnsLeft();
                     }
                  })));
                  ++this.pendingAnims;
                  ++moved;
               }
            }
         }

         // When nothing in any column moved, the shift runs straight away; otherwise this call
         // returns and the last drop callback runs it.
         this.shiftColumnsLeft();
      }

   }

   /**
    * Loads one star effect per tile colour from the "particle" assets and wraps each one in its
    * own pool.
    */
   private void createEmitters() {
      o0.e_2 blueEffect = new o0.e_2();
      o0.e_2 greenEffect = new o0.e_2();
      o0.e_2 purpleEffect = new o0.e_2();
      o0.e_2 redEffect = new o0.e_2();
      o0.e_2 yellowEffect = new o0.e_2();
      blueEffect.d(i0.f_2.e.a("particle/star_blue"), i0.f_2.e.a("particle"));
      greenEffect.d(i0.f_2.e.a("particle/star_green"), i0.f_2.e.a("particle"));
      purpleEffect.d(i0.f_2.e.a("particle/star_purple"), i0.f_2.e.a("particle"));
      redEffect.d(i0.f_2.e.a("particle/star_red"), i0.f_2.e.a("particle"));
      yellowEffect.d(i0.f_2.e.a("particle/star_yellow"), i0.f_2.e.a("particle"));
      this.blueStars = new o0.f_2(blueEffect, 8, 15);
      this.greenStars = new o0.f_2(greenEffect, 8, 15);
      this.purpleStars = new o0.f_2(purpleEffect, 8, 15);
      this.redStars = new o0.f_2(redEffect, 8, 15);
      this.yellowStars = new o0.f_2(yellowEffect, 8, 15);
   }

   /**
    * Tiles are only created and attached here; startNewGame and restoreBoard place them in their
    * cells.
    */
   private void createTiles() {
      for(int column = 0; column < 10; ++column) {
         for(int row = 0; row < 10; ++row) {
            this.tiles[column * 10 + row] = new Tile();
            this.tiles[column * 10 + row].k(this.touchListener);
            this.Y(this.tiles[column * 10 + row]);
         }
      }

   }

   /**
    * Looking only at the column+1 and row+1 neighbours covers every adjacent pair once, and the
    * first same-type pair found ends the check with no callback.
    */
   private void checkMovesLeft() {
      if(this.pendingAnims == 0) {
         this.rebuildGrid();

         for(int column = 0; column < 10; ++column) {
            for(int row = 0; row < 10; ++row) {
               if(GameApp.getInstance().isSet(this.grid[column][row])) {
                  if(column < 9 && GameApp.getInstance().isSet(this.grid[column + 1][row]) && this.grid[column][row].getType() == this.grid[column + 1][row].getType()) {
                     return;
                  }

                  if(row < 9 && GameApp.getInstance().isSet(this.grid[column][row + 1]) && this.grid[column][row].getType() == this.grid[column][row + 1].getType()) {
                     return;
                  }
               }
            }
         }

         // Clearing idle here stops the hint and makes saveBoard store nothing for a finished
         // board.
         this.idle = false;
         int remaining = 0;

         for(int column = 0; column < 10; ++column) {
            for(int row = 9; row >= 0; --row) {
               if(GameApp.getInstance().isSet(this.grid[column][row])) {
                  ++remaining;
               }
            }
         }

         this.listener.onNoMovesLeft(remaining);
      }

   }

   /**
    * Any type outside 0 to 4 falls back to the blue pool.
    */
   private o0.f_2.a_2 emitterFor(Tile tile) {
      switch(tile.getType()) {
      case 0:
         return this.blueStars.d();
      case 1:
         return this.greenStars.d();
      case 2:
         return this.purpleStars.d();
      case 3:
         return this.redStars.d();
      case 4:
         return this.yellowStars.d();
      default:
         return this.blueStars.d();
      }
   }

   private void spawnParticle(Tile tile) {
      o0.f_2.a_2 effect = this.emitterFor(tile);
      effect.j();
      // Centres the effect in the tile's cell; column 2 and row 1 give (120, 72).
      effect.m(tile.getColumn() * 48 + 24, tile.getRow() * 48 + 24);
      this.activeEffects.e(effect);
   }

   // Bubble sort of the chain by x, then by y.
   private void sortChain() {
      // Sorting makes the pop delays and point values follow board position rather than the fill
      // order; tiles equal in both keys keep their relative order.
      for(int pass = 0; pass < this.chainSize - 1; ++pass) {
         for(int index = 0; index < this.chainSize - 1 - pass; ++index) {
            if(this.chain[index].z() > this.chain[index + 1].z()) {
               Tile swap = this.chain[index];
               this.chain[index] = this.chain[index + 1];
               this.chain[index + 1] = swap;
            } else if(this.chain[index].z() == this.chain[index + 1].z() && this.chain[index].B() > this.chain[index + 1].B()) {
               Tile swap = this.chain[index];
               this.chain[index] = this.chain[index + 1];
               this.chain[index + 1] = swap;
            }
         }
      }

   }

   /**
    * Every cell is cleared first, so a tile that fails F() leaves its cell null; if two tiles
    * shared a cell, the higher index would win.
    */
   private void rebuildGrid() {
      int index = 0;

      for(int column = 0; column < 10; ++column) {
         for(int row = 0; row < 10; ++row) {
            this.grid[column][row] = null;
         }
      }

      while(index < 100) {
         Tile tile = this.tiles[index];
         if(tile.F()) {
            this.grid[tile.getColumn()][tile.getRow()] = tile;
         }

         ++index;
      }

   }

   /**
    * A column counts as empty when row 0 is empty, which holds because dropTiles has already
    * packed every column down to row 0. With columns 0, 2 and 3 filled and column 1 empty, column
    * 2 moves to 1 and column 3 to 2.
    */
   private void shiftColumnsLeft() {
      if(this.pendingAnims == 0) {
         this.rebuildGrid();
         int firstEmpty = -1;
         int shifted = 0;

         for(int column = 0; column < 10; ++column) {
            if(firstEmpty == -1) {
               if(!GameApp.getInstance().isSet(this.grid[column][0])) {
                  firstEmpty = column;
               } else {
                  firstEmpty = -1;
               }
            } else if(GameApp.getInstance().isSet(this.grid[column][0])) {
               for(int row = 0; row < 10; ++row) {
                  final Tile tile = this.grid[column][row];
                  if(GameApp.getInstance().isSet(tile)) {
                     tile.setColumn(firstEmpty + shifted);
                     // The duration is worked out like the drop in dropTiles, from z() and the
                     // target x at 0.1 s per 48 units.
                     tile.j(u0.a_2.k(u0.a_2.f(tile.getColumn() * 48, tile.getRow() * 48, (tile.z() - tile.getColumn() * 48) / 48.0F * 0.1F), u0.a_2.j(new Runnable() {
                        @Override
                        public void run() {
                           BoardStage.this.pendingAnims--;
                           // Only the callback that brings the count to 0 runs the full check.
                           BoardStage.this.checkMovesLeft();
                        }
                     })));
                     ++this.pendingAnims;
                  }
               }

               ++shifted;
            }
         }

         // As in dropTiles: with no shifts, the check runs immediately; otherwise the last
         // shift callback runs it.
         this.checkMovesLeft();
      }

   }

   /**
    * Uses grid as it was last rebuilt. Tiles are popped column by column, from row 9 down, each
    * delayed 0.08 s more than the one before, so the third tile waits 0.16 s.
    */
   void explodeAll() {
      int column = 0;

      while(column < 10) {
         int row = 9;

         while(row >= 0) {
            if(GameApp.getInstance().isSet(this.grid[column][row])) {
               final Tile tile = this.grid[column][row];
               u0.h_2 explode = u0.a_2.j(new Runnable() {
                  @Override
                  public void run() {
                     BoardStage.this.spawnParticle(tile);
                     GameApp.getInstance().musicPlayer.playSound(GameApp.getInstance().assets.popSound);
                     tile.U(false);
                     BoardStage.this.pendingAnims--;
                     if(BoardStage.this.pendingAnims == 0) {
                        BoardStage.this.listener.onBoardCleared();
                     }

                  }
               });
               tile.j(u0.a_2.k(u0.a_2.c(this.pendingAnims * 0.08F), explode));
               ++this.pendingAnims;
            }

            --row;
         }

         ++column;
      }

      // With no tiles left, a bare callback is scheduled on the board itself so onBoardCleared
      // still arrives.
      if(this.pendingAnims == 0) {
         this.j(u0.a_2.j(new Runnable() {
            @Override
            public void run() {
               BoardStage.this.listener.onBoardCleared();
            }
         }));
      }

   }

   // Board is stored as 100 digits, column by column; '9' marks an empty cell.
   void restoreBoard() {
      // The character at column * 10 + row matches the tiles index. A string shorter than 100
      // characters raises an ArrayIndexOutOfBoundsException, and a character that is not a digit
      // raises a NumberFormatException from parseInt.
      char[] cells = GameApp.getInstance().scoreStore.getStarGrid().toCharArray();

      for(int column = 0; column < 10; ++column) {
         int row = 0;

         while(row < 10) {
            int index = column * 10 + row;
            this.tiles[index].reset(column, row);
            char cell = cells[index];
            if(cell == '9') {
               this.tiles[index].U(false);
            } else {
               String digit = "" + cell;
               this.tiles[index].setType(Integer.parseInt(digit));
            }

            ++row;
         }
      }

      this.rebuildGrid();

      for(int row = 0; row < 10; ++row) {
         for(int column = 0; column < 10; ++column) {
            if(GameApp.getInstance().isSet(this.grid[column][row])) {
               final Tile tile = this.grid[column][row];
               // Every present tile starts from y 800 and moves to row * 48 over 0.3 s, all
               // together.
               tile.P(tile.getColumn() * 48, 800.0F);
               tile.j(u0.a_2.k(u0.a_2.f(tile.getColumn() * 48, tile.getRow() * 48, 0.3F), u0.a_2.j(new Runnable() {
                  @Override
                  public void run() {
                     BoardStage.this.pendingAnims--;
                     if(BoardStage.this.pendingAnims == 0) {
                        // Unlike startNewGame, a restore sets idle without calling onBoardReady.
                        BoardStage.this.idle = true;
                     }

                  }
               })));
               ++this.pendingAnims;
            }
         }
      }

   }

   /**
    * Saves only a settled board. When not idle or a move is still animating, just the flag is
    * cleared and the stored string is left as it was.
    */
   void saveBoard() {
      if(this.idle && this.pendingAnims == 0) {
         GameApp.getInstance().scoreStore.setStarGridAlive(true);
         // Writes cells column by column in the order restoreBoard reads them; types come from
         // append(int), so only types 0 to 8 keep the string at 100 characters and distinct from
         // the '9' empty marker.
         StringBuilder board = new StringBuilder();

         int column = 0;
         while(true) {
            if(column >= 10) {
               GameApp.getInstance().scoreStore.setStarGrid(board.toString());
               break;
            }

            for(int row = 0; row < 10; ++row) {
               if(GameApp.getInstance().isSet(this.grid[column][row])) {
                  board.append(this.grid[column][row].getType());
               } else {
                  board.append('9');
               }
            }

            ++column;
         }
      } else {
         GameApp.getInstance().scoreStore.setStarGridAlive(false);
      }

   }

   /**
    * Resets each tile to its own cell, then plays the same drop-in animation as restoreBoard; when
    * the last one lands, idle is set and onBoardReady fires.
    */
   void startNewGame() {
      int column = 0;

      while(column < 10) {
         int row = 0;

         while(row < 10) {
            this.tiles[column * 10 + row].reset(column, row);
            ++row;
         }

         ++column;
      }

      this.rebuildGrid();

      for(int row = 0; row < 10; ++row) {
         for(int col = 0; col < 10; ++col) {
            // No isSet check is made here, so this relies on rebuildGrid having found a tile in
            // all 100 cells after the resets.
            final Tile tile = this.grid[col][row];
            tile.P(tile.getColumn() * 48, 800.0F);
            tile.j(u0.a_2.k(u0.a_2.f(tile.getColumn() * 48, tile.getRow() * 48, 0.3F), u0.a_2.j(new Runnable() {
               @Override
               public void run() {
                  BoardStage.this.pendingAnims--;
                  if(BoardStage.this.pendingAnims == 0) {
                     BoardStage.this.idle = true;
                     BoardStage.this.listener.onBoardReady();
                  }

               }
            })));
            ++this.pendingAnims;
         }
      }

   }

   @Override
   public void i(float delta) {
      super.i(delta);
      // Every tile group is written into chain back to back, and the longest is pulsed.
      this.idleTime += delta;
      // After a quiet spell, pulse the largest group as a hint.
      if(this.idle && this.idleTime > 8.0F && this.pendingAnims == 0) {
         this.rebuildGrid();

         for(int column = 0; column < 10; ++column) {
            for(int row = 0; row < 10; ++row) {
               this.visited[column][row] = false;
            }
         }

         // All groups share chain; their sizes add up to at most 100, so it cannot overflow.
         this.chainSize = 0;
         int runCount = 0;

         for(int column = 0; column < 10; ++column) {
            for(int row = 0; row < 10; ++row) {
               if(!this.visited[column][row] && GameApp.getInstance().isSet(this.grid[column][row])) {
                  int start = this.chainSize;
                  this.visited[column][row] = true;
                  this.chain[this.chainSize++] = this.grid[column][row];
                  this.collectConnected(this.grid[column][row]);
                  int length = this.chainSize - start;
                  if(length > 1) {
                     this.runs[runCount][0] = length;
                     this.runs[runCount][1] = start;
                     ++runCount;
                  }
               }
            }
         }

         int bestStart = 0;
         int bestLength = 0;

         for(int run = 0; run < runCount; ++run) {
            // The strict comparison keeps the first group found among equally long ones; when no
            // group has two tiles, bestLength stays 0, nothing pulses, and idleTime is still
            // reset.
            if(this.runs[run][0] > bestLength) {
               bestLength = this.runs[run][0];
               bestStart = this.runs[run][1];
            }
         }

         for(int index = bestStart; index < bestStart + bestLength; ++index) {
            final Tile tile = this.chain[index];
            // Each hinted tile is restored through resetPosition before its pulse sequence is
            // scheduled.
            tile.resetPosition();
            tile.j(u0.a_2.i(3, u0.a_2.l(u0.a_2.h(u0.a_2.o(40.0F, 40.0F, 0.8F), u0.a_2.f(tile.z() + 4.0F, tile.B() + 4.0F, 0.8F)), u0.a_2.h(u0.a_2.o(48.0F, 48.0F, 0.8F), u0.a_2.f(tile.z(), tile.B(), 0.8F)), u0.a_2.c(0.4F))));
         }

         this.idleTime = 0.0F;
      }

   }

   /**
    * Draws the running effects over the board after the stage's own drawing, and removes each
    * effect from activeEffects once its c() returns true.
    */
   @Override
   public void o(o0.a_2 batch, float parentAlpha) {
      super.o(batch, parentAlpha);
      o0.f_2.a_2[] effects = this.activeEffects.H();
      int count = this.activeEffects.d;

      for(int index = 0; index < count; ++index) {
         o0.f_2.a_2 effect = effects[index];
         effect.a(batch, i0.f_2.b.a());
         if(effect.c()) {
            this.activeEffects.C(effect, true);
         }
      }

      this.activeEffects.I();
   }
}
