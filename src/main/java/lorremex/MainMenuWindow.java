/*
 * Builds the main menu. The constructor loads the splash image, wraps it in a BackgroundPanel, and
 * passes it to addComponents. addComponents puts four buttons on the panel inside a new 640×480
 * frame centered on the screen. Each button gets its own ButtonActions listener, which acts on the
 * button's label.
 */
package lorremex;

import gameMenu.BackgroundPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MainMenuWindow extends JFrame {
	JScrollPane scrollPane;
	ImageIcon icon;

	/**
	 * If the splash image cannot be read no menu window appears and an error dialog says so.
	 */
	public MainMenuWindow() {
	try
		{
			// The path is relative, so it resolves against the working directory the game was
			// started from.
			BufferedImage image = ImageIO.read(new File("splashHSJ.jpg"));
			BackgroundPanel imp = new BackgroundPanel(image);
			addComponents(imp);

		}
		catch(Exception exp){
			exp.printStackTrace();
			JOptionPane.showMessageDialog(null,"An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
		}

	}

	private static void addComponents(JPanel p)
	{
		// The buttons and image appear in this frame, built here, rather than in the enclosing
		// MainMenuWindow.
		JFrame f = new JFrame("Main Menu");

                p.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// The labels must match the strings that ButtonActions compares against; otherwise the
		// button does nothing.
		JButton newGame = new JButton("New Game");
                newGame.addActionListener( new ButtonActions(newGame));
		// One constraints object is reused, and the gridwidth of 1 set here carries over to the
		// later buttons. The buttons stack in column 1, rows 0 to 3.
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		p.add(newGame,c);

		JButton info = new JButton("Info");
                info.addActionListener( new ButtonActions(info));
		c.gridx = 1;
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		p.add(info,c);

		JButton highScores = new JButton("High Scores");
                highScores.addActionListener( new ButtonActions(highScores));
		c.gridx = 1;
		c.gridy = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		p.add(highScores,c);

                JButton quit = new JButton("Exit");
                quit.addActionListener( new ButtonActions(quit));
		c.gridx = 1;
		c.gridy = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		p.add(quit,c);
                
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();


		f.setLocation((screenSize.width-640)/2, (screenSize.height-480)/2);
		JFrame.setDefaultLookAndFeelDecorated(false);
		// Closing the menu disposes only the menu, so any open game windows stay.
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.getContentPane().add(p);
		f.setSize(640,480);
                f.setResizable(false);
		f.setVisible(true);

	}

}
