/*
 * Starts the app's launcher activity the way a launch intent would and checks that it is
 * ParticlyActivity with its scene and zombie pool wired up.
 */
package com.xxx.stickman.survival;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParticlyActivityTest {

	@Test
	public void launcherStartsTheGame() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the launch intent's component, and asSubclass throws if that
		// class is not an Activity.
		final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

		// setup runs the create, start and resume steps, so the fields set in onCreate are filled.
		final Activity started = Robolectric.buildActivity(launcher, launch).setup().get();

		assertTrue(started instanceof ParticlyActivity);
		final ParticlyActivity game = (ParticlyActivity) started;
		// The layer's parent is the scene itself, so the layer was attached to it.
		assertSame(game.mScene, game.mScene.getLastChild().getParent());
		assertSame(game, game.mZombiePool.mParent);
		System.out.println("Started " + launcher.getName());
	}
}
