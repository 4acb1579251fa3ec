package pong;

/**
 * A paddle. The player's stands at the left edge (x 0); Game draws the enemy's mirrored from the
 * right edge.
 */
public class Player {

    private int x = 0;
    private int y = 0;
    private int width = 10;
    private int height = 80;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
