/*
 * Runs one game inside a Swing component, where every paint advances one frame. The first frame
 * creates the chasers and projectiles, and another chaser joins every 1200 frames. Each frame
 * draws everything, speeds up the chasers, moves and collision-tests each object against
 * mousePoint, and draws the score. The mouse listeners keep the player's square and mousePoint on
 * the cursor and request repaints. Logic's static lock tells the frame code whether the game has
 * ended.
 */
package lorremex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

public class GraphicSquares extends JComponent implements MouseListener, MouseMotionListener
{
	long points = 0;
        int x = 0;
        int y = 0;
        int x2 = 900;
        int y2 = 500;
        /**
         * Holds at most 20 chasers; counter is the index of the newest, so slots 0 through counter
         * are live.
         */
        Logic[] square = new Logic[20];
        int bulletcount = 7;
        BulletHell[] bullet = new BulletHell[bulletcount];
	int counter = 0;
        String playerName;
        int miliseccounter = 16;

	public GraphicSquares(Rectangle bounds, String nameS)
	{
                this.playerName = nameS;
		setBounds(bounds);
		setLayout(null);
		// getHeight already returns the 720 from the bounds here, so the player square starts at
		// (1000, 720) until the mouse first moves.
		rect = new Rectangle( 1000, this.getHeight(), 50,50);
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	@Override
        public void paintComponent(Graphics g)
	{

            // points counts painted frames and also serves as the score.
            points += 1;

            Graphics2D g2D = (Graphics2D) g;


            if(mouseOver){
                g2D.setColor(new Color(255,255,100));
            }else{
                g2D.setColor(new Color(75,75,75));
            }


            g2D.fill(rect);

            // Game objects are created on the first frame only, starting with a slow chaser in the
            // lower right whose max speed is 1.
            if ( points == 1 ) {
                square[counter] = new Logic(998, 720, 0.00001, 50, 50, 255, 1);
                for (int i = 0; i < bulletcount; i++ ){
                    bullet[i] = new BulletHell();
                }
            }


            // a new chasing square joins every 1200 frames
            if ( points % 1200 == 0 && counter < square.length-1){
                counter++;
                square[counter] = new Logic();
            }

            for (int i = 0; i < counter + 1; i++) {
                g2D.setColor(new Color(square[i].getRed(), square[i].getGreen(), square[i].getBlue()));

                g2D.fillRect( (int) square[i].getX(), (int) square[i].getY(), 50, 50);
            }

            for (int i = 0; i < bulletcount; i++) {
                g2D.setColor(new Color(220, 10, 10));

                g2D.fillRect( (int) bullet[i].getX(), (int) bullet[i].getY(), 10, 10);
            }

            for (int i = 0; i < counter + 1; i++) {

                if ( square[i].getSpeed() < square[i].getMaxSpeed() ) {

                    square[i].speedUp();

                }
            }

            // follow runs before each collision check, because it stores points as the score that
            // gameOver writes; projectile hits rely on that value too.
            for (int i = 0; i < counter + 1; i++) {

            square[i].follow( mousePoint.x,  mousePoint.y, points);
            square[i].collision( mousePoint.x,  mousePoint.y, playerName);

            }

            for (int i = 0; i < bulletcount; i++) {

                bullet[i].movement();
                bullet[i].collision( mousePoint.x,  mousePoint.y, playerName);

            }
            
            g2D.setColor(Color.black);
            g2D.setFont(new Font("Helvetica",Font.PLAIN,24));
            g2D.drawString("Points : ", 820,20);

            g2D.setFont(new Font("Digital",Font.PLAIN,32));
            g2D.drawString(""+points, 900,20);

            // Once gameOver has cleared the lock, undoing the increment freezes the shown score
            // while the objects keep moving. The extra sleep stretches each frame to about 64 ms
            // instead of 16.
            if (Logic.getLock() == false ) {
                points -=1;
                g2D.setColor(new Color(255,50,50));
                g2D.setFont(new Font("Helvetica",Font.PLAIN,32));
                g2D.drawString("Game Over", getWidth()*4/9, getHeight()/2 );
                try{
                Thread.sleep(3*miliseccounter);
                }catch (Exception pe){}
            }
            
            // repaint only queues the next paint, so each paint schedules the one after it, and
            // the game runs as a loop of roughly 16 ms frames plus drawing time.
            repaint();
            try{
            Thread.sleep(miliseccounter);
            }catch (Exception pe){}

	}


	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseClicked(MouseEvent e) {}



	public void mouseEntered(MouseEvent e)
	{
		mouseOver = true;
	}


	public void mouseExited(MouseEvent e)
	{
		mouseOver = false;
	}


	public void mouseMoved(MouseEvent e)
	{
		// Centers the 50-pixel square on the cursor; mousePoint is what the chasers and the
		// collision tests aim at.
		rect.setLocation(e.getX()-rect.width/2, e.getY()-rect.height/2);
		lastMouseEvent = e;
                mousePoint.setLocation(e.getX(), e.getY());
		lastMouseMotionEvent = e;
		repaint();
	}


	public void mouseDragged(MouseEvent e)
	{
		// Dragging moves the player only while the left button is held.
		if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
		{
			rect.setLocation(e.getX()-rect.width/2, e.getY()-rect.height/2);
			lastMouseEvent = e;
                        mousePoint.setLocation(e.getX(), e.getY());
			lastMouseMotionEvent = e;
			repaint();
		}
	}


	private Rectangle rect;
        /**
         * Starts at (0, 0), so the chasers head for the top left until the mouse moves over the
         * panel.
         */
        private Point mousePoint = new Point(0,0);
	private MouseEvent lastMouseEvent;
	private MouseEvent lastMouseMotionEvent;
	private boolean mouseOver;
}
