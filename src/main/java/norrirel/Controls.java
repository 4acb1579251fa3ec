/*
 * Tracks keyboard state for the game loop: presses and releases set booleans that the loop polls
 * through the getters. setOldKeys copies the current states into the Old fields. Calling it once
 * per frame after movement lets Character spot new presses by comparing old and new values.
 * Pressing Q ends the process at once.
 */
package norrirel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Controls implements KeyListener {


	boolean moveUp=false;
	boolean moveDown=false;
	boolean moveLeft=false;
	boolean moveRight=false;
	
	/**
	 * Previous-frame states, which hold meaningful values only after setOldKeys has run.
	 */
	boolean moveDownOld=false;
	boolean moveLeftOld=false;
	boolean moveRightOld=false;
	
	boolean keyZ=false;
	boolean keyX=false;
	boolean keyXOld=false;
	
	boolean keyN=false;

	public boolean isMoveLeft() {
		return moveLeft;
	}

	public boolean isMoveRight() {
		return moveRight;
	}

	public boolean isMoveUp() {
		return moveUp;
	}

	public boolean isMoveDown() {
		return moveDown;
	}

	public boolean isMoveLeftOld() {
		return moveLeftOld;
	}

	public boolean isMoveRightOld() {
		return moveRightOld;
	}

	public boolean isMoveDownOld() {
		return moveDownOld;
	}

	public boolean isKeyX() {
		return keyX;
	}

	public boolean isKeyXOld() {
		return keyXOld;
	}

	public boolean isKeyZ() {
		return keyZ;
	}
	
	public boolean isKeyN() {
		return keyN;
	}

	/**
	 * Each key maps to one flag, so repeated press events while a key is held just keep it true
	 * until release.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			moveUp=false;}
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			moveLeft=false;}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			moveRight=false;}
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			moveDown=false;}
		if (e.getKeyCode() == KeyEvent.VK_Z) {
			keyZ=false;}
		if (e.getKeyCode() == KeyEvent.VK_X) {
			keyX=false;}
		if (e.getKeyCode() == KeyEvent.VK_N) {
			keyN=false;}
	}
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_Q) {
			System.exit(0);}
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			moveUp=true;}
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			moveLeft=true;}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			moveRight=true;}
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			moveDown=true;}
		if (e.getKeyCode() == KeyEvent.VK_Z) {
			keyZ=true;}
		if (e.getKeyCode() == KeyEvent.VK_X) {
			keyX=true;}
		if (e.getKeyCode() == KeyEvent.VK_N) {
			keyN=true;}
	}
	public void keyTyped(KeyEvent e) {
	}


	/**
	 * Up and Z have no old copy. keyXOld allows comparing X against its previous-frame value to
	 * detect a fresh press.
	 */
	public void setOldKeys() {
		moveRightOld=moveRight;
		moveLeftOld=moveLeft;
		moveDownOld=moveDown;
		keyXOld = keyX;
	}

}
