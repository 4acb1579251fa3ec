/*
 * Opens a fixed 640x480, non-resizable window titled "Pong" showing a Game, built on a separate
 * JFrame.
 */
package pong;

import javax.swing.JFrame;

public class GameWindow extends JFrame{

    Game gm = new Game();

    public GameWindow(){
    JFrame f = new JFrame("Pong");
    JFrame.setDefaultLookAndFeelDecorated(false);
    f.setSize(640,480);
    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    f.setResizable(false);
    f.setContentPane(gm);
    f.setVisible(true);
    }
}
