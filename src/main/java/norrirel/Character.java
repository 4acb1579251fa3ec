/*
 * Holds player state and per-frame movement: position, the sprite-state string, dash timers and
 * jump physics. kretanje runs once per frame with the current and previous key states. It first
 * collapses running and up poses to standing and saves the old position. It then applies the
 * right, left, up and down handlers in that order, so later handlers can override the sprite
 * string set earlier, and finally maps that string to the static direction that Bullets reads.
 * jump is called separately and moves y under gravity until groundLevel. health, direction, oldX
 * and oldY are static, so all instances share them and Collision reads them directly.
 */
package norrirel;

public class Character {

	int speed=3;
	/**
	 * Static so Collision.reduceHpPlayer can lower it without an instance; reset puts it back to
	 * 255.
	 */
	static int health=255;
	
	//lock
	int moveRTime=0;
	int moveLTime=0;
	/**
	 * A lock is set on the first press and keeps the matching move time counting down each frame.
	 * Once the timer goes below zero while the key is up, the lock clears. While dashL or dashR is
	 * on, that side moves at twice speed.
	 */
	boolean dashRLock=false;
	boolean dashLLock=false;
	boolean dashR=false;
	boolean dashL=false;
	
	int width=64;
	int height=64;
	
	/**
	 * Aim string read by Bullets.bulletSetup and written by directionSync from the current sprite
	 * state.
	 */
	static String direction = "right";
	
	int groundLevel=300;
	/**
	 * Current upward velocity in pixels per frame; jumpS keeps the integer start value so landing
	 * can restore it.
	 */
	double jumpSpeed=11; 
	int jumpS=(int) jumpSpeed; //jump speed
	double jumpAcceleration=0.4; //gravity
	double jumpAccelerationButton=0.4; //gravity
	int jumpState=0; // 0 grounded, 1 jumping, 2 intentional falldown
	boolean hit=false; // when you have just hit and enemy
	
	/**
	 * Sprite top-left on screen; y starts at the ground level of 300.
	 */
	int imageDxAnajrob=150;
	int imageDyAnajrob=300;
	
	static int oldX;
	static int oldY;
	
	int imageSxAnajrob=0;
	int imageSyAnajrob=0;
	
	/**
	 * Current sprite state, which the handlers always set to one of the strings below and compare
	 * against with equals.
	 */
	String anajrob="standing right";
	String anajrobStandL="standing left";
	String anajrobStandR="standing right";
	String anajrobRunL="running left";
	String anajrobRunR="running right";
	
	String anajrobStandUpL="standing up left";
	String anajrobStandUpR="standing up right";
	String anajrobRunUpL="running up left";
	String anajrobRunUpR="running up right";
	
	String anajrobDuckL="duck left";
	String anajrobDuckR="duck right";
	
	String anajrobJumpDownL="jump down left";
	String anajrobJumpDownR="jump down right";
 	
	

//-------------------------------------------------------------------------------
	//getters and setters
	public int getImageDxAnajrob() {
		return imageDxAnajrob;
	}


	public void setImageDxAnajrob(int imageDxAnajrob) {
		this.imageDxAnajrob = imageDxAnajrob;
	}


	public int getImageDyAnajrob() {
		return imageDyAnajrob;
	}


	public void setImageDyAnajrob(int imageDyAnajrob) {
		this.imageDyAnajrob = imageDyAnajrob;
	}


	public String getAnajrob() {
		return anajrob;
	}


	public void setAnajrob(String anajrob) {
		this.anajrob = anajrob;
	}


	public int getJumpState() {
		return jumpState;
	}


	public void setJumpState(int jumpState) {
		this.jumpState = jumpState;
	}

	
	public boolean isDashL() {
		return dashL;
	}


	public void setDashL(boolean dashL) {
		this.dashL = dashL;
	}
	
	
	public boolean isDashR() {
		return dashR;
	}


	public void setDashR(boolean dashR) {
		this.dashR = dashR;
	}


	public int getHealth() {
		return health;
	}


	public void setHealth(int health) {
		Character.health = health;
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


	public int getOldX() {
		return oldX;
	}


	public void setOldX(int oldX) {
		Character.oldX = oldX;
	}


	public int getOldY() {
		return oldY;
	}


	public void setOldY(int oldY) {
		Character.oldY = oldY;
	}


	public int getJumpS() {
		return jumpS;
	}


	public void setJumpS(int jumpS) {
		this.jumpS = jumpS;
	}


	public boolean isHit() {
		return hit;
	}


	public void setHit(boolean hit) {
		this.hit = hit;
	}
	

	public double getJumpSpeed() {
		return jumpSpeed;
	}


	public void setJumpSpeed(double jumpSpeed) {
		this.jumpSpeed = jumpSpeed;
	}


	
	

//-------------------------------------------------------------------------------
	public Character() {
		reset();
	}
	

	
//-------------------------------------------------------------------------------
	//character movement
	public void kretanje(boolean moveRightOld, boolean moveRight,boolean moveLeftOld, boolean moveLeft,boolean moveDown, boolean moveDownOld,boolean moveUp){
		
		// Resets running and up poses to standing, so the handlers below show running only while a
		// key is still held this frame.
		refresh();
		oldX=imageDxAnajrob;
		oldY=imageDyAnajrob;
		
		desno(moveRightOld,moveRight);
		levo(moveLeftOld,moveLeft);
 		gore(moveRight,moveLeft,moveUp); 
 		// moveDownOld keeps dole running for the frame after down is released, so duck and
 		// jump-down poses get cleared back to standing.
 		if(moveDown||moveDownOld){
			dole(moveDown);
		}
		directionSync();
		
	}
	
	
	public void refresh(){
		//faster refresh------------------------------------------------------------------
		if(anajrob.equals(anajrobStandL)||anajrob.equals(anajrobRunL)||anajrob.equals(anajrobStandUpL)||anajrob.equals(anajrobRunUpL)){
			anajrob=anajrobStandL;
		}
		if(anajrob.equals(anajrobStandR)||anajrob.equals(anajrobRunR)||anajrob.equals(anajrobStandUpR)||anajrob.equals(anajrobRunUpR)){
			anajrob=anajrobStandR;
		}
	}
	
	
	/**
	 * Moves left by speed, or by 2*speed while dashing, and clamps x at 0 at the left edge. A
	 * press when moveLTime is 20 only starts the countdown. A second press edge while moveLTime is
	 * between 1 and 19 turns dash on, so a quick double tap dashes. Releasing the key clears
	 * dashL.
	 */
	public void levo(boolean moveLeftOld,boolean moveLeft){
		//------------------------------------------------------------------
		//direction - ALL LEFT
		if(moveLeft){
			if(imageDxAnajrob<=0){
				imageDxAnajrob=0;
				anajrob=anajrobStandL;
			}else{
				anajrob=anajrobRunL;
				
				//dash
				imageDxAnajrob-=speed;
				if(dashLLock==false){dashLLock=true;}
				if(moveLeftOld!=moveLeft&&moveLTime>0&&moveLTime<20){
					dashL=true;
				}
				if(dashL==true){
					imageDxAnajrob-=speed;
				}
			}
		
		}else{
			dashL=false;
			if(moveLTime<0){
				dashLLock=false;
				moveLTime=20;
			}
			
		}
		if(dashLLock==true){
			moveLTime--;
		}
	}

	/**
	 * Mirror of levo for the right side. x is clamped at 1920/2-128/2 = 896, the right movement
	 * limit.
	 */
	public void desno(boolean moveRightOld,boolean moveRight){
		if(moveRight){
			//stop on picture
			if(imageDxAnajrob>=1920/2-128/2){	
				imageDxAnajrob=1920/2-128/2;
				anajrob=anajrobStandR;
			}else{
				anajrob=anajrobRunR;
				
				//dash unlock
				imageDxAnajrob+=speed;
				if(dashRLock==false){dashRLock=true;}
				if(moveRightOld!=moveRight&&moveRTime>0&&moveRTime<20){
					dashR=true;
				}
				if(dashR==true){
					imageDxAnajrob+=speed;
				}
			}
		}else{
			dashR=false;
			if(moveRTime<0){
				dashRLock=false;
				moveRTime=20;
			}
		}
		if(dashRLock==true){
			moveRTime--;
		}
	}

	/**
	 * Turns standing poses into up-aiming ones. With left or right also held it picks the
	 * running-up pose, and left wins if both are held.
	 */
	public void gore(boolean moveRight, boolean moveLeft, boolean moveUp){
		if(moveUp){
			//refresh
			if(anajrob.equals(anajrobStandL)||anajrob.equals(anajrobRunUpL))
				anajrob=anajrobStandUpL;
			if(anajrob.equals(anajrobStandR)||anajrob.equals(anajrobRunUpR))
				anajrob=anajrobStandUpR;
			
			if(moveLeft){
				anajrob=anajrobRunUpL;
			}
			else if(moveRight){
				anajrob=anajrobRunUpR;
			}
		}
	}
	
	
	
	
	/**
	 * On release, duck and jump-down poses return to standing. While down is held, a grounded
	 * player (jumpState 0) in a standing pose ducks. In the air, running, standing and duck poses
	 * become jump-down, which aims shots downward.
	 */
	public void dole(boolean moveDown){
		if(moveDown==false){
			if(anajrob.equals(anajrobDuckL)||anajrob.equals(anajrobJumpDownL))
				anajrob=anajrobStandL;
			else if(anajrob.equals(anajrobDuckR)||anajrob.equals(anajrobJumpDownR))
				anajrob=anajrobStandR;
		}else{
		
			if(jumpState==0){
				if(anajrob.equals(anajrobStandL)||anajrob.equals(anajrobJumpDownL))
					anajrob=anajrobDuckL;
				else if(anajrob.equals(anajrobStandR)||anajrob.equals(anajrobJumpDownR))
					anajrob=anajrobDuckR;
			}else{
				
				if(anajrob.equals(anajrobRunL)||anajrob.equals(anajrobJumpDownL)||anajrob.equals(anajrobStandL)||anajrob.equals(anajrobDuckL))
					anajrob=anajrobJumpDownL;
				else if(anajrob.equals(anajrobRunR)||anajrob.equals(anajrobJumpDownR)||anajrob.equals(anajrobStandR)||anajrob.equals(anajrobDuckR))
					anajrob=anajrobJumpDownR;
			}
		}
	}

	/**
	 * Z starts a jump from the ground or from state 2, which Collision sets when the player lands
	 * on an enemy. In state 1, speed drops by jumpAcceleration each frame, and by
	 * jumpAccelerationButton as well while rising with Z released, so a short tap gives a lower
	 * jump. For example, from 11 with Z held, speed goes to 10.6 and then 10.2, so y rises by 10
	 * on each of the first two frames. Reaching groundLevel snaps y to 300, restores jumpSpeed
	 * from jumpS and sets state 0.
	 */
	public void jump(boolean moveUp, boolean keyZ){
		//jump
		if((keyZ)&&(jumpState==0||jumpState==2)){
			jumpState=1;
			new Wav("jump.wav").start();
		}
		//jump loop
		if(jumpState==1){
			
			//sprite jump
			if(anajrob.equals(anajrobStandL)||anajrob.equals(anajrobRunL)||anajrob.equals(anajrobStandUpL)||anajrob.equals(anajrobRunUpL)){
				anajrob=anajrobRunL;
				if(moveUp){anajrob=anajrobRunUpL;}
				// Source x of the jump frame in the sprite sheet; the left and right frames
				// differ.
				imageSxAnajrob=192;
			}
			if(anajrob.equals(anajrobStandR)||anajrob.equals(anajrobRunR)||anajrob.equals(anajrobStandUpR)||anajrob.equals(anajrobRunUpR)){
				anajrob=anajrobRunR;
				if(moveUp){anajrob=anajrobRunUpR;}
				imageSxAnajrob=256;
			}

			//accelerate jump
			if(jumpSpeed>0&&keyZ==false){jumpSpeed-=jumpAccelerationButton;}
			jumpSpeed-=jumpAcceleration;
			imageDyAnajrob-=(int)jumpSpeed;

			//check if on the ground
			if(imageDyAnajrob>=groundLevel){
				new Wav("fall.wav").start();
				jumpSpeed=jumpS;
				jumpState=0;
				imageDyAnajrob=groundLevel;
			}
		}
	}
	
	/**
	 * Each sprite state maps to one aim string; a state matching none leaves direction unchanged.
	 */
	public void directionSync(){
		//used for bullet firing
		if(anajrob.equals(anajrobStandL)||anajrob.equals(anajrobRunL)){
			direction = "left";
		}
		if(anajrob.equals(anajrobStandR)||anajrob.equals(anajrobRunR)){
			direction = "right";
		}
		if(anajrob.equals(anajrobStandUpL)||anajrob.equals(anajrobRunUpL)){
			direction = "left up";
		}
		if(anajrob.equals(anajrobStandUpR)||anajrob.equals(anajrobRunUpR)){
			direction = "right up";
		}
		if(anajrob.equals(anajrobDuckL)){
			direction = "left down";
		}
		if(anajrob.equals(anajrobDuckR)){
			direction = "right down";
		}
		if(anajrob.equals(anajrobJumpDownL)){
			direction = "left jump down";
		}
		if(anajrob.equals(anajrobJumpDownR)){
			direction = "right jump down";
		}
	}
	/**
	 * Restores health, dash flags, jump state, jump speed and start position; the constructor
	 * calls it.
	 */
	public void reset() {
		health=255;
		int moveRTime=0;
		int moveLTime=0;
		dashRLock=false;
		dashLLock=false;
		dashR=false;
		dashL=false;
		
		String direction = "right";
		
		jumpSpeed=11; 
		this.jumpS=(int) jumpSpeed; //jump speed
		
		jumpState=0;

		imageDxAnajrob=150;
		imageDyAnajrob=groundLevel;
	}
	
	
}
