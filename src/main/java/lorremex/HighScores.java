package lorremex;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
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
            Scanner scanDisk = new Scanner(new File("DataHSJ.mtc"));
            Scanner scanDiskP = new Scanner(new File("DataPHSJ.mtc"));
            String list = "";
            // Reads up to ten entries; a file with fewer lines shows the entries it has.
            for(int i = 1;i<11 && scanDisk.hasNextLine() && scanDiskP.hasNextLine();i++){
                String hsName = scanDisk.nextLine();
                String points = scanDiskP.nextLine();
                list = list + points + " - " + hsName +"\n";
            }
            scanDisk.close();
            scanDiskP.close();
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
            // Both files are read whole first, as the loop below rewrites them while it reads.
            Scanner scanDisk = new Scanner(new String(Files.readAllBytes(Paths.get("DataHSJ.mtc"))));
            Scanner scanDiskP = new Scanner(new String(Files.readAllBytes(Paths.get("DataPHSJ.mtc"))));
            String pointsList = "";
            String namesList = "";
            // Walks the ten stored entries and puts the new score in the first slot it beats, so a
            // table sorted highest first stays sorted. A line missing from a shorter file counts as
            // an empty entry of 0 points.
            for(int i = 1;i<11;i++){
                String hsName = scanDisk.hasNextLine() ? scanDisk.nextLine() : "";
                int points = scanDiskP.hasNextLine() ? Integer.parseInt(scanDiskP.nextLine()) : 0;
                // The flag makes the new score go in only once; the entry it displaces and those
                // below it move down one line, and the last one drops off.
                if ( pointsEnd > points && useList ) {
                    pointsList = pointsList + (pointsEnd) + "\n";
                    namesList = namesList + name + "\n";
                    useList = false;
                    i++;
                }
                if ( i < 11 ) {
                    pointsList = pointsList + (points) + "\n";
                    namesList = namesList + hsName + "\n";
                }
                // Both files are rewritten inside the loop with the list built so far, so the last
                // pass writes all ten lines.
                PrintStream writeDisk = new PrintStream("DataHSJ.mtc");
                PrintStream writeDiskP = new PrintStream("DataPHSJ.mtc");
                writeDisk.print(namesList);
                writeDiskP.print(pointsList);
                writeDisk.close();
                writeDiskP.close();
            }
            scanDisk.close();
            scanDiskP.close();
        }catch(IOException ev) {
            ev.printStackTrace();
            JOptionPane.showMessageDialog(null,"An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
        }
    }
}
