/*
 * Plays one Hard game from the name prompt through level 2 to Game Over, then checks both score
 * files and that q exits with status 0. Keys go straight to the game's first KeyListener on the
 * event thread, so keyboard focus does not matter.
 */
package norrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.answer;
import static support.TestSupport.exitStatus;
import static support.TestSupport.tenLines;
import static support.TestSupport.waitFor;
import static support.TestSupport.window;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class GameTest {

    Game game;

    void key(int code, boolean down) throws Exception {
        KeyListener keys = game.getKeyListeners()[0];
        KeyEvent e = new KeyEvent(game, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
                                  KeyEvent.CHAR_UNDEFINED);
        SwingUtilities.invokeAndWait(() -> {
            if (down) {
                keys.keyPressed(e);
            } else {
                keys.keyReleased(e);
            }
        });
    }

    @Test(timeout = 60000)
    public void hardGameFromNameToLevelTwoToGameOverWithItsScore() throws Exception {
        tenLines("Data.mtc", "--");
        tenLines("DataP.mtc", "0");
        // The StaticVariables constructor runs on its own thread so this thread can answer the
        // name prompt; join at the end waits for it.
        Thread menu = new Thread(() -> new StaticVariables(2));
        menu.start();
        assertEquals("Unesite ime molim vas", answer("Ana"));
        GameFrame frame = window(GameFrame.class, f -> true);
        game = frame.gm;
        assertEquals(5, game.bullArray[0].getBulletDamage());
        // Difficulty 2 is expected to give bullet damage 5 and enemy speed 10.
        assertEquals(10, game.enemyArray[0].speed);

        key(KeyEvent.VK_RIGHT, true);
        waitFor("the player to run right", () -> game.anajrobChar.getImageDxAnajrob() > 170);
        key(KeyEvent.VK_RIGHT, false);
        key(KeyEvent.VK_X, true);
        // An unused bullet sits at x -100, so any other x means a shot.
        waitFor("a shot", () -> game.bullArray[1].getX() != -100);
        key(KeyEvent.VK_X, false);

        SwingUtilities.invokeAndWait(() -> {
            for (Enemy enemy : game.enemyArray) {
                enemy.setDead(true);
            }
        });
        waitFor("Level Complete", () -> game.win);
        long before = StaticVariables.points;
        key(KeyEvent.VK_N, true);
        waitFor("level 2", () -> game.stage == 2);
        key(KeyEvent.VK_N, false);
        // Going to level 2 with N adds 3000 points.
        assertEquals(before + 3000, StaticVariables.points);

        SwingUtilities.invokeAndWait(() -> {
            Character.health = 0;
            game.enemyArray[0].x = game.anajrobChar.getImageDxAnajrob();
            // Zero health and an alien placed on the player end the game.
            game.enemyArray[0].y = game.anajrobChar.getImageDyAnajrob();
        });
        // The test waits for callHighScores to go false, then for the event thread to run what was
        // queued before it.
        waitFor("game over", () -> !game.callHighScores);
        SwingUtilities.invokeAndWait(() -> { }); // the frame that writes the score has ended
        assertTrue(Game.gameover);
        // The score line records the name, points, level and difficulty, here level 2 and Hard.
        assertEquals("Ana  -  Poeni : " + StaticVariables.points + "  -  Nivo : 2  -  Tezina : Hard",
                     Files.readAllLines(Path.of("Data.mtc")).get(0));
        assertEquals(String.valueOf(StaticVariables.points), Files.readAllLines(Path.of("DataP.mtc")).get(0));

        assertEquals(0, exitStatus(() -> game.getKeyListeners()[0].keyPressed(
                new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Q, 'q'))));
        SwingUtilities.invokeAndWait(frame::dispose);
        menu.join();
        // Both files are refilled so later tests start from filler lines.
        tenLines("Data.mtc", "--");
        tenLines("DataP.mtc", "0");
    }
}
