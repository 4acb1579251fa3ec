/*
 * Stores the pointer's latest Y for Game to read each frame; drag events are ignored.
 */
package pong;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Mouse implements MouseMotionListener{

    int mouseY;

    public int getMouseY() {
        return mouseY;
    }

    @Override
    public void mouseDragged(MouseEvent e) {

    }

    @Override
    public void mouseMoved(MouseEvent e) {
        mouseY= e.getY();
    }



}
