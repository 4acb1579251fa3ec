/*
 * Starts the program: shows a splash image for 3.5 seconds, then builds the menu window on a
 * picture background and routes every button press through actionPerformed by its label.
 * Difficulty buttons pass 0, 1 or 2 to StaticVariables, High Scores shows the stored list, three
 * buttons open games and Exit ends the process. If the background picture cannot be read, an error
 * dialog appears and the menu is never shown.
 */
package gameMenu;

import breakout.GameWindowBO;

import lorremex.MainMenuWindow;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import norrirel.StaticVariables;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import pong.GameWindow;

public class Main extends JFrame implements ActionListener 
{
    JScrollPane scrollPane;
    ImageIcon icon;
    JFrame f = new JFrame("Main Menu");

    Main() {
        splashScreen();

        try {
            BufferedImage image = ImageIO.read(new File("menu.jpg"));
            BackgroundPanel imp = new BackgroundPanel(image);
            addComponents(imp);

        } catch (Exception exp) {
            JOptionPane.showMessageDialog(null,
                                             "An error has ocured please report this to the game designer\nDesila se greska molim vas da ovo prijavite dizajneru igre");
            System.out.println("Error #0");
        }
        
    }

    private void addComponents(JPanel p) {
        // One constraints object is reused for every button; GridBagLayout copies it on each add,
        // so later gridx and gridy changes leave earlier buttons in place, and the horizontal fill
        // set once applies to all.
        p.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // Row 0 holds Easy, Medium and Hard in columns 0 to 2, rows 1, 2 and 4 hold Info, High
        // Scores and Exit in the middle, and row 3 holds the three games.
        JButton medium = new JButton("Medium");
        medium.addActionListener(this);
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        p.add(medium, c);
        JButton easy = new JButton("Easy");
        easy.addActionListener(this);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        p.add(easy, c);
        JButton hard = new JButton("Hard");
        hard.addActionListener(this);
        c.gridx = 2;
        c.gridy = 0;
        c.gridwidth = 1;
        p.add(hard, c);
        JButton info = new JButton("Info");
        info.addActionListener(this);
        c.gridx = 1;
        c.gridy = 1;
        p.add(info, c);
        JButton highScores = new JButton("High Scores");
        highScores.addActionListener(this);
        c.gridx = 1;
        c.gridy = 2;
        p.add(highScores, c);
        JButton hsJ = new JButton("Hyper Squares J");
        hsJ.addActionListener(this);
        c.gridx = 0;
        c.gridy = 3;
        p.add(hsJ, c);
        JButton impossiblePong = new JButton("Impossible Pong");
        impossiblePong.addActionListener(this);
        c.gridx = 1;
        c.gridy = 3;
        p.add(impossiblePong, c);
        JButton breakOut = new JButton("Breakout");
        breakOut.addActionListener(this);
        c.gridx = 2;
        c.gridy = 3;
        p.add(breakOut, c);
        JButton quit = new JButton("Exit");
        quit.addActionListener(this);
        c.gridx = 1;
        c.gridy = 4;
        p.add(quit, c);

        // Position
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 960 by 540 window; on a 1920 by 1080 screen it lands at (480, 270).
        int xPosition = (screenSize.width - 960) / 2;
        int yPosition = (screenSize.height - 540) / 2;
        f.setLocation(xPosition, yPosition);

        JFrame.setDefaultLookAndFeelDecorated(false);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(p);
        f.setSize(960, 540);
        f.setResizable(false);
        f.setVisible(true);
    }

    public String splash() {
        return "splash.jpg"; 
    }

    public void splashScreen() {
        JFrame splashFrame = new JFrame("Splash Screen");
        splashFrame.setUndecorated(true);

        ImageIcon icon = new ImageIcon(splash());

        JLabel label = new JLabel(icon);
        Container contentPane = splashFrame.getContentPane();
        contentPane.add(label);

        splashFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        // pack sizes the borderless window to the image, and a null relative location centres it
        // on the screen.
        splashFrame.pack();
        splashFrame.setResizable(false);
        splashFrame.setLocationRelativeTo(null);
        splashFrame.setVisible(true);

        try {
            // This pause blocks the calling thread, so the menu is built only after the splash has
            // shown for 3.5 seconds.
            Thread.sleep(3500);
        } catch (Exception pe) {
        }

        splashFrame.dispose();
    }

    public static void main(String args[]) {
        new Main();
    }

    /**
     * Buttons are told apart by their label, which is a JButton's default action command, so
     * renaming a button needs the matching string changed here.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("Medium")) {
            // The menu is hidden while the StaticVariables constructor runs; 0, 1 and 2 follow the
            // Easy, Medium, Hard order HighScores reads from StaticVariables.lv.
            f.setVisible(false);
            new StaticVariables(1);
            f.setVisible(true);
        }

        if (e.getActionCommand().equals("Easy")) {
            f.setVisible(false);
            new StaticVariables(0);
            f.setVisible(true);
        }

        if (e.getActionCommand().equals("Hard")) {
            f.setVisible(false);
            new StaticVariables(2);
            f.setVisible(true);
        }

        if (e.getActionCommand().equals("Info")) {
            // JOptionPane shows each newline-separated piece of the text on its own line, and the
            // pieces opening with html tags, the first and last, are rendered as headings.
            JOptionPane.showMessageDialog(null,
                                             "<html><body><h1>Kako se igra</h1></body></html>\n\nCilj igre je da se unisti vanzemaljska sila koja preti\nzemlji. Niko nezna koliko ih ima i koliko ce ih jos\ndoci ali jedan heroj je spreman sve da ih sve zaustavi.\n\nLik se kontrolise pomocu strelica, skace pomocu Z\ntastera, gadja puskom pomocu X tastera.\nIgrac moze da gadja u vazduh ako drzi na gore,\na moze da gadja nisko ako drzi na dole.\nAko igrac hoce da gadja na dole, mora da\nskoci i gadja dole.\nAko igrac pritisne isti pravac za kretanje 2 puta brzo\nlik ce da trci dokle god igrac drzi dugme pritisnuto.\n\nIma 3 nivoa tezine, a od svakog zavisi koliko poena ce\nigrac osvojiti na kraju nivoa,\nEasy   - 1000\nMedium - 2000\nHard   - 3000\nTakodje igrac dobija poene za svaki pogodak, i za\nsvaki put kada je pogodjen.\n\nKada se jednom zavrsi igra, u slucaju da udjete\nu top 10, vase ime ce automatski biti upisano u\nhigh score listu igraca\n<html><body><h3>Srecno</strong></h3></html>");
        }

        if (e.getActionCommand().equals("High Scores")) {
            HighScores readHS = new HighScores();
            // readIt shows at most the first ten lines of Data.mtc, or an error dialog if the file
            // cannot be opened.
            readHS.readIt();
        }

        if (e.getActionCommand().equals("Hyper Squares J")) {
            new MainMenuWindow();
        }

        if (e.getActionCommand().equals("Impossible Pong")) {
            new GameWindow();
        }
        
        if (e.getActionCommand().equals("Breakout")) {
            new GameWindowBO();
        }

        if (e.getActionCommand().equals("Exit")) {
            // System.exit ends the whole process, closing any open game windows along with the
            // menu.
            System.exit(0);
        }
    }
}
