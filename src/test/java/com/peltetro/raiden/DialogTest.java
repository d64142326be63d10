/*
 * Shows each of MainActivity's dialogs and its toast the way the game would, clicks the dialog
 * buttons, and checks what is shown and, for the send dialog, what PayData.state ends up as.
 */
package com.peltetro.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Toast;

import com.game.core.logic.shop.PayData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

	@Before
	public void startApp() throws Exception {
		Launch.start();
	}

	/**
	 * Clicks one button on the newest dialog; the click's handling is posted to the main looper,
	 * so the looper must be idled before the dialog is found closed.
	 */
	private static AlertDialog click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return dialog;
	}

	@Test
	public void aboutDialogClosesOnBack() {
		MainActivity.showAboutDialog();
		AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("关于", shadowOf(dialog).getTitle().toString());
		assertEquals("开发商:示例游戏工作室", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void newToastCancelsTheOld() {
		GameEventListener.toastMessage = "hello";
		GameEventListener.toastDuration = Toast.LENGTH_LONG;
		MainActivity.showToast();
		Toast first = ShadowToast.getLatestToast();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, first.getDuration());
		MainActivity.showToast();
		// Showing a second toast must cancel the first, leaving only the newest one live.
		assertTrue(shadowOf(first).isCancelled());
		assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	@Test
	public void sendDialogConfirmsOrCloses() {
		// State is static, so it is cleared before the check that the cancel leaves it alone.
		PayData.state = null;
		MainActivity.showSendDialog();
		AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("发送框", shadowOf(dialog).getTitle().toString());
		assertEquals("确定发送？", shadowOf(dialog).getMessage().toString());
		// The negative button only dismisses, so the state cleared above stays null; only the
		// positive button sets "send confirmed".
		assertNull(PayData.state);
		MainActivity.showSendDialog();
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("send confirmed", PayData.state);
	}
}
