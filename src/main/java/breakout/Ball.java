package breakout;

/**
 * Position, size and speed of the ball; moveV is the horizontal step added to x and moveH the
 * vertical step subtracted from y each frame.
 */
public class Ball {

    // This is the Loca of the Ball (x,y)
    private int x;
    private int y;
    
    //for reset
    private int xOriginal;
    private int yOriginal;
    
    private int height;
    private int width;
    private double moveV;
    private double moveH;
    
    private boolean dead = false;
    private boolean deadAll = false;


    /**
     * The no-argument constructor leaves xOriginal and yOriginal at 0, so a later reset() moves
     * this ball to (0,0), not to (600,500).
     */
    public Ball() {

        // Set Ball attributes and postion
        start();
        x = 600;
        y = 500;
        height = 20;
        width = 20;
    }

    public Ball(int x, int y) {

        // Set Ball attributes and postion
        start();
        // The originals must be stored before x and y are set, because reset() copies them back
        // into x and y.
        xOriginal = x;
        yOriginal = y;
        this.x = xOriginal;
        this.y = yOriginal;
    }

    // Getters and setters
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMoveH() {
        // The speed is kept as a double so that 0.25 steps add up, but callers get it truncated:
        // 5.75 reads as 5 until it reaches 6.
        return (int) moveH;
    }

    public void setMoveH(int moveH) {
        this.moveH = moveH;
    }

    public int getMoveV() {
        return (int) moveV;
    }

    public void setMoveV(int moveV) {
        this.moveV = moveV;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public boolean isDeadAll() {
        return deadAll;
    }

    public void setDeadAll(boolean deadAll) {
        this.deadAll = deadAll;
    }

    // Start settings
    private void start() {
        height = 20;
        width = 20;
        reset();
    }

    // Change course of ball
    public void changeCourseH() {
        moveH = -moveH;
    }

    public void changeCourseV() {
        moveV = -moveV;
    }

    /**
     * This sets the horizontal speed positive, so the ball moves right, even though the field is
     * named moveV.
     */
    public void changeCourseRight() {
        moveV = Math.abs(moveV);
    }

    public void changeCourseLeft() {
        moveV = -(Math.abs(moveV));
    }

    public void speedUp() {
        speedUpMoveV();
        speedUpMoveH();
    }

    private void speedUpMoveV() {
        // A speed of exactly 0 counts as negative here and grows to -0.25.
        if (moveV > 0) {
            moveV += 0.25;
        } else {
            moveV -= 0.25;
        }
    }

    private void speedUpMoveH() {
        if (moveH > 0) {
            moveH += 0.25;
        } else {
            moveH -= 0.25;
        }
    }

    // Launch the ball
    public void launch(int mx, int my) {
        // reset() restores the starting speed of 5 and the stored position, which are then
        // overwritten by the launch point.
        reset();
        x = mx;
        y = my;
    }

    // Reset the ball
    public void reset() {
        moveV = 5;
        moveH = 5;
        x = xOriginal;
        y = yOriginal;
    }
}
