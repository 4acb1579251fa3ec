/*
 * Holds one projectile's position, damage and travel direction. bulletSetup places it relative to
 * the player sprite's top-left corner, using the shared static Character.direction, and stores its
 * own copy of that direction. Each later bulletFire call then moves it bulletSpeed pixels along
 * that direction. The point (-100,-100) is the off-screen idle position, and Collision also moves
 * a bullet there after a hit.
 */
package norrirel;

public class Bullets {
	
	int gama=4134;
	int bulletDamage;
	/**
	 * Starts at (-100,-100), off screen, which is the same point Collision parks a bullet at after
	 * it hits an enemy.
	 */
	int x=-100;
	int y=-100;
	/**
	 * Pixels moved per bulletFire call.
	 */
	int bulletSpeed=10;
	
	boolean firing=false;
	/**
	 * Set only by bulletSetup, and bulletFire reads only this copy, so later changes to
	 * Character.direction don't steer a bullet already in flight.
	 */
	String direction="right";
	boolean directionR=false;
	
	
	public Bullets(int bulletDamage) {
		this.bulletDamage = bulletDamage;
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
	
	
	public int getBulletDamage() {
		return bulletDamage;
	}

	public void setBulletDamage(int bulletDamage) {
		this.bulletDamage = bulletDamage;
	}

	/**
	 * Offsets the spawn point from the sprite's corner by aim. For example, facing right with the
	 * sprite at (150,300) gives (194,330). Returns false for the up and jump-down aims and true
	 * for the rest. If the direction matches none of the eight strings, x and y keep their old
	 * values and true is returned.
	 */
	public boolean bulletSetup(int ImageDxAnajrob, int ImageDyAnajrob){
		boolean horizontal=true;
		if(Character.direction.equals("left")){
			this.x=ImageDxAnajrob+10;
			this.y=ImageDyAnajrob+30;
			horizontal=true;
		}else if(Character.direction.equals("right")){
			this.x=ImageDxAnajrob+44;
			this.y=ImageDyAnajrob+30;
			horizontal=true;
		}else if(Character.direction.equals("left up")){
			this.x=ImageDxAnajrob+12;
			this.y=ImageDyAnajrob;
			horizontal=false;
		}else if(Character.direction.equals("right up")){
			this.x=ImageDxAnajrob+40;
			this.y=ImageDyAnajrob;
			horizontal=false;
		}else if(Character.direction.equals("left down")){
			this.x=ImageDxAnajrob;
			this.y=ImageDyAnajrob+38;
			horizontal=true;
		}else if(Character.direction.equals("right down")){
			this.x=ImageDxAnajrob+44;
			this.y=ImageDyAnajrob+38;
			horizontal=true;
		}else if(Character.direction.equals("left jump down")){
			this.x=ImageDxAnajrob+12;
			this.y=ImageDyAnajrob+35;
			horizontal=false;
		}else if(Character.direction.equals("right jump down")){
			this.x=ImageDxAnajrob+40;
			this.y=ImageDyAnajrob+35;
			horizontal=false;
		}
		this.direction = Character.direction;
		
		return horizontal;
	}

	/**
	 * Up aims decrease y and jump-down aims increase it, since screen y grows downward. A
	 * direction matching no branch leaves the bullet still.
	 */
	public void bulletFire(){
		
		if(this.direction.equals("right") || this.direction.equals("right down")){
			this.x+=this.bulletSpeed;
		}else if(this.direction.equals("left") || this.direction.equals("left down")){
			this.x-=this.bulletSpeed;
		}else if(this.direction.equals("left up") || this.direction.equals("right up")){
			this.y-=this.bulletSpeed;
		}else if(this.direction.equals("left jump down") || this.direction.equals("right jump down")){
			this.y+=this.bulletSpeed;
		}
	}

}
