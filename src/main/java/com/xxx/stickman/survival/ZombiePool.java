/*
 * Recycles Zombie sprites through an AndEngine GenericPool, so each one is built and attached to
 * the scene once, then hidden and parked off screen when released instead of being detached.
 * obtainNinjaSprite takes an item from the pool, which resets it, and then makes it visible,
 * updating and moving at the given spot.
 */
package com.xxx.stickman.survival;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.pool.GenericPool;

public class ZombiePool extends GenericPool<Zombie> {
	// ===========================================================
	// Fields
	// ===========================================================

	private TiledTextureRegion mTextureRegion;
	protected final ParticlyActivity mParent;

	// ===========================================================
	// Constructors
	// ===========================================================

	public ZombiePool(final TiledTextureRegion pTextureRegion, final ParticlyActivity parent) {
		// Checked here because every later allocation clones this region.
		if (pTextureRegion == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		} else {
			this.mTextureRegion = pTextureRegion;
			this.mParent = parent;
		}
	}

	@Override
	public synchronized Zombie obtainPoolItem() {
		final Zombie s = super.obtainPoolItem();
		s.reset();
		return s;
	}

	@Override
	public synchronized void recyclePoolItem(final Zombie pItem) {
		pItem.clearEntityModifiers();
		pItem.setVisible(false);
		// Parked off screen and skipped by updates, so an idle zombie neither draws nor acts.
		pItem.setPosition(0, -700f);
		pItem.setIgnoreUpdate(true);
		pItem.setDead(false);
		super.recyclePoolItem(pItem);
	}

	@Override
	protected Zombie onAllocatePoolItem() {
		// Each zombie gets its own clone of the region, so its tile changes do not touch other
		// zombies.
		final Zombie s = new Zombie(0, -580, this.mTextureRegion.clone());
		s.setCullingEnabled(true);
		// The scene must already hold a child layer before the first allocation.
		mParent.mScene.getLastChild().attachChild(s);
		return s;
	}

	public Zombie obtainNinjaSprite(final float pX, final float pY) {
		final Zombie s = this.obtainPoolItem();
		s.setIgnoreUpdate(false);
		s.setVisible(true);
		s.setPosition(pX, pY);
		s.setMoving(true);
		s.setEating(false);
		return s;
	}
}
