package breakout;

public class Collision {

    // Collision with block
    boolean checkCollisionBlock(Blocks b, Ball ba) {
        // Only the ball's centre point is tested, so a ball that grazes a block with its edge does
        // not hit it.
        if (ba.getX() + ba.getWidth() / 2 > b.getX() && ba.getX() + ba.getWidth() / 2 < b.getX() + b.getWidth()
                && ba.getY() + ba.getHeight() / 2 > b.getY() && ba.getY() + ba.getHeight() / 2 < b.getY() + b.getHeight()) {
            return true;
        }
        return false;
    }

    // Collision with player
    boolean checkCollisionPlayerRight(Blocks b, Ball ba) {
        // The right half includes the player's midpoint, so a centre on the midpoint counts as a
        // right hit and never as a left one. The ball must be falling (moveY below 0) and its top
        // still above the player's bottom, so a ball already past the player is not sent back.
        if (ba.getX() + ba.getWidth() / 2 >= b.getX() + b.getWidth() / 2 && ba.getX() + ba.getWidth() / 2 < b.getX() + b.getWidth()
                && ba.getY() + ba.getHeight() >= b.getY() && ba.getMoveY() < 0 && ba.getY() < b.getY() + b.getHeight()) {
            return true;
        }
        return false;
    }

    boolean checkCollisionPlayerLeft(Blocks b, Ball ba) {
        if (ba.getX() + ba.getWidth() / 2 > b.getX() && ba.getX() + ba.getWidth() / 2 < b.getX() + b.getWidth() / 2
                && ba.getY() + ba.getHeight() >= b.getY() && ba.getMoveY() < 0 && ba.getY() < b.getY() + b.getHeight()) {
            return true;
        }
        return false;
    }

    // Collision with wall
    boolean checkCollisionWall(Ball ba, int screenWidth) {
        // The centre may sit exactly on 0 or on screenWidth without counting as a wall hit.
        if (ba.getX() + ba.getWidth() / 2 >= 0 && ba.getX() + ba.getWidth() / 2 <= screenWidth) {
            return false;
        }
        return true;
    }

    // Collision with top of screen
    boolean checkCollisionTop(Ball ba) {
        if (ba.getY() + ba.getHeight() / 2 < 0) {
            return true;
        }
        return false;
    }

    // Checks if ball is out of screen
    boolean collisionDown(Ball ba, int screenHeight) {
        // The bottom edge of the ball is tested here, while the top check tests its centre.
        if (ba.getY() + ba.getHeight() > screenHeight) {
            return true;
        }
        return false;
    }

    // Return true if the ball hits the right half of the player
    boolean gameoverRight(Blocks player, Ball ba) {
        if (checkCollisionPlayerRight(player, ba)) {
            return true;
        }

        return false;
    }

    // Return true if the ball hits the left half of the player
    boolean gameoverLeft(Blocks player, Ball ba) {
        if (checkCollisionPlayerLeft(player, ba)) {
            return true;
        }

        return false;
    }
}
