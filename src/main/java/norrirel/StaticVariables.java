/*
 * Holds game settings in static fields. The constructor resets the score counters, asks for the
 * player's name, and sets damage, enemy speed, scenery and point multiplier for difficulty 0, 1 or
 * 2. It then opens the game window, so Game reads settings that are already in place.
 */
package norrirel;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

public class StaticVariables {
	
	static long points = 0;
	static int pointMultiplier;
	
	static int bulletCount = 20;
	static int currentBullet = 0;
	
	static int enemyNumber = 3;							
	static int enemyCount = 1;
	
	static int bulletDmg;
	
	static int enemySpeed;
	
	static Image background;
	static Image foreground;
	
	public static int lv;
	
	public static String ime;
	
	public StaticVariables(int lv) {
		// Runs first so score and counters from an earlier game do not carry over; bulletCount and
		// enemyNumber are left as they are.
		reset();
		StaticVariables.lv = lv;
		ime = unosImena();
		if (lv == 0){
			easy();			// easy = lv 0
		}
		else if (lv == 1){
			medium();		// medium = lv 1
		}
		else if (lv == 2){
			hard();			// hard = lv 2
		}
		else {
			// Any other level ends the program before a window opens.
			System.exit(0);
		}
		new GameFrame();	
	}
	
	public String unosImena(){
		// JOptionPane returns null if the dialog is cancelled.
		return JOptionPane.showInputDialog(null, "Unesite ime molim vas");
	}
	
	public void easy() {
		// Higher difficulty lowers bullet damage and raises enemy speed: 15/5 on easy, 10/7 on
		// medium, 5/10 on hard.
		bulletDmg = 15;
		enemySpeed = 5;
		background = Toolkit.getDefaultToolkit().getImage("bg1.jpg");
		foreground = Toolkit.getDefaultToolkit().getImage("fg1.png");
		pointMultiplier = 1;
	}
	public void medium() {
		bulletDmg = 10;
		enemySpeed = 7;
		background = Toolkit.getDefaultToolkit().getImage("bg2.jpg");
		foreground = Toolkit.getDefaultToolkit().getImage("fg2.png");
		pointMultiplier = 2;
	}
	public void hard() {
		bulletDmg = 5;
		enemySpeed = 10;
		background = Toolkit.getDefaultToolkit().getImage("bg3.jpg");
		foreground = Toolkit.getDefaultToolkit().getImage("fg3.png");
		pointMultiplier = 3;
	}
	public void reset() {
		points = 0;
		currentBullet = 0;
		enemyCount = 1;
	}
}
