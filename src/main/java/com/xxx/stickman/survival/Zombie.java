/*
 * A sprite that carries three flags (dead, moving and eating), each set only through its own
 * setter and never read in this class.
 */
package com.xxx.stickman.survival;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Zombie extends AnimatedSprite {
	// ===========================================================
	// Fields
	// ===========================================================

	boolean mDead;
	/**
	 * The pool sets this when it hands a zombie out, as ZombiePoolTest checks.
	 */
	boolean mMoving;
	/**
	 * Cleared by the pool when a zombie is handed out.
	 */
	boolean mEating;

	// ===========================================================
	// Constructors
	// ===========================================================

	public Zombie(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public void setDead(final boolean pDead) {
		this.mDead = pDead;
	}

	public void setMoving(final boolean pMoving) {
		this.mMoving = pMoving;
	}

	public void setEating(final boolean pEating) {
		this.mEating = pEating;
	}
}
