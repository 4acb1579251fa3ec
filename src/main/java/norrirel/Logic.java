/*
 * Holds stateless steps that Game calls each paint: move the character from current and previous
 * keys, move every bullet, move live enemies, test for a cleared level, and award points on
 * advancing.
 */
package norrirel;

public class Logic {
	
	public void characterKretanje(Character anajrobChar, Controls contr){
		anajrobChar.kretanje(contr.isMoveRightOld(), contr.isMoveRight(), contr.isMoveLeftOld(), contr.isMoveLeft(), contr.isMoveDown(), contr.isMoveDownOld(), contr.isMoveUp());
		anajrobChar.jump(contr.isMoveUp(), contr.isKeyZ());
	}
	
	public void bulletKretanje(Bullets[] bullArray, int bulletCount){
		for (int i=0;i<bulletCount;i++){ 
    		bullArray[i].bulletFire();
    	}
	}
	
	public void enemyKretanje(Enemy[] enemyArray, int enemyNumber){
		for (int i=0; i<enemyNumber; i++){
			if (enemyArray[i].isDead() == false){
				enemyArray[i].pozivKretanja();
			}
			else {
				// Dead enemies are parked at (-100, -100), off screen, on every paint.
				enemyArray[i].setX(-100);
				enemyArray[i].setY(-100);
			}
		}
	}
	
	public boolean winState(Enemy[] enemyArray, int enemyNumber){
		for(int j=0;j<enemyNumber;j++){
			// True only when every enemy is dead; one live enemy returns false at once, and with
			// zero enemies the result is false.
			if (enemyArray[j].isDead() == false){
				return false;
			}
			else if (j==enemyNumber-1){
				return true;
			}
		}
		return false;
	}
	
	public int nextLevel(int stage){
		// The bonus is 1000 times the multiplier: 1000 on easy, 2000 on medium, 3000 on hard.
		StaticVariables.points += (1000 * StaticVariables.pointMultiplier);
		stage++;
		return stage;
	}
}
