/*
 * Asks for the player's name, then opens a fixed 1024×768 window centered on the screen. The
 * window hosts one game panel, which runs the game and uses the name for the high-score entry.
 */
package lorremex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GameFrame extends JFrame{

	public GameFrame(){

            super("Hyper Ball J - Game");

            // With no layout manager, the panel keeps the bounds it sets for itself.
            getContentPane().setLayout(null);
            String nameS = JOptionPane.showInputDialog(null, "Unesite ime");


		this.getContentPane().setBackground(new Color(200,180,255));

		GraphicSquares mouseMat = new GraphicSquares(new Rectangle( 10, 10, 998, 720), nameS);
		this.getContentPane().add(mouseMat );

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		setLocation((screenSize.width-1024)/2, (screenSize.height-768)/2);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setSize(1024,768);
                setResizable(false);
		setVisible(true);
	}




}
