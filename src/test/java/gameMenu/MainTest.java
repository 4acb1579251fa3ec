/*
 * Starts the menu once for all tests and checks the splash, the menu's buttons and background, the
 * Info and High Scores dialogs, where a new score is placed, and Exit. Clicks that open a dialog
 * run on the test thread, so answerLater is started first to dismiss the dialog the click waits
 * on. Score tests write Data.mtc and DataP.mtc in the working directory and refill them with
 * filler lines afterwards.
 */
package gameMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.answerLater;
import static support.TestSupport.button;
import static support.TestSupport.exitStatus;
import static support.TestSupport.tenLines;
import static support.TestSupport.window;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import norrirel.StaticVariables;

public class MainTest {

    static Main main;
    static JFrame splash;

    @BeforeClass
    public static void start() throws Exception {
        // Main is built on its own thread so the splash window can be found while the constructor
        // is still running; join then waits for it to end.
        Thread starter = new Thread(() -> main = new Main());
        starter.start();
        splash = window(JFrame.class, f -> "Splash Screen".equals(f.getTitle()));
        starter.join();
    }

    @Test
    public void splashThenMenuWithItsButtonsOnTheBackground() throws Exception {
        assertEquals(ImageIO.read(new File("splash.jpg")).getWidth(),
                     ((JLabel) splash.getContentPane().getComponent(0)).getIcon().getIconWidth());
        // By the time the constructor returns, the splash is hidden and the menu is shown.
        assertFalse(splash.isShowing());
        assertTrue(main.f.isShowing());

        BackgroundPanel panel = (BackgroundPanel) main.f.getContentPane().getComponent(0);
        assertEquals(9, panel.getComponentCount());
        for (String name : new String[] {"Easy", "Medium", "Hard", "Info", "High Scores", "Hyper Squares J",
                "Impossible Pong", "Breakout", "Exit"}) {
            assertTrue(name, button(panel, name) != null);
        }
        BufferedImage painted = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(painted.getGraphics());
        // Pixel (5, 5) of the painted panel matches menu.jpg, so the background image is drawn
        // from the origin.
        assertEquals(ImageIO.read(new File("menu.jpg")).getRGB(5, 5), painted.getRGB(5, 5));
    }

    @Test
    public void infoShowsHowToPlay() throws Exception {
        Future<String> shown = answerLater(null);
        button(main.f, "Info").doClick();
        assertTrue(shown.get().contains("Kako se igra"));
    }

    @Test
    public void highScoresShowTheTenLinesOfDataFile() throws Exception {
        Files.write(Path.of("Data.mtc"), "Ana\nBob\nC\nD\nE\nF\nG\nH\nI\nJ\n".getBytes());
        Future<String> shown = answerLater(null);
        button(main.f, "High Scores").doClick();
        // The dialog lists the ten lines as they stand, each followed by a newline.
        assertEquals("Ana\nBob\nC\nD\nE\nF\nG\nH\nI\nJ\n", shown.get());

        Files.delete(Path.of("Data.mtc"));
        shown = answerLater(null);
        button(main.f, "High Scores").doClick();
        // With the file gone, the dialog shows an error message instead; tenLines then recreates
        // the file.
        assertTrue(shown.get().startsWith("High score ne radi"));
        tenLines("Data.mtc", "--");
    }

    @Test
    public void aScoreGoesAboveTheFirstEntryItBeatsAndTheRestMoveDown() throws Exception {
        Files.write(Path.of("Data.mtc"), "A\nB\nC\nD\nE\nF\nG\nH\nI\nJ\n".getBytes());
        Files.write(Path.of("DataP.mtc"), "500\n300\n0\n0\n0\n0\n0\n0\n0\n0\n".getBytes());
        StaticVariables.ime = "Ana";
        // lv 1 is written as difficulty Medium in the score line.
        StaticVariables.lv = 1;

        // 400 beats 300 at index 1, so the name and score go in at index 1 of their files, later
        // entries move down one and the tenth is dropped.
        new HighScores().writeIt(400, 3);
        assertEquals(List.of("A", "Ana  -  Poeni : 400  -  Nivo : 3  -  Tezina : Medium", "B", "C", "D", "E",
                             "F", "G", "H", "I"), Files.readAllLines(Path.of("Data.mtc")));
        assertEquals(List.of("500", "400", "300", "0", "0", "0", "0", "0", "0", "0"),
                     Files.readAllLines(Path.of("DataP.mtc")));
        tenLines("Data.mtc", "--");

        tenLines("DataP.mtc", "900");
        new HighScores().writeIt(400, 3);
        // With every score at 900, 400 beats none and index 1 keeps 900.
        assertEquals("900", Files.readAllLines(Path.of("DataP.mtc")).get(1));
        tenLines("DataP.mtc", "0");
    }

    @Test
    public void exitEndsTheProgram() {
        JButton exit = button(main.f, "Exit");
        assertEquals(0, exitStatus(exit::doClick));
    }
}
