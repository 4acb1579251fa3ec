/*
 * Runs box-overlap tests between bullets, the player and an enemy, and applies the damage and
 * scoring that follow. testBulletCollision parks a bullet that hits at (-100,-100) and subtracts
 * its damage from the enemy, adding points scaled by StaticVariables.pointMultiplier.
 * testCharacter, on any overlap, takes one health point from the player and then picks one
 * response by checking under, side and above in that order.
 */
package norrirel;

public class Collision {

	int dmg=1;
	int offsetY=10;

	/**
	 * Bounds are strict, so a bullet exactly on an enemy edge misses. A hit that leaves health at
	 * exactly 0 only subtracts and scores. Only damage greater than the remaining health sets
	 * health to 0 and marks the enemy dead, and that hit gives no points.
	 */
	public void testBulletCollision(Bullets bullet, Enemy enemy){
		
		//damage enemy collision
		if(bullet.getX()>enemy.getX() && bullet.getX()<enemy.getX()+enemy.getWidth()){
			if(bullet.getY()>enemy.getY() && bullet.getY()<enemy.getY()+enemy.getHeight()){
				bullet.setX(-100);
				bullet.setY(-100);
				new Wav("hit.wav").start();
				if((enemy.getHealth()-bullet.getBulletDamage())>=0){
					enemy.setHealth(enemy.getHealth()-bullet.getBulletDamage());
					StaticVariables.points+=bullet.getBulletDamage()*StaticVariables.pointMultiplier;
				}
				else{
					enemy.setHealth(0);
					enemy.setDead(true);
					new Wav("explosion.wav").start();
				}
			}
		}
	}
	
	public void testCharacter(Character anajrobChar, Enemy enemy){
		if(collisionAll(anajrobChar,enemy)){
			reduceHpPlayer();
			if(collisionUnder(anajrobChar,enemy)){
				// The player's bottom is below the enemy's bottom, so the player hit it from
				// underneath, and a jumpSpeed of -2 sends them down.
				anajrobChar.setJumpSpeed(-2);
			}else if(collisionSide(anajrobChar,enemy)){
				anajrobChar.setImageDxAnajrob(enemy.getX());
			}else if(collisionAbove(anajrobChar,enemy)){
				// Places the player on top of the enemy. State 2 lets Z jump again, and setting
				// hit stops the branch below from turning state 2 back into a fall.
				anajrobChar.setImageDyAnajrob(enemy.getY()-enemy.getHeight());
				anajrobChar.setHit(true);
				anajrobChar.setJumpState(2);
				anajrobChar.setJumpSpeed(11);				
			}
		}else{
			// State 2 with no overlap and hit unset restarts the fall at zero speed.
			if(anajrobChar.getJumpState()==2&&anajrobChar.isHit()==false){
				anajrobChar.setJumpState(1);
				anajrobChar.setJumpSpeed(0);
			}
		}

	}

//------------------------------------------------------------------------
	
	private boolean collisionAll(Character anajrobChar, Enemy enemy) {
		if(collisionX(anajrobChar,enemy)){
			if(anajrobChar.getImageDyAnajrob()<enemy.getY()+enemy.getHeight()){
				if(anajrobChar.getImageDyAnajrob()+anajrobChar.getHeight()>enemy.getY()){
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean collisionUnder(Character anajrobChar, Enemy enemy) {
		if(collisionX(anajrobChar,enemy)){
			if(anajrobChar.getImageDyAnajrob()<enemy.getY()+enemy.getHeight()){
				if(anajrobChar.getImageDyAnajrob()+anajrobChar.getHeight()>enemy.getY()+enemy.getHeight()){
					return true;
				}
			}
		}
		return false;
	}

	private boolean collisionSide(Character anajrobChar, Enemy enemy) {
		if(collisionX(anajrobChar,enemy)){
			if(anajrobChar.getImageDyAnajrob()==enemy.getY()){
				return true;
			}
		}
		return false;
	}

	private boolean collisionAbove(Character anajrobChar, Enemy enemy) {
		if(anajrobChar.getImageDyAnajrob()+anajrobChar.getHeight()<enemy.getY()+offsetY&&
		 anajrobChar.getImageDyAnajrob()+anajrobChar.getHeight()>enemy.getY()-offsetY){
			if(collisionX(anajrobChar,enemy)){
				return true;
			}
		}
		return false;
	}

	private boolean collisionX(Character anajrobChar, Enemy enemy) {
		//check left to see if he is on the enemy
		if(anajrobChar.getImageDxAnajrob()+anajrobChar.getWidth()>enemy.getX()){
			//check right
			if(anajrobChar.getImageDxAnajrob()<enemy.getX()+enemy.getWidth()){
				return true;
			}
		}
		return false;
	}
	/**
	 * Each overlapping frame costs dmg health and also adds points. Once health would go negative,
	 * Game.gameover is set instead.
	 */
	public void reduceHpPlayer() {
		if((Character.health-dmg)>=0){
			Character.health-=dmg;
			StaticVariables.points+=dmg*StaticVariables.pointMultiplier;
		}else{
			Game.gameover=true;
		}
	}
}
