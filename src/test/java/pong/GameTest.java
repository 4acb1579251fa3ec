/*
 * Checks that the mouse y moves the player's paddle and the enemy paddle tracks the ball. A ball
 * sent past the left edge must score for the enemy and restart from the middle.
 */
package pong;

import static org.junit.Assert.assertEquals;
import static support.TestSupport.waitFor;
import static support.TestSupport.window;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GameTest {

    @Test(timeout = 30000)
    public void theMouseMovesThePaddleAndAMissScoresForTheEnemy() throws Exception {
        new GameWindow();
        Game game = (Game) window(JFrame.class, f -> "Pong".equals(f.getTitle())).getContentPane();

        SwingUtilities.invokeAndWait(() -> game.dispatchEvent(
                new MouseEvent(game, MouseEvent.MOUSE_MOVED, 0, 0, 300, 100, 0, false)));
        waitFor("the paddle to follow the mouse", () -> game.player.getY() == 100);
        // 40 is half of Player's 80-pixel height.
        waitFor("the enemy to follow the ball", () -> game.enemy.getY() == game.ball.getY() - 40);

        SwingUtilities.invokeAndWait(() -> {
            game.ball.setX(2);
            game.ball.setY(300);
            game.moveX = -5;
        });
        waitFor("the enemy's point", () -> game.enemyPoints == 1);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(5, game.moveX, 0);
            // After the point, the x speed is +5 and the ball is within 20 pixels of the panel's
            // middle.
            assertEquals(game.getWidth() / 2, game.ball.getX(), 20);
        });
    }
}
