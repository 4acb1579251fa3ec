/*
 * An enemy that drifts toward a random target point inside the left 896x476 area and picks a new
 * target on arrival. pozivKretanja calls kretanje, which takes one step and then recurses speed-1
 * more times, so one call moves speed steps. Position is stored as doubles but returned as ints
 * for the collision tests.
 */
package norrirel;

import java.util.Random;

public class Enemy {

	int health=255;
	/**
	 * x and y are doubles so diagonal half-pixel steps accumulate.
	 */
	double x=1920/4;
	double oldX=x;
	double y=100;
	int width=64;
	int height=64;
	int speed=StaticVariables.enemySpeed;
	int courseX;
	int courseY;
	/**
	 * True when the last horizontal step moved left and false when it moved right; purely vertical
	 * steps leave it unchanged.
	 */
	boolean courseL=true;
	boolean dead=false;
	private Random generate = new Random();
	
	public Enemy() {
		resetEnemy();
		resetCourse();
	}
	
	public int getX() {
		return (int)x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return (int)y;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getHealth() {
		return health;
	}
	public void setHealth(int health) {
		this.health = health;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isCourseL() {
		return courseL;
	}

	public void setCourseL(boolean courseL) {
		this.courseL = courseL;
	}
	
	public double getOldX() {
		return oldX;
	}

	public void setOldX() {
		this.oldX = this.x;
	}

	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	//-------------------------------------------------------------------------------
	//enemy movement
	public void pozivKretanja(){
		kretanje(speed-1);
	}
	/**
	 * Diagonal steps move 0.5 on each axis and straight steps move 1. For example, from (480,100)
	 * toward (200,300), both axes change by 0.5 per step until one axis matches, and then the
	 * other moves alone. A new target is chosen only when both coordinates exactly equal the
	 * target.
	 */
	public void kretanje(int speed){
		setOldX();
		if(this.x>courseX && this.y>courseY){
			this.x=this.x-0.5;
			this.y=this.y-0.5;
			setCourseL(true);
		}else if(this.x>courseX && this.y<courseY){
			this.x=this.x-0.5;
			this.y=this.y+0.5;
			setCourseL(true);
		}else if(this.x<courseX && this.y>courseY){
			this.x=this.x+0.5;
			this.y=this.y-0.5;
			setCourseL(false);
		}else if(this.x<courseX && this.y<courseY){
			this.x=this.x+0.5;
			this.y=this.y+0.5;
			setCourseL(false);
		}else if(this.x>courseX){
			this.x--;
			setCourseL(true);
		}else if(this.x<courseX){
			this.x++;
			setCourseL(false);
		}else if(this.y>courseY)
			this.y--;
		else if(this.y<courseY)
			this.y++;
		
		if(x==courseX&&y==courseY){
			resetCourse();
		}
		
		if(speed>0){
			kretanje(speed-1);
		}
	}

	public void resetCourse(){
		// nextInt excludes its bound, so targets range over 0 to 895 for x and 0 to 475 for y.
		courseX=generate.nextInt(1920/2-128/2);
		courseY=generate.nextInt(1080/2-128/2);
	}
	
	/**
	 * Start state. The constructor calls resetCourse right after, replacing the 0,0 course with a
	 * random one.
	 */
	public void resetEnemy(){
		health=255;
		x=1920/4;
		y=100;
		courseX=0;
		courseY=0;
		courseL=true;
		dead = false;
	}
}
