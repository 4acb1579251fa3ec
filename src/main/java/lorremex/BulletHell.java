/*
 * Moves small red projectiles that enter the 1024×768 playing field from one of four edges, cross
 * it in a straight line, and end the game when one touches the area around the cursor. Each frame,
 * the game panel calls movement and then collision on every projectile. movement shifts the
 * position by speed along the axis that the location code picks. Once a projectile has left by the
 * far edge, movement sets code 4 and calls startLocation, which picks a new edge, speed and
 * position just outside the field.
 */
package lorremex;

import java.util.Random;

public class BulletHell {

    // 0 = from top, 1 = from right, 2 = from bottom, 3 = from left, 4 = needs respawn
    private int location;
    private double speed;
    private double x;
    private double y;
    /**
     * Every instance gets its own generator from this initializer, including those built by the
     * other two constructors, which do not copy it.
     */
    private Random generate = new Random();

    public BulletHell() {
        this.location = generate.nextInt(4);
        // The starting speed lies in [1, 3) pixels per frame; respawns use a wider range.
        this.speed = 1 + (generate.nextDouble()*2);
        startLocation();
    }

    /**
     * Keeps the given position as is, because startLocation is not called here.
     */
    public BulletHell( int location, double speed, double x, double y) {
        this.location = location;
        this.speed = speed;
        this.x = x;
        this.y = y;
    }

    public BulletHell( BulletHell bh ) {
        this.location = bh.location;
        this.speed = bh.speed;
        this.x = bh.x;
        this.y = bh.y;
    }

    public Random getGenerate() {
        return generate;
    }

    public void setGenerate(Random generate) {
        this.generate = generate;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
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



    public void startLocation(){

        // Code 4 marks a respawn: it draws a new edge from 0 to 3 and a speed in [1, 9). The
        // matching placement check below then runs in this same call, because the ifs are not
        // chained with else.
        if (getLocation() == 4){
            setLocation(getGenerate().nextInt(4));
            setSpeed(1 + getGenerate().nextDouble() * 8);
        }
        if (getLocation() == 0){
            setX(getGenerate().nextInt(1014));
            // Spawns 101 to 200 pixels above the top; for example, nextInt giving 50 puts y at
            // -150.
            setY(getGenerate().nextInt(100)-200);
        }
        if (getLocation() == 1){
            setX(getGenerate().nextInt(100)+1024);
            setY(getGenerate().nextInt(758));
        }
        if (getLocation() == 2){
            setX(getGenerate().nextInt(1014));
            setY(getGenerate().nextInt(100)+768);
        }
        if (getLocation() == 3){
            setX(getGenerate().nextInt(100)-200);
            setY(getGenerate().nextInt(758));
        }
    }

    public void movement(){

        if (getLocation() == 0){
            setY(getY() + getSpeed());
        }
        if (getLocation() == 1){
            setX(getX() - getSpeed());
        }
        if (getLocation() == 2){
            setY(getY() - getSpeed());
        }
        if (getLocation() == 3){
            setX(getX() + getSpeed());
        }
        // Exit counts only past the far edge, so a projectile that spawned outside its near edge
        // first flies all the way across.
        if ( (getLocation() == 0 && getY() > 768) ||
             (getLocation() == 1 && getX() < 0) ||
             (getLocation() == 2 && getY() < 0) ||
             (getLocation() == 3 && getX() > 1024) ){
            
            setLocation(4);
            startLocation();
        }
    }

    public void collision( int mousePointx, int mousePointy, String nameS ) {

        double tempx = getX();
        double tempy = getY();

        // Samples the four corners of the 10-pixel projectile: tempx and tempy each take start and
        // start+10 before passing the bound. A corner strictly within 25 pixels of the cursor on
        // both axes calls gameOver; for example, corner x 110 with cursor x 130 passes, since 105
        // < 110 < 155.
        while (tempx <= getX() + 10){
            tempy = getY();
            while (tempy <= getY() + 10){
                if (tempx > ((mousePointx - 25)) && tempx < ((mousePointx + 25))
                        && tempy > ((mousePointy - 25)) && tempy < ((mousePointy + 25))){
                    Logic.gameOver(nameS);
                }
                tempy+=10;
            }
            tempx+=10;
        }
    }
}
