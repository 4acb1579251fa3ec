/*
 * Tests Hyper Squares through its menu window and through its classes alone. A full game is played
 * by answering the name prompt, holding the cursor still and moving a chaser onto it. The static
 * Logic lock is true while a game runs and false after it ends, and tests that change it set it
 * back to true.
 */
package lorremex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.answerLater;
import static support.TestSupport.button;
import static support.TestSupport.exitStatus;
import static support.TestSupport.tenLines;
import static support.TestSupport.waitFor;
import static support.TestSupport.window;

import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import gameMenu.BackgroundPanel;

import org.junit.BeforeClass;
import org.junit.Test;

public class HyperSquaresTest {

    static JFrame menu;

    @BeforeClass
    public static void open() throws Exception {
        new MainMenuWindow();
        // The menu is recognised by a BackgroundPanel as the first child of its content pane.
        menu = window(JFrame.class, f -> f.getContentPane().getComponentCount() > 0
                && f.getContentPane().getComponent(0) instanceof BackgroundPanel);
    }

    static void moveMouse(GraphicSquares squares, int x, int y) throws Exception {
        SwingUtilities.invokeAndWait(() -> squares.dispatchEvent(
                new MouseEvent(squares, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false)));
    }

    @Test(timeout = 60000)
    public void newGameCountsPointsUntilAHitThenWritesTheScore() throws Exception {
        tenLines("DataHSJ.mtc", "--");
        tenLines("DataPHSJ.mtc", "0");
        // The prompt is answered with Bob from another thread, because the click waits on it.
        Future<String> prompt = answerLater("Bob");
        button(menu, "New Game").doClick();
        assertEquals("Unesite ime", prompt.get());
        GameFrame frame = window(GameFrame.class, f -> true);
        GraphicSquares squares = (GraphicSquares) frame.getContentPane().getComponent(0);

        moveMouse(squares, 500, 600);
        waitFor("points", () -> squares.points > 30);
        assertTrue(Logic.getLock());
        double bulletX = squares.bullet[0].getX();
        double bulletY = squares.bullet[0].getY();
        // The first bullet's position is sampled once, and the test waits for either coordinate to
        // change.
        waitFor("bullets to fly", () -> squares.bullet[0].getX() != bulletX || squares.bullet[0].getY() != bulletY);

        Logic chaser = squares.square[0];
        SwingUtilities.invokeAndWait(() -> {
            chaser.setX(480);
            // The chaser is placed 20 pixels from the cursor on each axis to end the game.
            chaser.setY(580);
        });
        waitFor("game over", () -> !Logic.getLock());
        // An empty task waits for event-thread work queued before it, such as the score write, to
        // finish.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Bob", Files.readAllLines(Path.of("DataHSJ.mtc")).get(0));
        assertEquals(String.valueOf(Logic.getPointsEnd()), Files.readAllLines(Path.of("DataPHSJ.mtc")).get(0));

        Future<String> shown = answerLater(null);
        button(menu, "High Scores").doClick();
        // High Scores shows each entry as points, a dash and the name, one entry per line.
        assertTrue(shown.get().startsWith(Logic.getPointsEnd() + " - Bob\n0 - --\n"));
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    public void aScoreGoesAboveTheFirstEntryItBeatsAndTheRestMoveDown() throws Exception {
        Files.write(Path.of("DataHSJ.mtc"), "A\nB\nC\nD\nE\nF\nG\nH\nI\nJ\n".getBytes());
        Files.write(Path.of("DataPHSJ.mtc"), "90\n80\n70\n60\n50\n40\n30\n20\n10\n0\n".getBytes());
        // 75 beats 70 at index 2, so Bob and 75 go in there and the last line of each file is
        // dropped.
        new HighScores().writeIt(75, "Bob");
        assertEquals(List.of("A", "B", "Bob", "C", "D", "E", "F", "G", "H", "I"),
                     Files.readAllLines(Path.of("DataHSJ.mtc")));
        assertEquals(List.of("90", "80", "75", "70", "60", "50", "40", "30", "20", "10"),
                     Files.readAllLines(Path.of("DataPHSJ.mtc")));
        tenLines("DataHSJ.mtc", "--");
        tenLines("DataPHSJ.mtc", "0");
    }

    @Test
    public void aMissingSplashImageIsReportedInsteadOfShowingNoMenu() throws Exception {
        Path splash = Path.of("splashHSJ.jpg");
        Path moved = Path.of("splashHSJ.moved");
        Files.move(splash, moved);
        try {
            Future<String> shown = answerLater(null);
            new MainMenuWindow();
            assertTrue(shown.get().startsWith("An error has ocured"));
        } finally {
            // Restored in finally so later tests still find the splash image.
            Files.move(moved, splash);
        }
    }

    @Test
    public void infoShowsHowToPlay() throws Exception {
        Future<String> shown = answerLater(null);
        button(menu, "Info").doClick();
        assertTrue(shown.get().startsWith("Kako se igra"));
    }

    @Test
    public void exitEndsTheProgram() {
        assertEquals(0, exitStatus(button(menu, "Exit")::doClick));
    }

    @Test
    public void aChaserStepsTowardTheCursorAndCatchesItWithin25Pixels() {
        Logic chaser = new Logic(100, 100, 4, 0, 0, 0, 5);
        chaser.follow(220, 120, 7);
        // One follow call moves x by the step of 4 toward a cursor 120 to the right and leaves y
        // at 100, though the cursor is 20 lower; getPointsEnd then returns 7.
        assertEquals(104, chaser.getX(), 0);
        assertEquals(100, chaser.getY(), 0);
        assertEquals(7, Logic.getPointsEnd());

        Logic.setLock(true);
        // (200, 200) leaves the lock set, and (170, 170) clears it, which ends the game.
        chaser.collision(200, 200, "Bob");
        assertTrue(Logic.getLock());
        chaser.collision(170, 170, "Bob");
        assertFalse(Logic.getLock());
        Logic.setLock(true);
    }

    @Test
    public void aBulletCrossesTheFieldAndRespawnsAtAnEdge() {
        BulletHell bullet = new BulletHell(3, 10, 1020, 300);
        bullet.movement();
        assertTrue(bullet.getLocation() < 4);
        // After one move the bullet is expected outside the 1024 by 768 field, with a location
        // value below 4.
        assertTrue(bullet.getX() < 0 || bullet.getX() > 1024 || bullet.getY() < 0 || bullet.getY() > 768);
    }
}
