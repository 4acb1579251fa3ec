/*
 * Shows the game in a fixed 960x540 modal dialog whose content pane is a new Game; because the
 * dialog is modal, setVisible(true) blocks the constructor until the window is closed.
 */
package norrirel;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JDialog;

public class GameFrame extends JDialog { 
	
	Game gm = new Game();
	
	private static final int displayWidth = 960;
    private static final int displayHeight = 540;
	
	Image iconImage = Toolkit.getDefaultToolkit().getImage("windowicon.png");
	
	public GameFrame() {
		setModal(true);
		setIconImage(iconImage);
		setSize(displayWidth, displayHeight);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setDefaultLookAndFeelDecorated(false);
		setResizable(false);
		setLocationRelativeTo(null);
		getContentPane().setLayout(null);
		setContentPane(gm);
		setVisible(true);
	}
}
