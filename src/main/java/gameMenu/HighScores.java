package gameMenu;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Scanner;

import norrirel.StaticVariables;

import javax.swing.JOptionPane;

/**
 * Scores are kept in two files: Data.mtc holds the display lines and DataP.mtc the points, both
 * with 10 lines in the same order.
 */
public class HighScores {
    public void readIt() {
        try {
            Scanner scanDisk = new Scanner(new File("Data.mtc"));
            String list = "";

            // Exactly 10 lines are read; a shorter file makes nextLine() throw an exception not
            // caught here.
            for (int i = 1; i < 11; i++) {
                String data = scanDisk.nextLine() + "\n";
                list += data;
            }

            JOptionPane.showMessageDialog(null, list);
        } catch (IOException ev) {
            JOptionPane.showMessageDialog(null,
                                             "High score ne radi\nproverite da li imate file Data.mtc i DataP.mtcu root foldera projekta");
            System.out.println("Error #2");
        }

    }

    public boolean checkForInput(long pointsEnd) {
        try {
            boolean useList = true;
            Scanner scanDiskP = new Scanner(new File("DataP.mtc"));

            for (int i = 1; i < 11; i++) {
                int points = Integer.parseInt(scanDiskP.nextLine());

                // useList is always true here, so this returns true as soon as the score beats any
                // of the 10 stored points.
                if (pointsEnd > points && useList) {
                    return true;
                }
            }

            return false;
        } catch (IOException ev) {
            JOptionPane.showMessageDialog(null,
                                             "An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
            System.out.println("Error #3");

            return false;
        }
    }

    public void writeIt(long pointsEnd, int stage) {
        // Nothing is written unless the score would enter the top 10.
        if (!checkForInput(pointsEnd)) {
            return;
        }

        String level = "";

        if (StaticVariables.lv == 0) {
            level = "Easy";
        } else if (StaticVariables.lv == 1) {
            level = "Medium";
        } else if (StaticVariables.lv == 2) {
            level = "Hard";
        }

        try {
            boolean useList = true;
            Scanner scanDisk = new Scanner(new File("Data.mtc"));
            Scanner scanDiskP = new Scanner(new File("DataP.mtc"));
            String pointsList = "";
            String data = "";

            // Only the first stored entry the score beats is replaced, and the lines below are not
            // shifted down, so the replaced entry is dropped.
            for (int i = 1; i < 11; i++) {
                String newData = scanDisk.nextLine();
                int points = Integer.parseInt(scanDiskP.nextLine());

                if (pointsEnd > points && useList) {
                    pointsList += (pointsEnd + "\n");
                    data += (StaticVariables.ime + "  -  Poeni : " + pointsEnd + "  -  Nivo : " + stage +
                            "  -  Tezina : " + level + "\n");
                    useList = false;
                } else {
                    pointsList += (points + "\n");
                    data += (newData + "\n");
                }

                // Both files are reopened and truncated on every pass, so after the loop they hold
                // the complete lists of 10 lines.
                PrintStream writeDisk = new PrintStream("Data.mtc");
                PrintStream writeDiskP = new PrintStream("DataP.mtc");
                writeDisk.print(data);
                writeDiskP.print(pointsList);
            }
        } catch (IOException ev) {
            JOptionPane.showMessageDialog(null,
                                             "An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
            System.out.println("Error #4");
        }
    }
}
