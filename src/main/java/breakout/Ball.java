package breakout;

/**
 * Position, size and speed of the ball; moveX is the horizontal step added to x and moveY the
 * vertical step subtracted from y each frame.
 */
public class Ball {

    // This is the location of the Ball (x,y)
    private int x;
    private int y;
    
    //for reset
    private int xOriginal;
    private int yOriginal;
    
    private int height;
    private int width;
    private double moveX;
    private double moveY;
    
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

    public int getMoveY() {
        // The speed is kept as a double so that 0.25 steps add up, but callers get it truncated:
        // 5.75 reads as 5 until it reaches 6.
        return (int) moveY;
    }

    public void setMoveY(int moveY) {
        this.moveY = moveY;
    }

    public int getMoveX() {
        return (int) moveX;
    }

    public void setMoveX(int moveX) {
        this.moveX = moveX;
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
    public void changeCourseY() {
        moveY = -moveY;
    }

    public void changeCourseX() {
        moveX = -moveX;
    }

    /**
     * This sets the horizontal speed positive, so the ball moves right.
     */
    public void changeCourseRight() {
        moveX = Math.abs(moveX);
    }

    public void changeCourseLeft() {
        moveX = -(Math.abs(moveX));
    }

    public void speedUp() {
        speedUpMoveX();
        speedUpMoveY();
    }

    private void speedUpMoveX() {
        // A speed of exactly 0 counts as negative here and grows to -0.25.
        if (moveX > 0) {
            moveX += 0.25;
        } else {
            moveX -= 0.25;
        }
    }

    private void speedUpMoveY() {
        if (moveY > 0) {
            moveY += 0.25;
        } else {
            moveY -= 0.25;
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
        moveX = 5;
        moveY = 5;
        x = xOriginal;
        y = yOriginal;
    }
}
