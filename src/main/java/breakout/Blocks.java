package breakout;

/**
 * A 60 by 20 block, laid out by Logic.setUpBlocks; the paddle is a Blocks resized by
 * Logic.setUpPlayer. A block is enabled until the ball breaks it.
 */
public class Blocks {

    private int x;
    private int y;
    private int width = 60;
    private int height = 20;
    private boolean enabled = true;

    public Blocks() {
    }

    public Blocks(int x, int y) {
        this.x = x;
        this.y = y;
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
