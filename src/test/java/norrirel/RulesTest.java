/*
 * Unit tests of the Norrirel rules with no window: bullet and body hits, landing on an alien,
 * dash, jump, aim and level change. setUp zeroes the static points, sets the multiplier to 2 and
 * clears gameover before each test, since these statics carry over between tests. The alien is
 * placed at (400, 200).
 */
package norrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class RulesTest {

    Collision collision = new Collision();
    Enemy enemy;

    @Before
    public void setUp() {
        StaticVariables.points = 0;
        StaticVariables.pointMultiplier = 2;
        Game.gameover = false;
        enemy = new Enemy();
        enemy.setX(400);
        enemy.setY(200);
    }

    Bullets bulletAt(int x, int y, int damage) {
        Bullets bullet = new Bullets(damage);
        bullet.setX(x);
        bullet.setY(y);
        return bullet;
    }

    @Test
    public void aBulletInsideAnAlienDamagesItAndScoresAndAKillingShotDoesNot() {
        Bullets bullet = bulletAt(410, 210, 10);
        collision.testBulletCollision(bullet, enemy);
        assertEquals(245, enemy.getHealth());
        // A bullet with 10 damage leaves 245 health and scores 20 with the multiplier at 2, and
        // the spent bullet is parked at x -100.
        assertEquals(20, StaticVariables.points);
        assertEquals(-100, bullet.getX());

        // x 400, the alien's own x, is not counted as inside it.
        collision.testBulletCollision(bulletAt(400, 210, 10), enemy);
        assertEquals(245, enemy.getHealth());

        enemy.setHealth(5);
        collision.testBulletCollision(bulletAt(410, 210, 10), enemy);
        assertTrue(enemy.isDead());
        assertEquals(0, enemy.getHealth());
        // A shot that kills clamps health at 0 and adds no points.
        assertEquals(20, StaticVariables.points);
    }

    @Test
    public void touchingAnAlienCostsHealthUntilNoneIsLeftThenTheGameIsOver() {
        Character player = new Character();
        player.setImageDxAnajrob(380);
        player.setImageDyAnajrob(200);
        collision.testCharacter(player, enemy);
        assertEquals(254, player.getHealth());
        // Touching at (380, 200) takes health to 254 and adds 2 points.
        assertEquals(2, StaticVariables.points);

        player.setHealth(0);
        collision.testCharacter(player, enemy);
        // With no health left, a touch sets the static gameover flag.
        assertTrue(Game.gameover);
    }

    @Test
    public void onlyAPlayerWhoseFeetReachTheAlienTopIsPutOnIt() {
        Character player = new Character();
        player.setImageDxAnajrob(380);
        player.setImageDyAnajrob(170);
        collision.testCharacter(player, enemy);
        // Feet at y 170 leave the player where it is and unhurt; at y 140 the player is moved to
        // 136 and its jump state becomes 2.
        assertEquals(170, player.getImageDyAnajrob());
        assertFalse(player.isHit());

        player.setImageDyAnajrob(140);
        collision.testCharacter(player, enemy);
        assertEquals(136, player.getImageDyAnajrob());
        assertEquals(2, player.getJumpState());
    }

    @Test
    public void aDoubleTapDashesAtTwiceTheSpeed() {
        Character player = new Character();
        player.desno(false, true);
        player.desno(true, false);
        player.desno(false, true);
        assertFalse(player.isDashR());
        // After three calls x is 156 with no dash; two more calls set dashR, and x is then 162.
        assertEquals(156, player.getImageDxAnajrob());
        player.desno(true, false);
        player.desno(false, true);
        assertTrue(player.isDashR());
        assertEquals(162, player.getImageDxAnajrob());
    }

    @Test
    public void zJumpsAndThePlayerLandsOnTheGround() {
        Character player = new Character();
        player.jump(false, true);
        assertEquals(1, player.getJumpState());
        assertTrue(player.getImageDyAnajrob() < 300);
        // Up to 100 more calls let the jump finish; the player lands at y 300 with jump state 0.
        for (int i = 0; i < 100 && player.getJumpState() == 1; i++) {
            player.jump(false, true);
        }
        assertEquals(0, player.getJumpState());
        assertEquals(300, player.getImageDyAnajrob());
    }

    @Test
    public void aShotFliesTheWayThePlayerAims() {
        Character player = new Character();
        player.kretanje(false, false, false, false, false, false, true);
        Bullets bullet = new Bullets(5);
        assertFalse(bullet.bulletSetup(150, 300));
        bullet.bulletFire();
        assertEquals(290, bullet.getY());
        // Set up at (150, 300), one fire leaves the bullet at (190, 290), and bulletSetup itself
        // returned false.
        assertEquals(190, bullet.getX());
    }

    @Test
    public void theLevelIsWonWhenEveryAlienIsDeadAndTheNextOneGivesItsBonus() {
        Enemy[] enemies = {new Enemy(), new Enemy()};
        Logic logic = new Logic();
        enemies[0].setDead(true);
        assertFalse(logic.winState(enemies, 2));
        enemies[1].setDead(true);
        assertTrue(logic.winState(enemies, 2));
        assertEquals(3, logic.nextLevel(2));
        // nextLevel(2) returns 3 and adds 2000 points to the 0 that setUp left.
        assertEquals(2000, StaticVariables.points);
    }
}
