/*
 * Robolectric tests that launch the game activity through the package's launcher intent. They
 * check that it registers itself as NativeCodeShop._activity and broadcasts a promotion conversion
 * intent on creation. They also check that NativeCodeShop's level-up and refusal alerts, called
 * from a non-main thread, appear as closable shop dialogs. Each test calls start() first, so the
 * activity exists before any NativeCodeShop call is made.
 */
package jp.zalleno.android.hanggliderdecoin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import jp.maru.android.nativecode.NativeCodeShop;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HanggliderdecoinTest {
  private static final String PACKAGE = "jp.zalleno.android.hanggliderdecoin";

  /**
   * Fails early if the manifest's launcher entry names another activity; setup() runs create,
   * start and resume, so onCreate's side effects are finished when this returns.
   */
  private Hanggliderdecoin start() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(PACKAGE);
    assertEquals(Hanggliderdecoin.class.getName(), launch.getComponent().getClassName());
    return Robolectric.buildActivity(Hanggliderdecoin.class, launch).setup().get();
  }

  /**
   * Joining the thread means everything the call posted to the main looper is queued before the
   * looper is idled to show the dialog.
   */
  private void showFromGameThread(Runnable call, String message) throws InterruptedException {
    Thread game = new Thread(call);
    game.start();
    game.join();
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("ショップ画面", shadowOf(dialog).getTitle().toString());
    TextView view = dialog.findViewById(android.R.id.message);
    assertEquals(message, view.getText().toString());
    assertEquals(10f, view.getTextSize(), 0.01f); // 10sp at the default density
    Button close = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("閉じる", close.getText().toString());
    close.performClick();
    // Idling again lets the dismissal triggered by the click run before isShowing is checked.
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void launcherIntentStartsTheGame() {
    Hanggliderdecoin activity = start();
    assertEquals(PACKAGE, activity.getPackageName());
    assertSame(activity, NativeCodeShop._activity);
  }

  @Test
  public void onCreateReportsThePromotionConversion() {
    long before = System.currentTimeMillis();
    start();
    // get(0) relies on the conversion broadcast being the first one sent during start().
    Intent cv = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
    assertEquals("jp.maru.mrd.ACTION_CV", cv.getAction());
    assertEquals("hangdecoin_android", cv.getStringExtra("ast-promotion"));
    assertEquals(PACKAGE, cv.getStringExtra("src-package"));
    long timestamp = cv.getLongExtra("timestamp", 0);
    // Times taken before and after launch bracket the extra, so it must be set during this launch
    // rather than being a fixed value.
    assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());
  }

  @Test
  public void levelUpNoticesOpenClosableShopDialogs() throws InterruptedException {
    start();
    showFromGameThread(NativeCodeShop::showAlertLevelUpProperty1, "ライフが増量されました！");
    showFromGameThread(NativeCodeShop::showAlertLevelUpProperty2, "スピードダウンの精度が向上しました！");
    showFromGameThread(NativeCodeShop::showAlertLevelUpProperty3_1, "コインが吸引できるようになりました！");
    showFromGameThread(NativeCodeShop::showAlertLevelUpProperty3_2, "コイン吸引力が向上しました！");
  }

  @Test
  public void refusalsOpenShopDialogsWithTheirMessages() throws InterruptedException {
    start();
    showFromGameThread(NativeCodeShop::showAlertErrorLevel, "これ以上レベルは上げられません");
    showFromGameThread(NativeCodeShop::showAlertErrorCoin, "コインが足りません");
  }
}
