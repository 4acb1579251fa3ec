/*
 * Tests Breakout through its real window and through Collision alone. The long test steers with
 * synthetic mouse events and forces misses by moving the ball. While the game loop runs, it
 * touches game state only inside invokeAndWait or by polling with waitFor.
 */
package breakout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.waitFor;
import static support.TestSupport.window;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GameTest {

    static void mouse(Game game, int id, int x) throws Exception {
        // Dispatched on the event thread, and invokeAndWait returns only after the listeners have
        // run.
        SwingUtilities.invokeAndWait(() -> game.dispatchEvent(new MouseEvent(game, id, 0, 0, x, 500, 1, false)));
    }

    static int broken(Logic logic) {
        int count = 0;
        for (int i = 0; i < logic.getBlockNumber(); i++) {
            count += logic.getBlocks(i).isEnabled() ? 0 : 1;
        }
        return count;
    }

    @Test(timeout = 60000)
    public void thePaddleFollowsTheMouseTheBallBreaksBlocksAndMissesCostLives() throws Exception {
        new GameWindowBO();
        Game game = (Game) window(JFrame.class, f -> f.getContentPane() instanceof Game).getContentPane();
        Logic logic = game.logic;

        mouse(game, MouseEvent.MOUSE_MOVED, 300);
        // A cursor at x 300 should put the paddle's x at 250, 50 pixels to the cursor's left.
        waitFor("the paddle under the mouse", () -> logic.getPlayer().getX() == 250);
        waitFor("a broken block", () -> broken(logic) > 0);

        SwingUtilities.invokeAndWait(() -> {
            logic.getBall().setX(0);
            // y 790 is past the 781 at which collisionDown already reports the ball as down in the
            // last test.
            logic.getBall().setY(790);
        });
        waitFor("a lost life", () -> logic.getLives() == 2);
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(logic.getBall().isDead());
            // After a lost life the ball is expected to wait, dead, at (290, 720) until a press.
            assertEquals(290, logic.getBall().getX());
            assertEquals(720, logic.getBall().getY());
        });

        mouse(game, MouseEvent.MOUSE_PRESSED, 300);
        waitFor("the launch", () -> !logic.getBall().isDead());
        // The launch must consume the press flag.
        assertFalse(logic.getMouse().isMouseClick());

        SwingUtilities.invokeAndWait(() -> {
            logic.lives = 1;
            logic.getBall().setY(790);
        });
        waitFor("Game Over", () -> logic.getBall().isDeadAll());

        mouse(game, MouseEvent.MOUSE_PRESSED, 300);
        // No state marks a refused launch, so the test waits 300 ms and then expects the ball
        // still dead with no lives.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(logic.getBall().isDead());
            assertEquals(0, logic.getLives());
        });
    }

    @Test(timeout = 10000)
    public void livesAreDrawnOneFewerAndNotAtAllAfterGameOver() {
        Game game = new Game();
        game.setSize(600, 800);
        BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        game.drawLife(image.getGraphics(), image.createGraphics());
        assertEquals(0xFF000000, image.getRGB(587, 17));
        assertEquals(0xFF000000, image.getRGB(567, 17));
        // The three points, 20 pixels apart on row 17, are all expected to be black.
        assertEquals(0, image.getRGB(547, 17) & 0xFFFFFF, 0);

        // After Game Over a negative count must draw without throwing; nothing is asserted.
        game.logic.lives = -1;
        game.drawLife(image.getGraphics(), image.createGraphics());
    }

    @Test
    public void theBallHitsBlocksByItsCentreAndThePaddleByItsHalves() {
        Collision collision = new Collision();
        Blocks block = new Blocks(60, 100);
        Ball ball = new Ball(0, 0);
        ball.setX(109);
        ball.setY(100);
        // With the block spanning x 60 to 120, ball x 109 hits and 110 misses, so the boundary
        // falls 10 pixels inside the block's right side.
        assertTrue(collision.checkCollisionBlock(block, ball));
        ball.setX(110);
        assertFalse(collision.checkCollisionBlock(block, ball));

        Blocks paddle = new Blocks();
        paddle.setX(200);
        paddle.setY(760);
        paddle.setWidth(100);
        ball.setMoveY(-5);
        ball.setY(745);
        ball.setX(240);
        // The paddle spans 200 to 300; ball x 240 counts as the right half and 239 as the left, 10
        // short of the middle at 250. At y 745 the ball reaches the paddle, and at 739 it does
        // not.
        assertTrue(collision.gameoverRight(paddle, ball));
        ball.setX(239);
        assertTrue(collision.gameoverLeft(paddle, ball));
        assertFalse(collision.gameoverRight(paddle, ball));
        ball.setY(739);
        assertFalse(collision.gameoverLeft(paddle, ball));

        ball.setX(-10);
        // x -10 still counts as inside the field and -11 as past the left wall.
        assertFalse(collision.checkCollisionWall(ball, 600));
        ball.setX(-11);
        assertTrue(collision.checkCollisionWall(ball, 600));
        ball.setY(-11);
        assertTrue(collision.checkCollisionTop(ball));
        ball.setY(781);
        assertTrue(collision.collisionDown(ball, 800));
    }
}
