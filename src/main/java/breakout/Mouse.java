/*
 * Turns AWT mouse events into two values the game polls: the cursor's latest x, taken from both
 * plain moves and drags, and a press flag that stays set until setMouseClick(false) clears it.
 * Release, click, enter and exit events are ignored.
 */
package breakout;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Keeps the cursor's x for the paddle and remembers a press until Logic launches the ball and
 * clears it.
 */
public class Mouse implements MouseListener, MouseMotionListener {

    private int mouseX;
    private boolean mouseClick = false;

    public int getMouseX() {
        return mouseX;
    }

    public boolean isMouseClick() {
        return mouseClick;
    }

    public void setMouseClick(boolean mouseClick) {
        this.mouseClick = mouseClick;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        mouseX = e.getX();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        mouseX = e.getX();
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Set on the press itself, so a press that turns into a drag still counts, and nothing in
        // this class resets it.
        mouseClick = true;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
