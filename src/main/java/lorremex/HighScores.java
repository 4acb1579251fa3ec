package lorremex;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Scanner;

import javax.swing.JOptionPane;

/** Class used for reading High Scores and writing High Scores
 * It is important to keep files in Root Folder of the project
 */
public class HighScores {
    /** Reads from file and prints High Score list in a dialog box */
    public void readIt() {
        try {
            // Names and scores are kept line by line in two parallel files; line i of each belongs
            // to the same entry.
            File data = new File("DataHSJ.mtc");
            File data2 = new File("DataPHSJ.mtc");
            Scanner scanDisk = new Scanner(data);
            Scanner scanDiskP = new Scanner(data2);
            String list = "";
            String point = "";
            // Reads exactly ten entries; a file with fewer lines makes nextLine throw, which this
            // catch clause does not handle.
            for(int i = 1;i<11;i++){
                point = "";
                String hsName = scanDisk.nextLine();
                String points = scanDiskP.nextLine();
                point = points + " - " + hsName +"\n";
                list = list + point;
            }
            JOptionPane.showMessageDialog(null, list);

        }catch(IOException ev) {
            ev.printStackTrace();
            JOptionPane.showMessageDialog(null,"High score ne radi\nproverite da li imate file Data.mtc i DataPHSJ.mtc u root foldera projekta");
        }

    }
    /** Function that writes to its file
     <p> If the files cannot be accessed a dialog prompt will be shown
     @param pointsEnd The points of the newest Highscore
     @param name The name of the highscore entry */
    public void writeIt(long pointsEnd, String name){
        try{
            boolean useList = true;
            Scanner scanDisk = new Scanner(new File("DataHSJ.mtc"));
            Scanner scanDiskP = new Scanner(new File("DataPHSJ.mtc"));
            String pointsList = "";
            String namesList = "";
            // Walks the ten stored entries and puts the new score in the first slot it beats, so a
            // table sorted highest first stays sorted.
            for(int i = 1;i<11;i++){
                String hsName = scanDisk.nextLine();
                int points = Integer.parseInt(scanDiskP.nextLine());
                // The flag makes the new score go in only once; the entry it displaces is dropped
                // rather than shifted down.
                if ( pointsEnd > points && useList ) {
                    pointsList = pointsList + (pointsEnd) + "\n";
                    namesList = namesList + name + "\n";
                    useList = false;
                } else {
                    pointsList = pointsList + (points) + "\n";
                    namesList = namesList + hsName + "\n";
                }
                // Both files are rewritten inside the loop with the list built so far, so the last
                // pass writes all ten lines.
                PrintStream writeDisk = new PrintStream("DataHSJ.mtc");
                PrintStream writeDiskP = new PrintStream("DataPHSJ.mtc");
                writeDisk.print(namesList);
                writeDiskP.print(pointsList);
            }
        }catch(IOException ev) {
            ev.printStackTrace();
            JOptionPane.showMessageDialog(null,"An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
        }
    }
}
