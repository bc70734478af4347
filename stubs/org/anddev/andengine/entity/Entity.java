// Stand-in for AndEngine (GLES1), which no registry serves: an entity of the scene graph with
// its position, visibility, update flag and children; nothing draws it.
package org.anddev.andengine.entity;

import java.util.ArrayList;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private Entity mParent;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private float mX;
	private float mY;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public Entity getLastChild() {
		return this.mChildren.get(this.mChildren.size() - 1);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getParent() {
		return this.mParent;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return this.mIgnoreUpdate;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	// Nothing draws in this stand-in, so nothing is culled.
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	// No entity modifier is ever registered in this stand-in, so there is none to clear.
	public void clearEntityModifiers() {
	}

	// Nothing animates in this stand-in, so a reset has nothing to rewind.
	public void reset() {
	}
}
