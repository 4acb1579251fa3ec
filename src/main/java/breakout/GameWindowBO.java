/*
 * Opens a fixed 600 by 800 window showing a new Game; closing it disposes only that window,
 * leaving the process running.
 */
package breakout;

import javax.swing.JFrame;

public class GameWindowBO extends JFrame
{
    Game gm = new Game();

    public GameWindowBO() {
        JFrame j = new JFrame();
        j.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JFrame.setDefaultLookAndFeelDecorated(false);
        j.setSize(600, 800);
        j.setResizable(false);
        j.setContentPane(gm);
        j.setVisible(true);
    }
}
