/*
 * Draws the Breakout field and also drives the game, since painting and stepping share one cycle.
 * Each paint draws the background, ball, paddle, live blocks, the game-over screen and life
 * markers from a Logic, then advances that Logic one step, asks for another paint and sleeps 16
 * milliseconds. The game therefore runs only while the component keeps being repainted.
 */
package breakout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class Game extends JComponent 
{
    /**
     * Logic works in a 600 by 800 area, the same size GameWindowBO gives its window.
     */
    Logic logic = new Logic(600, 800);
    private int miliseccounter = 16;
    
    public Game() {
        //Add mouse events
        addMouseListener(logic.getMouse());
        // The one Mouse object gets both click and motion events, and Logic reads it for the
        // paddle position and the launch click.
        addMouseMotionListener(logic.getMouse());
    }

    // All components draw
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D obj = (Graphics2D) g;

        drawBackground(g);
        drawBall(g, obj);
        drawPlayer(g, obj);
        drawBlocks(g, obj);
        // Drawn after the ball, paddle and blocks, the black game-over fill hides them.
        drawGameOver(g);
        drawLife(g, obj);

        // The step runs after drawing, so each frame shows the state from before this step.
        logic.loop();

        // Requesting another paint from inside paintComponent keeps frames coming without a timer.
        repaint();

        fps();
    }

    private void drawBackground(Graphics g) {
        g.setColor(new Color(230, 230, 255));
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    // Draw ball
    public void drawBall(Graphics g, Graphics2D obj) {
        obj.setColor(Color.BLACK);
        obj.fillOval(logic.getBall().getX(), logic.getBall().getY(), logic.getBall().getWidth(),
                logic.getBall().getHeight());

    }

    // Draw player
    public void drawPlayer(Graphics g, Graphics2D obj) {
        obj.setColor(Color.BLACK);
        obj.fillRect(logic.getPlayer().getX(), logic.getPlayer().getY(), logic.getPlayer().getWidth(), logic.getPlayer().getHeight());
    }

    // Draw blocks
    public void drawBlocks(Graphics g, Graphics2D obj) {
        for (int i = 0; i < logic.getBlockNumber(); i++) {
            if (logic.getBlocks(i).isEnabled()) {
                // Blocks are laid out 10 per row, so each band of 20 indices is two rows; for
                // example block 25 sits in the third row and is drawn red.
                if (i >= 0 && i < 20) //first 20 blocks
                    obj.setColor(Color.YELLOW);
                else if (i >= 20 && i < 40) //second 20 blocks
                    obj.setColor(Color.RED);
                else if (i >= 40 && i < 60) //third 20 blocks
                    obj.setColor(Color.BLUE);
                else if (i >= 60 && i < 80) //forth 20 blocks
                    obj.setColor(Color.GREEN);
                else //last 20 blocks
                    obj.setColor(Color.ORANGE);
                obj.fillRect(logic.getBlocks(i).getX(), logic.getBlocks(i).getY(), logic.getBlocks(i).getWidth(), logic.getBlocks(i).getHeight());
                obj.setColor(Color.BLACK);
                obj.drawRect(logic.getBlocks(i).getX(), logic.getBlocks(i).getY(), logic.getBlocks(i).getWidth(), logic.getBlocks(i).getHeight());
            }
        }
    }

    // Draw life
    public void drawLife(Graphics g, Graphics2D obj) {
        int tempLives = logic.getLives();
        // One circle fewer than the remaining lives is drawn: 3 lives show 2 circles and 1 life
        // or fewer shows none.
        if (tempLives <= 1) {
            return;
        }

        // The first marker sits 20 pixels in from the right edge and each further one 20 pixels
        // left of the last.
        int i = getWidth() - 20;
        while (true) {
            tempLives--;
            obj.setColor(Color.BLACK);
            obj.fillOval(i, 10, 15, 15);
            if(tempLives == 1) {
                return;
            }
            i = i - 20;
        }
    }

    // Draw game over
    public void drawGameOver(Graphics g) {
        if (logic.getBall().isDeadAll()) {
            drawBackgroundGameOver(g);

            g.setColor(new Color(255, 0, 0));
            g.setFont(new Font("Helvetica", Font.PLAIN, 42));
            g.drawString("Game Over", getWidth() / 3, getHeight() / 2);
        }
    }

    // Draw background for game over
    private void drawBackgroundGameOver(Graphics g) {
        g.setColor(new Color(0, 0, 0));
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    // Frame delay
    private void fps() {
        try {
            Thread.sleep(miliseccounter);
        } catch (Exception exp) {
            System.out.println("Error Pong #1");
        }
    }
}
