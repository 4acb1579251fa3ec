/*
 * Runs a level-based shooter on a Swing component whose paintComponent is the game loop. Each
 * paint draws the scene and HUD, calls repaint() to schedule the next paint, moves the character,
 * bullets and enemies through Logic while the game is not over, tests collisions, and sleeps about
 * 16 ms. It then picks the next character sprite sheet from the character's state string. Controls
 * supplies key state and is rolled into its previous-key values last, so key presses are detected
 * per paint. Settings are read from StaticVariables when the component is built.
 */
package norrirel;

import gameMenu.HighScores;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JComponent;

public class Game extends JComponent {

	Character anajrobChar = new Character();
	
	/**
	 * Read once at construction, so the difficulty setup in StaticVariables must run before a Game
	 * is built; later changes there do not reach this instance.
	 */
	int bulletDmg = StaticVariables.bulletDmg;
	Collision collision = new Collision();
	Logic logic = new Logic();
	Controls contr = new Controls();
	HighScores hsinstance = new HighScores();
	
	int stage = 1;
	boolean win = false;
	/**
	 * Cleared once the score is written on game over, so the high-score write happens only once;
	 * resetLevel sets it again.
	 */
	boolean callHighScores = true;
	/**
	 * Number of paints per animation frame. readImages sets it to speedRefreshRate (7) while
	 * running, to 14 while standing, ducking or jumping down, and to 7/2 = 3 while dashing.
	 */
	int divisor = 1;
	int speedRefreshRate = 7;
	int counter = 0;
	int bulletCount = StaticVariables.bulletCount;
	int currentBullet = StaticVariables.currentBullet;
	Bullets[] bullArray = new Bullets[bulletCount];
	/**
	 * Static, so it outlives a Game instance; reset() clears it whenever a new Game is built.
	 */
	static boolean gameover = false;
	static int enemyNumber = StaticVariables.enemyNumber;
	final int enemyNumberOriginal = enemyNumber;
	Enemy[] enemyArray = new Enemy[enemyNumberOriginal];
	
	// these are changed during the game and refresh all the necessary images at ~60fps
	int imageSxAnajrob = 0;
	int imageSyAnajrob = 0;
	/**
	 * Sleep per paint in milliseconds; 16 ms allows at most about 62 paints per second, before
	 * drawing time is counted.
	 */
	int miliseccounter = 16;
	
	
	/**
	 * Result of the last bulletSetup call; true selects the horizontal bullet image.
	 */
	boolean bulletDirection = true;
	
	Image fg = StaticVariables.foreground;
	Image bg = StaticVariables.background;
	/**
	 * Current sprite sheet. readImages swaps in one of the images below, and setRefreshRate
	 * compares it by reference to find the strip length.
	 */
	Image anajrob = Toolkit.getDefaultToolkit().getImage("standing right.png");
	Image anajrobStandL = Toolkit.getDefaultToolkit().getImage("standing left.png");
	Image anajrobStandR = Toolkit.getDefaultToolkit().getImage("standing right.png");
	Image anajrobRunL = Toolkit.getDefaultToolkit().getImage("running left.png");
	Image anajrobRunR = Toolkit.getDefaultToolkit().getImage("running right.png");
	Image anajrobStandUpL = Toolkit.getDefaultToolkit().getImage("standing up left.png");
	Image anajrobStandUpR = Toolkit.getDefaultToolkit().getImage("standing up right.png");
	Image anajrobRunUpL = Toolkit.getDefaultToolkit().getImage("running up left.png");
	Image anajrobRunUpR = Toolkit.getDefaultToolkit().getImage("running up right.png");
	Image anajrobDuckL = Toolkit.getDefaultToolkit().getImage("duck left.png");
	Image anajrobDuckR = Toolkit.getDefaultToolkit().getImage("duck right.png");
	Image anajrobJumpDownL = Toolkit.getDefaultToolkit().getImage("jump down left.png");
	Image anajrobJumpDownR = Toolkit.getDefaultToolkit().getImage("jump down right.png");
	Image bulletImageH = Toolkit.getDefaultToolkit().getImage("12px-blue-round-H.png");
	Image bulletImageV = Toolkit.getDefaultToolkit().getImage("12px-blue-round-V.png");
	Image enemyImageL = Toolkit.getDefaultToolkit().getImage("enemyL.png");
	Image enemyImageR = Toolkit.getDefaultToolkit().getImage("enemyR.png");
	Image[] bulletImage = new Image[bulletCount];
	Image[] enemyImage = new Image[enemyNumber];
	
	
	public Game() {
		setLayout(null);
		// Runs first, so a new game starts at stage 1 with the static gameover flag cleared.
		reset();
		for (int i=0;i<bulletCount;i++) {
			bullArray[i] = new Bullets(bulletDmg); // ovde se poziva konstruktor za svaki metak
			bulletImage[i] = bulletImageH;
			// Enemies are built inside the bullet loop, so only indexes below bulletCount get one;
			// with 20 bullets and 3 enemies, all three are built.
			if (i<enemyNumber) {
				enemyArray[i] = new Enemy();
				enemyImage[i] = enemyImageL;
			}
		}
		addKeyListener(contr);
		// The component needs focus to receive the key events that Controls listens for.
		setFocusable(true);
	}
	
	@Override
	public void paintComponent(Graphics g) {
		// Frame counter that setRefreshRate divides by divisor to pace sprite animation.
		counter++;
		
		drawGame(g);
		drawPoints(g);
		drawPlayerHP(g);
		drawEnemyHP(g);
		
        // Schedules the next paint, which is what keeps this method running as the game loop.
        repaint();
        if (gameover == false){
		    setRefreshRate();     // koja slika se crta zavisno od pritisnutog tastera
		    poziviMetoda();       // svi pozivi metoda iz logike
        }
        else{
        	drawGameOver(g);
        	if (callHighScores == true){
        		callHighScores = false;
        		hsinstance.writeIt(StaticVariables.points,stage);
        	}
        }
		// Collision tests and enemy facing still run after game over; only movement and animation
		// stop.
		submitBulletCollision();
		submitCharacterCollision();
		enemyCourse();
		
		
		try
		{
		    // Blocks the painting thread to pace the loop.
		    Thread.sleep(miliseccounter);
		}
		catch(Exception exp)
		{
		    System.out.println("Error #1");
		}
		
		// Picks the sprite for the next paint. It runs after setRefreshRate, so a jump frame
		// pinned at 192 or 256 overrides any frame advance made in this paint.
		readImages();
		if (win == true){
			win(g);
		}
		// Must stay last: bulletMethod compares the current and old X key, and rolling the keys
		// over any earlier would hide every new press.
		contr.setOldKeys();
	}
	
	public void drawGame(Graphics g){
		g.drawImage(bg,0,0,960, 540, 0, 0, 960, 540, this);
        // Copies one 64x64 frame from the sheet at (imageSxAnajrob, imageSyAnajrob) to the
        // character's screen position.
        g.drawImage(anajrob, anajrobChar.getImageDxAnajrob(), anajrobChar.getImageDyAnajrob(),
        		anajrobChar.getImageDxAnajrob()+64, anajrobChar.getImageDyAnajrob()+64, imageSxAnajrob, imageSyAnajrob, imageSxAnajrob+64, imageSyAnajrob+64, this);
        for (int i=0;i<bulletCount;i++){
        	g.drawImage(bulletImage[i],bullArray[i].getX(),bullArray[i].getY(),bullArray[i].getX()+12,
        			bullArray[i].getY()+12,0, 0, 12, 12, this);
        }
		// The foreground covers the character and bullets but not the enemies, which are drawn
		// after it.
		g.drawImage(fg,0,0,960, 540, 0, 0, 960, 540, this);
		for (int i=0;i<enemyNumber;i++){
			g.drawImage(enemyImage[i],enemyArray[i].getX(),enemyArray[i].getY(),enemyArray[i].getX()+102,enemyArray[i].getY()+64,0,0,102,64, this);
		}
	}
	
	public void drawPoints(Graphics g){
		g.setFont(new Font("Helvetica", Font.PLAIN, 25));
        g.setColor(new Color(50, 50, 255));
        g.drawString("Poeni: "+StaticVariables.points, 420, 20);
        g.setFont(new Font("Helvetica", Font.PLAIN, 20));
        g.setColor(new Color(255, 255, 255));
        g.drawString("Nivo: "+stage, 440, 40);
	}
	
	public void drawWin(Graphics g){
		g.setFont(new Font("Helvetica", Font.PLAIN, 45));
        g.setColor(new Color(0, 0, 140));
        g.drawString("Level Complete", 320, 240);
        g.setFont(new Font("Helvetica", Font.PLAIN, 15));
        g.setColor(new Color(255, 255, 255));
        g.drawString("Pritisnite N za sledeci nivo", 380, 280);
	}
	
	public void drawPlayerHP(Graphics g){
		g.setFont(new Font("Helvetica", Font.PLAIN, 12));
        // Health is used as both a colour component and the bar width, so it must stay in 0..255
        // or Color throws; a value of 100 draws a 100-pixel bar in (155,100,0).
        g.setColor(new Color(255 - anajrobChar.getHealth(), anajrobChar.getHealth(), 0));
        g.fillRect(5, 10, anajrobChar.getHealth(), 15);
        g.setColor(new Color(0, 0, 0));
        // The outline is always 255 wide, so the empty part of the bar shows the health lost.
        g.drawRect(5,10,255,15);
        g.drawString(StaticVariables.ime, 10, 22);
	}
	
	public void drawEnemyHP(Graphics g){
		g.setFont(new Font("Helvetica", Font.PLAIN, 12));
		for (int i=0;i<enemyNumber;i++){
			g.setColor(new Color(255 - enemyArray[i].getHealth(), enemyArray[i].getHealth(), 0));
	        // Each enemy bar sits 20 pixels below the previous one: y = 10, 30, 50 for three
	        // enemies.
	        g.fillRect(700, 10+i*20, enemyArray[i].getHealth(), 15);
	        g.setColor(new Color(0, 0, 0));
	        g.drawRect(700,10+i*20,255,15);
	        // Labels are numbered from enemyCount, so with enemyCount 1 they read Alien 1, 2, 3.
	        g.drawString("Alien "+(StaticVariables.enemyCount+i), 705, 22+i*20);
		}
	}
	
	public void drawGameOver(Graphics g){
		g.setFont(new Font("Helvetica", Font.PLAIN, 45));
        g.setColor(new Color(140, 0, 0));
        g.drawString("GAME OVER", 360, 240);
        g.setFont(new Font("Helvetica", Font.PLAIN, 12));
        g.setColor(new Color(0, 0, 0));
        g.drawString("Izadjite iz ovog prozora da se vratite do menia", 380, 260);
	}
	
	public void submitBulletCollision() {
		for (int i=0;i<bulletCount;i++){
			for (int j=0;j<enemyNumber;j++){
				collision.testBulletCollision(bullArray[i],enemyArray[j]);
			}
		}
	}
	
	public void submitCharacterCollision(){
		for (int i=0;i<enemyNumber;i++){
			collision.testCharacter(anajrobChar, enemyArray[i]);
		}
		// Cleared after every enemy is tested, so a hit flag raised during these tests does not
		// carry into the next paint.
		anajrobChar.setHit(false);
	}
	
	/**
	 * Advances one 64-pixel frame every divisor paints, then wraps to 0 at the end of the strip: 8
	 * frames for running, 5 for standing or ducking, 1 for jumping down.
	 */
	public void setRefreshRate() {
		// divisor must be non-zero; speedRefreshRate/2 in imagesRun is 3 for the value 7.
		if (counter%divisor==0) {
			imageSxAnajrob+=64;
		}
		if ((imageSxAnajrob>=512)&&((anajrob==anajrobRunL)||(anajrob==anajrobRunR)||(anajrob==anajrobRunUpL)||(anajrob==anajrobRunUpR))){
			imageSxAnajrob=0;
		} else if ((imageSxAnajrob>=320)&&((anajrob==anajrobStandL)||(anajrob==anajrobStandR)||(anajrob==anajrobStandUpL)||(anajrob==anajrobStandUpR)
				||(anajrob==anajrobDuckL)||(anajrob==anajrobDuckR))){
			imageSxAnajrob=0;
		} else if ((imageSxAnajrob>=64)&&((anajrob==anajrobJumpDownL)||(anajrob==anajrobJumpDownR))){
			imageSxAnajrob=0;
		}
	}
	
	public void readImages(){
		imagesLeft();
		imagesRight();
		imagesDown();
		imagesRun();
	}

	public void imagesLeft() {
		if (anajrobChar.getAnajrob().equals("standing left")) {
			anajrob = anajrobStandL;
			divisor = speedRefreshRate*2;
			// A jump pins the frame on the left sheets at 192 (fourth frame, 192/64 = 3).
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 192;
			}
		}
		if (anajrobChar.getAnajrob().equals("running left")) {
			anajrob = anajrobRunL;
			divisor = speedRefreshRate;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 192;
			}
		}
		if (anajrobChar.getAnajrob().equals("standing up left")) {
			anajrob = anajrobStandUpL;
			divisor = speedRefreshRate*2;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 192;
			}
		}
		if (anajrobChar.getAnajrob().equals("running up left")) {
			anajrob = anajrobRunUpL;
			divisor = speedRefreshRate;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 192;
			}
			// At x 0, the left edge, the running-up sheet is swapped for standing up, so the run
			// animation stops at the wall.
			if (anajrobChar.getImageDxAnajrob()==0) {
				anajrob = anajrobStandUpL;
				divisor = speedRefreshRate*2;
			}
		}
	}
	
	public void imagesRight() {
		if (anajrobChar.getAnajrob().equals("standing right")) {
			anajrob = anajrobStandR;
			divisor = speedRefreshRate*2;
			if (anajrobChar.getJumpState() == 1){
				// A jump pins the frame on the right sheets at 256 (fifth frame, 256/64 = 4).
				imageSxAnajrob = 256;
			}
		}
		if (anajrobChar.getAnajrob().equals("running right")) {
			anajrob = anajrobRunR;
			divisor = speedRefreshRate;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 256;
			}
		}
		if (anajrobChar.getAnajrob().equals("standing up right")) {
			anajrob = anajrobStandUpR;
			divisor = speedRefreshRate*2;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 256;
			}
		}
		if (anajrobChar.getAnajrob().equals("running up right")) {
			anajrob = anajrobRunUpR;
			divisor = speedRefreshRate;
			if (anajrobChar.getJumpState() == 1){
				imageSxAnajrob = 256;
			}
			// 896 is 960 minus the 64-pixel sprite width, which is the right edge.
			if (anajrobChar.getImageDxAnajrob()==896) {
				anajrob = anajrobStandUpR;
				divisor = speedRefreshRate*2;
			}
		}
	}
	
	public void imagesDown() {
		if (anajrobChar.getAnajrob().equals("duck left")) {
			anajrob = anajrobDuckL;
			divisor = speedRefreshRate*2;
		}
		if (anajrobChar.getAnajrob().equals("duck right")) {
			anajrob = anajrobDuckR;
			divisor = speedRefreshRate*2;
		}
		// Only one state string can match per paint, so these tests are exclusive in practice.
		if (anajrobChar.getAnajrob().equals("jump down left")) {
			anajrob = anajrobJumpDownL;
			divisor = speedRefreshRate*2;
		}
		else if (anajrobChar.getAnajrob().equals("jump down right")) {
			anajrob = anajrobJumpDownR;
			divisor = speedRefreshRate*2;
		}
	}
	
	/**
	 * Runs last in readImages, so while dashing it overrides the divisor the other methods set,
	 * halving it to double the animation speed, except at either screen edge.
	 */
	public void imagesRun(){
		if ((anajrobChar.isDashR()==true)||(anajrobChar.isDashL()==true)){
			if ((anajrobChar.getAnajrob().equals("running up left")) || (anajrobChar.getAnajrob().equals("running up right")) ||
			(anajrobChar.getAnajrob().equals("running left")) || (anajrobChar.getAnajrob().equals("running right"))){
				if ((anajrobChar.getImageDxAnajrob()!=0)&&(anajrobChar.getImageDxAnajrob()!=896)){
					divisor = speedRefreshRate/2;
				}
			}
		}
	}
	
	public void enemyCourse(){
		for(int i=0;i<enemyNumber;i++){
			if (enemyArray[i].isCourseL()){
				enemyImage[i] = enemyImageL;
			} else {
				enemyImage[i] = enemyImageR;
			}
		}
	}
	
	public void poziviMetoda(){
		// Movement runs before winState, so a kill made this paint counts toward the level check
		// at once.
		logic.characterKretanje(anajrobChar, contr);
		logic.bulletKretanje(bullArray, bulletCount);
		logic.enemyKretanje(enemyArray, enemyNumber);
		win = logic.winState(enemyArray, enemyNumber);
		bulletMethod();
	}
	
	public void bulletMethod() {
		// Fires only on the paint where X goes from up to down, so holding X does not auto-fire.
		if (contr.isKeyX()&&!contr.isKeyXOld()){
			new Wav("1.wav").start();
			// Slots are reused as a ring. currentBullet starts at 0, so the first shot uses slot
			// 1, and after slot 19 of 20 the next shot reuses slot 0, whatever that bullet is
			// doing.
			if (currentBullet<bulletCount-1){
				currentBullet++;
			}
			else {
				currentBullet=0;
			}
			bulletDirection = bullArray[currentBullet].bulletSetup(anajrobChar.getImageDxAnajrob(), anajrobChar.getImageDyAnajrob());
			if (bulletDirection==true){
				bulletImage[currentBullet]=bulletImageH;
			}
			else{
				bulletImage[currentBullet]=bulletImageV;
			}
		}
	}
	
	public void win(Graphics g){
		drawWin(g);
		// Runs only while win is true; holding N is enough, with no press-edge test.
		if (contr.isKeyN()){
			stage = logic.nextLevel(stage);
			resetLevel();
		}
	}
	
	public void resetLevel(){
		// Puts the character back at (150, 300) for the new level.
		anajrobChar.setImageDxAnajrob(150);
		anajrobChar.setImageDyAnajrob(300);
		win = false;
		// Re-arms the one-time high-score write for the next game over.
		callHighScores = true;
		for (int i=0;i<enemyNumber;i++){
			enemyArray[i].resetEnemy();
		}
	}
	
	public void reset(){
		gameover = false;
		stage = 1;
	}
}
