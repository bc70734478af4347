/*
 * Builds the game's state when the activity is created: a scene with one layer, a tiled texture
 * region, and a zombie pool that takes both that region and this activity.
 */
package com.xxx.stickman.survival;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ParticlyActivity extends Activity {
	// ===========================================================
	// Fields
	// ===========================================================

	Scene mScene;
	TiledTextureRegion mZombieTextureRegion;
	ZombiePool mZombiePool;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// One layer: the zombies are attached to the scene's last child.
		this.mScene = new Scene(1);
		// A 256 by 64 region cut into 4 columns and 1 row gives four tiles of 64 by 64 each.
		this.mZombieTextureRegion = new TiledTextureRegion(256, 64, 4, 1);
		// The region must exist first, since the pool refuses a null region.
		this.mZombiePool = new ZombiePool(this.mZombieTextureRegion, this);
	}
}
