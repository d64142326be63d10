package com.game.core;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.game.core.platform.bridge.PlatformListener;

/**
 * The game's entry. Its screen is a placeholder: every frame clears to one solid colour.
 */
public class GameMain implements ApplicationListener {

	/**
	 * Set by the platform before the game starts; the game reaches the platform through it.
	 */
	public static PlatformListener platformListener;

	@Override
	public void create() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.3f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
