/*
 * Runs a one-player Pong loop from inside painting. Each paintComponent call draws the background,
 * ball, both paddles and the enemy score. It then moves the player paddle to the last mouse Y,
 * advances the ball and moves the enemy paddle. Finally it requests another repaint and sleeps, so
 * every paint schedules the next frame. The moveX and moveY fields hold the ball's velocity and
 * are shared by moveBall, speedUpY and reset.
 */
package pong;

import breakout.Ball;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

public class Game extends JComponent {

    Mouse mouse = new Mouse();
    Ball ball = new Ball();
    Player player = new Player();
    Player enemy = new Player();

    /**
     * Velocity in pixels per frame; moveY is halved when applied, so vertical motion is half the
     * stored value.
     */
    double moveX = 5, moveY = 5;

    /**
     * Delay after each frame; 16 ms caps the loop near 60 frames per second, before drawing time
     * is added.
     */
    int miliseccounter = 16;
    int enemyPoints = 0;

    private final Color WHITE = new Color(255,255,255); //can be public static to be use by other classes

public Game(){
super();
addMouseMotionListener(mouse);
}

    @Override
    public void paintComponent(Graphics g){

        drawBackground(g);
        drawBall(g,ball);
        drawPlayers(g,player,enemy);
        drawPoints(g, enemyPoints);

        player.setY(mouse.getMouseY());
        moveBall();
        enemyAI(enemy);
        // Queuing a repaint here is what keeps the game running; fps() then blocks the painting
        // thread for the delay.
        repaint();
        fps();
    }

    private void drawBackground(Graphics g)
    {
        g.setColor(new Color(0,0,0));
        g.fillRect(0,0,this.getWidth(),this.getHeight());
    }

    private void drawPoints(Graphics g, int enemyPoints)
    {
        g.setColor(WHITE);
        g.setFont(new Font("Helvetica", Font.PLAIN, 24));
        g.drawString("Player : 0" + "    " +
                        "Enemy : " + enemyPoints,
                        this.getWidth()*3/10, this.getHeight()/12);
    }

    private void drawBall(Graphics g, Ball bally){
        g.setColor(WHITE);
        g.fillOval(bally.getX(),bally.getY(),bally.getHeight(),bally.getWidth());
    }

    private void drawPlayers(Graphics g, Player player, Player enemy){
        drawPlayer(g,player);
        drawEnemy(g,enemy);
    }

    private void drawPlayer(Graphics g, Player play){
        g.setColor(WHITE);
        g.fillRect(play.getX(),play.getY(), play.getWidth(),play.getHeight());
    }

    private void drawEnemy(Graphics g, Player enem){
        g.setColor(WHITE);
        // The enemy's X is measured from the right edge: at width 640, an X of 0 draws at 630.
        g.fillRect(this.getWidth()-enem.getX()-10,enem.getY(), enem.getWidth(),enem.getHeight());
    }

    private void moveBall(){
        // Each side bounce flips moveX and grows both speeds: moveX 5 becomes -5.5 and moveY 5
        // becomes 5.4.
        if(ball.getX() > this.getWidth() || ball.getX() < 0) {
            moveX = -moveX;
            if(moveX > 0){
                moveX += 0.5;
                moveY = speedUpY(moveY);
            }
            else{
                moveX += -0.5;
                moveY = speedUpY(moveY);
            }
        }

        if( ball.getY() > this.getHeight() ||   ball.getY() < 0){
            moveY = -moveY;
        }

        // Casting truncates the fraction: X 100 with moveX 5.5 lands on 105.
        ball.setX((int)(ball.getX() + moveX));
        ball.setY((int)(ball.getY() + moveY/2));

        // ball reached the player's side without hitting the paddle
        if(ball.getX() <= 0){
            // A point is scored only when the ball's Y lies outside the paddle's vertical span.
            if(ball.getY() <= player.getY() || ball.getY() >= (player.getY() + player.getHeight())) {
                enemyPoints++;
                reset();
            }
        }
    }
    public double speedUpY(double moveY){
        if (moveY > 0){
            return moveY+0.4;
        }
        else{
            return moveY-0.4;
        }
    }
    private void enemyAI(Player enem){
        // Centres the paddle on the ball's Y, then clamps it inside the component's height.
        enem.setY(ball.getY() - (int)(enem.getHeight()/2.0));
        
        if(enem.getY()<0)
            enem.setY(0);
        else if(this.getHeight()<enem.getY()+enem.getHeight())
            enem.setY(this.getHeight()-enem.getHeight());
    }

    /**
     * Restores the starting speed and centres the ball; the score is left unchanged.
     */
    private void reset(){
        moveX = 5;
        moveY = 5;
        ball.setX(this.getWidth()/2);
        ball.setY(this.getHeight()/2);
    }

    private void fps(){
try{
    Thread.sleep(miliseccounter);
}catch(Exception exp){
    System.out.println("Error Pong #1");
}
    }
}
