/*
 * Holds the Breakout state (the ball, a Blocks used as the paddle, 100 bricks and the life count),
 * and each loop call advances it one frame. A frame first handles bricks, side walls, the top and
 * the paddle or bottom, then moves the ball, then puts the paddle under the mouse. The ball moves
 * from the centre at once; after a miss it waits on the paddle for a click, and once lives reach 0
 * no click launches it.
 */
package breakout;

public class Logic {

    Collision coll = new Collision();
    Mouse mouse = new Mouse();
    private int blockNumber = 100;
    private Blocks[] blocks = new Blocks[blockNumber];

    //use Blocks because player is similar as block
    Blocks player = new Blocks();
    private Ball ball;

    int lives = 3;
    int screenWidth;
    int screenHeight;

    public Logic(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth; // needs for collision with wall
        this.screenHeight = screenHeight;  // needs for game over

        // Creating objects and set theirs positions
        setUpBall();
        setUpPlayer();
        setUpBlocks();
    }

    public Mouse getMouse() {
        return mouse;
    }

    public Blocks getBlocks(int numberBlock) {
        return blocks[numberBlock];
    }

    public Ball getBall() {
        return ball;
    }

    public Blocks getPlayer() {
        return player;
    }
    
    public int getBlockNumber() {
        return blockNumber;
    }

    public int getLives() {
        return lives;
    }

    public void loop() {
        collision();
        moveBall();
        movePlayer();
    }

    private void moveBall() {
        ball.setX(ball.getX() + ball.getMoveX());
        // y falls by moveY, so a positive moveY moves the ball up the screen and a negative one
        // down.
        ball.setY(ball.getY() - ball.getMoveY());
    }

    private void collision() {
        block();
        wall();
        top();
        gameover();
    }

    private void block() {
        for (int j = 0; j < blockNumber; j++) {
            if (blocks[j].isEnabled() == true) {
                // Every overlapping brick is handled in one pass, each turning the ball vertically
                // and adding 0.25 to both speeds; as speeds are read as ints, a speed of 5 becomes
                // a step of 6 only after four hits.
                if (coll.checkCollisionBlock(blocks[j], ball)) {
                    blocks[j].setEnabled(false);
                    ball.changeCourseY();
                    ball.speedUp();
                }
            }
        }
    }

    private void wall() {
        if (coll.checkCollisionWall(ball, screenWidth)) {
            ball.changeCourseX();
        }
    }

    private void top() {
        if (coll.checkCollisionTop(ball)) {
            ball.changeCourseY();
        }
    }

    private void gameover() {
        // The paddle checks match only a falling ball; the right half sends it up and right, the
        // left half up and left.
        if (coll.gameoverRight(player, ball)) {
            ball.changeCourseY();
            ball.changeCourseRight();
        } else if (coll.gameoverLeft(player, ball)) {
            ball.changeCourseY();
            ball.changeCourseLeft();
        } else if (coll.collisionDown(ball, screenHeight)) { //ball missed the player
            ball.setDead(true); //ball is dead, a life is lost
            lives--;
            if (lives == 0) {
                ball.setDeadAll(true); //ball is dead, gameover
            }
        }
    }

    private void movePlayer() {
        // The paddle is centred on the mouse and kept on screen: a mouse at 20 gives -30, clamped
        // to 0, and 590 gives 540, moved back to 500.
        player.setX((mouse.getMouseX() - (player.getWidth() / 2)));

        // Wall
        if (player.getX() < 0) {
            player.setX(0);
        } else if (player.getX() + player.getWidth() > screenWidth) {
            player.setX(screenWidth - player.getWidth());
        }

        // Start of game when clicked; after game over a click no longer launches the ball
        if (ball.isDead()) { // ball is dead, wait on the player for a click
            ball.setX(player.getX() - (ball.getWidth() / 2) + (player.getWidth() / 2));
            // At 720 the waiting ball's bottom edge is at 740, above the paddle top at 760 and the
            // 800 limit, so neither check fires again.
            ball.setY((screenHeight - (4 * ball.getHeight())));
            if (mouse.isMouseClick() && !ball.isDeadAll()) {
                ball.launch((player.getX() - (ball.getWidth() / 2) + (player.getWidth() / 2)),
                        (screenHeight - (4 * ball.getHeight())));
                ball.setDead(false);
                mouse.setMouseClick(false);
            }
        }
    }

    private void setUpBall() {
        ball = new Ball(screenWidth / 2, screenHeight / 2);
    }

    public void setUpPlayer() {
        player.setY(760);
        player.setHeight(10);
        player.setWidth(100);
    }

    private void setUpBlocks() {
        int counter = 0;
        int y = 100;
        while (true) {
            // Bricks go at x 0, 60, up to 540, ten per row, so the 100 bricks fill ten rows from y
            // 100 to 280.
            for (int x = 0; x < screenWidth && counter < blockNumber; x += 60, counter++) {
                blocks[counter] = new Blocks(x, y);
            }
            if (counter == blockNumber) {
                break;
            }
            y += 20;
        }
    }
}
