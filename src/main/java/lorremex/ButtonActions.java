/*
 * Handles the main menu buttons with one listener class that checks the action command, which for
 * a JButton defaults to its label. Depending on the command, it starts a game, shows the help
 * text, lists the high scores or quits.
 */
package lorremex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

class ButtonActions implements ActionListener{

    JButton Btn;

    public ButtonActions(){

    }

    ButtonActions( JButton Btn){
        this.Btn=Btn;
    }

    public void actionPerformed(ActionEvent e) {
        
        if(e.getActionCommand().equals("New Game")) {
            // Re-arms the shared game-over flag before the new window opens, so that
            // Logic.gameOver can save the next score.
            Logic.setLock(true);
            new GameFrame();
        }
        if(e.getActionCommand().equals("Info")) {
            JOptionPane.showMessageDialog(null,"Kako se igra\n\nCilj igre je preziveti sto duze, tako sto se\nizbegavaju neprijateljski kvadrati.\nKontrolise se glavni kvadrat putem misa.\nSrecno");
        }

        if(e.getActionCommand().equals("High Scores")) {
            HighScores readHS = new HighScores();
            readHS.readIt();
        }

        if(e.getActionCommand().equals("Exit")) {
            System.exit(0);
        }

    }

}
