/*
 * Models the chasing squares and holds the game's shared end state. Each square has a position, a
 * color and a speed, which the panel raises by 0.005 per frame up to maxSpeed. follow moves a
 * square toward the cursor, and collision calls gameOver on contact. The static lock is true while
 * a game runs: the menu sets it when a game starts, and gameOver clears it once and writes
 * pointsEnd to the high-score files. pointsEnd is the frame count that follow stores on every
 * call. Being static, lock and pointsEnd are shared by every square and every open game window.
 */
package lorremex;

import java.util.Random;

public class Logic {

        private double x;
        private double y;
        private double speed;
	private int red;
	private int green;
	private int blue;
        private static boolean lock = true;
        private static long pointsEnd;
        private Random generate = new Random();
        private double maxSpeed;

        /**
         * Starts at (0, 0) with speed 0. Each color channel is 0 to 254 and maxSpeed lies in [0,
         * 12), so at 0.005 per frame a maxSpeed of 6 takes 1200 frames to reach.
         */
        public Logic() {

            this.red = generate.nextInt(255);
            this.green = generate.nextInt(255);
            this.blue = generate.nextInt(255);
            this.maxSpeed = generate.nextDouble()*12;

        }
        /** Constructs an object of the class

        @param x position of x axis
        @param y position of y axis
        @param speed Modifying how fast the cpu gets to target
        @param red, green, blue Values of rgb color triad
        @param maxSpeed Max speed on which cpu can get
        */

        public Logic( double x, double y, double speed, int red, int green, int blue, int maxSpeed) {

            this.x = x;
            this.y = y;
            this.speed = speed;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.maxSpeed = maxSpeed;
        }

        public Logic( Logic log ) {

            this.x = log.x;
            this.y = log.y;
            this.speed = log.speed;
            this.red = log.red;
            this.green = log.green;
            this.blue = log.blue;
            this.maxSpeed = log.maxSpeed;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public int getBlue() {
            return blue;
        }

        public void setBlue(int blue) {
            this.blue = blue;
        }

        public int getGreen() {
            return green;
        }

        public void setGreen(int green) {
            this.green = green;
        }

        public int getRed() {
            return red;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public double getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(double maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public static boolean getLock() {
            return lock;
        }

        public static void setLock(boolean lock) {
            Logic.lock = lock;
        }

        public static long getPointsEnd() {
            return pointsEnd;
        }

        public static void setPointsEnd(long aPointsEnd) {
            pointsEnd = aPointsEnd;
        }

        /** Method designed for movement
        @param mousePointx x location of the cursor
        @param mousePointy y location of the cursor
        @param points current points, stored as the final score */

        public void follow( int mousePointx, int mousePointy, long points ) {

            // Records the current frame count as the score on every call, so gameOver saves the
            // value from the frame in which contact happened.
            setPointsEnd(points);

            // The target for the top left corner is the cursor minus 20 on each axis. Each axis
            // steps by speed, and snaps to the target only when the step would pass it and the
            // other axis already matches in whole pixels. For example, x 100, speed 3 and target
            // 102 gives x 102 if y is aligned, and 103 otherwise.
            if ( mousePointx -20 > getX() )  {

                // Casting speed to int makes the overshoot test use whole pixels, so any speed
                // below 1 counts as 0 here.
                if ( ( (int) getX() + (int) getSpeed()) > mousePointx-20 && (int) getY() == (mousePointy-20) ){

                    setX(mousePointx-20);

                } else {

                    setX( ( getX() ) + getSpeed() );

                }

            }

            if ( mousePointx -20 < getX() )  {

                if ( ( (int) getX() - (int) getSpeed() ) < mousePointx-20  && (int) getY() == (mousePointy-20)){

                    setX(mousePointx-20);

                } else {

                    setX( ( getX() ) - getSpeed() );

                }

            }

            // The y branches see the x value already updated above in this call.
            if ( mousePointy -20  > getY() )  {

                if ( ( (int) getY() + (int) getSpeed()) > mousePointy-20 && (int) getX() == (mousePointx-20) ){

                    setY(mousePointy-20);

                } else {

                    setY( ( getY() ) + getSpeed() );

                }

            }

            if ( mousePointy -20 < getY() )  {

                if ( ( (int) getY() - (int) getSpeed() ) < mousePointy-20 && (int) getX() == (mousePointx-20) ) {

                    setY(mousePointy-20);

                } else {

                    setY( ( getY() ) - getSpeed() );

                }

            }

        }

        public void collision( int mousePointx, int mousePointy, String nameS ) {

        double tempx = getX();
        double tempy = getY();

        // Samples the square's four corners, start and start+50 on each axis. Subtracting and
        // adding 20 against ±45 reduces to a corner lying strictly within 25 pixels of the cursor.
        // For example, x 100 with cursor x 120 passes, as 80 > 75 and 120 < 165.
        while (tempx <= getX() + 50){
            tempy = getY();
            while (tempy <= getY() + 50){
                if (tempx-20 > ((mousePointx - 45)) && tempx+20 < ((mousePointx + 45))
                        && tempy-20 > ((mousePointy - 45)) && tempy+20 < ((mousePointy + 45))){
                    gameOver(nameS);
                }
                tempy+=50;
            }
            tempx+=50;
        }
    }


        /** Method designed to increase speed */
        public void speedUp() {

            // The panel calls this only while speed is below maxSpeed, so speed can end up as much
            // as 0.005 past it.
            setSpeed(getSpeed() + 0.005);

        }

        /** Ends the game once and saves the score to the high scores
        @param nameS The name of the player */
        public static void gameOver(String nameS) {

            // The lock check makes the save happen once per game, even when several objects touch
            // the cursor in the same frame or in later frames.
            if (Logic.getLock() == true) {

                Logic.setLock(false);
                HighScores writeHS = new HighScores();
                // writeIt rewrites the high-score files on the calling thread, which here is the
                // paint call.
                writeHS.writeIt(Logic.getPointsEnd(), nameS);

            }
        }
}
