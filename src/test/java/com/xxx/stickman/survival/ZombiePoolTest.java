/*
 * Exercises the pool of a freshly created activity. Obtaining puts a visible, updating, moving
 * zombie on the scene's layer with its own copy of the region. Recycling hides it, parks it at (0,
 * -700) and clears dead, and a later obtain reuses it without attaching it again.
 */
package com.xxx.stickman.survival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZombiePoolTest {

	/**
	 * JUnit builds a new test instance for each method, so each test gets its own activity and
	 * pool.
	 */
	private final ParticlyActivity game = Robolectric.buildActivity(ParticlyActivity.class).setup().get();

	@Test
	public void handsOutParksAndReusesZombies() {
		final ZombiePool pool = game.mZombiePool;
		final Entity layer = game.mScene.getLastChild();

		final Zombie first = pool.obtainNinjaSprite(10, 20);
		final Zombie second = pool.obtainNinjaSprite(30, 40);
		assertTrue(first.isVisible() && !first.isIgnoreUpdate() && first.mMoving && !first.mEating);
		assertEquals(10, first.getX(), 0);
		assertEquals(20, first.getY(), 0);
		assertSame(layer, first.getParent());
		// Each zombie gets its own copy of the region, not the one shared with the activity.
		assertNotSame(first.getTextureRegion(), second.getTextureRegion());
		assertNotSame(game.mZombieTextureRegion, first.getTextureRegion());
		assertEquals(2, layer.getChildCount());

		first.setDead(true);
		pool.recyclePoolItem(first);
		assertFalse(first.isVisible() || first.mDead);
		assertTrue(first.isIgnoreUpdate());
		assertEquals(0, first.getX(), 0);
		// Recycled zombies are parked at y = -700 while they wait to be reused.
		assertEquals(-700, first.getY(), 0);
		assertSame(layer, first.getParent());

		assertSame(first, pool.obtainNinjaSprite(50, 60));
		// The count stays at 2, because a reused zombie is already on the layer and is not
		// attached again.
		assertEquals(2, layer.getChildCount());
		assertEquals(60, first.getY(), 0);

		pool.recyclePoolItem(second);
		// The plain pool call returns the recycled zombie still hidden and ignoring updates, so
		// only obtainNinjaSprite shows it again.
		assertSame(second, pool.obtainPoolItem());
		assertFalse(second.isVisible());
		assertTrue(second.isIgnoreUpdate());
	}

	@Test
	public void refusesANullRegion() {
		assertThrows(IllegalArgumentException.class, () -> new ZombiePool(null, game));
	}
}
