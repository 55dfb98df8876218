/*
 * Loads the native "game" library when the class loads, then on creation stores itself in
 * NativeCodeShop's static field and sends an ordered broadcast carrying a promotion tag, the
 * package name and the current time.
 */
package jp.zalleno.android.hanggliderdecoin;

import android.content.Intent;
import android.os.Bundle;

import jp.maru.android.NativeCodeAllInOneActivity;
import jp.maru.android.nativecode.NativeCodeShop;

public class Hanggliderdecoin extends NativeCodeAllInOneActivity {
	static
	{
		System.loadLibrary("game");
	}
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    NativeCodeShop._activity = this;
    
    Intent intent = new Intent("jp.maru.mrd.ACTION_CV");
    intent.putExtra("ast-promotion", "hangdecoin_android");
    intent.putExtra("src-package", getPackageName());
    intent.putExtra("timestamp", System.currentTimeMillis());
    // A null receiver permission lets any registered receiver get this broadcast.
    sendOrderedBroadcast(intent, null);
  }
}
