package gameMenu;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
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

            // Up to 10 lines are read; a shorter file shows the lines it has.
            for (int i = 1; i < 11 && scanDisk.hasNextLine(); i++) {
                String data = scanDisk.nextLine() + "\n";
                list += data;
            }
            scanDisk.close();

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
                // A line missing from a shorter file counts as 0 points.
                int points = scanDiskP.hasNextLine() ? Integer.parseInt(scanDiskP.nextLine()) : 0;

                // useList is always true here, so this returns true as soon as the score beats any
                // of the 10 stored points.
                if (pointsEnd > points && useList) {
                    scanDiskP.close();
                    return true;
                }
            }

            scanDiskP.close();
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
            // Both files are read whole first, as the loop below rewrites them while it reads.
            Scanner scanDisk = new Scanner(new String(Files.readAllBytes(Paths.get("Data.mtc"))));
            Scanner scanDiskP = new Scanner(new String(Files.readAllBytes(Paths.get("DataP.mtc"))));
            String pointsList = "";
            String data = "";

            // The score goes in above the first stored entry it beats, and that entry and the lines
            // below it move down one line, so only the last entry drops off. A line missing from a
            // shorter file counts as an empty entry of 0 points.
            for (int i = 1; i < 11; i++) {
                String newData = scanDisk.hasNextLine() ? scanDisk.nextLine() : "";
                int points = scanDiskP.hasNextLine() ? Integer.parseInt(scanDiskP.nextLine()) : 0;

                if (pointsEnd > points && useList) {
                    pointsList += (pointsEnd + "\n");
                    data += (StaticVariables.ime + "  -  Poeni : " + pointsEnd + "  -  Nivo : " + stage +
                            "  -  Tezina : " + level + "\n");
                    useList = false;
                    i++;
                }
                if (i < 11) {
                    pointsList += (points + "\n");
                    data += (newData + "\n");
                }

                // Both files are reopened and truncated on every pass, so after the loop they hold
                // the complete lists of 10 lines.
                PrintStream writeDisk = new PrintStream("Data.mtc");
                PrintStream writeDiskP = new PrintStream("DataP.mtc");
                writeDisk.print(data);
                writeDiskP.print(pointsList);
                writeDisk.close();
                writeDiskP.close();
            }
            scanDisk.close();
            scanDiskP.close();
        } catch (IOException ev) {
            JOptionPane.showMessageDialog(null,
                                             "An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
            System.out.println("Error #4");
        }
    }
}
