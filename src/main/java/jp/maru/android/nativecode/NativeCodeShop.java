/*
 * Shows shop-screen alert dialogs for level-up and error events. Each public method passes a fixed
 * message to showDialog, which builds and shows the dialog on the UI thread of the static
 * _activity, so _activity must be set before any call.
 */
package jp.maru.android.nativecode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public class NativeCodeShop {
	/**
	 * Shared by every call, both to post work to the UI thread and as the dialog's context.
	 */
	public static Activity _activity;	//コンテキストを設定するプロパティ
	
	private static String LEVEL_UP_PROPERTY1 = "ライフが増量されました！";
	private static String LEVEL_UP_PROPERTY2 = "スピードダウンの精度が向上しました！";
	private static String LEVEL_UP_PROPERTY3_1 = "コインが吸引できるようになりました！";
	private static String LEVEL_UP_PROPERTY3_2 = "コイン吸引力が向上しました！";
	private static String ERROR_STRING_LEVEL = "これ以上レベルは上げられません";
	private static String ERROR_STRING_COIN = "コインが足りません";
	
	/**
	 * ライフアップレベルアップ時
	 */
	public static void showAlertLevelUpProperty1() {
		showDialog(LEVEL_UP_PROPERTY1);
	}
	
	/**
	 * スピードダウンレベルアップ時
	 */
	public static void showAlertLevelUpProperty2() {
		showDialog(LEVEL_UP_PROPERTY2);
	}
	
	/**
	 * マグネット発動時
	 */
	public static void showAlertLevelUpProperty3_1() {
		showDialog(LEVEL_UP_PROPERTY3_1);
	}

	/**
	 * マグネットレベルアップ時
	 */
	public static void showAlertLevelUpProperty3_2() {
		showDialog(LEVEL_UP_PROPERTY3_2);
	}
	
	/**
	 * レベル上限エラー時
	 */
	public static void showAlertErrorLevel() {
		showDialog(ERROR_STRING_LEVEL);
	}

	/**
	 * コイン不足エラー時
	 */
	public static void showAlertErrorCoin() {
		showDialog(ERROR_STRING_COIN);
	}
	
	public static void showDialog(final String mes) {
		// runOnUiThread only calls this object's run() as a Runnable and starts no thread, so
		// callers on any thread can use it.
		_activity.runOnUiThread(new Thread() {
            public void run() {
            	AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        		builder.setTitle("ショップ画面");
        		builder.setMessage(mes);
        		// The listener does nothing itself; the positive button dismisses the dialog.
        		builder.setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				return;
        			}
        		});
        		builder.create();
        		// The message view exists only once the dialog is shown, so the lookup below must
        		// follow show().
        		AlertDialog dialog = builder.show();
        		TextView view = dialog.findViewById(android.R.id.message);
        		// The size is in scaled pixels.
        		view.setTextSize(10);
            }
		});
	}
}
